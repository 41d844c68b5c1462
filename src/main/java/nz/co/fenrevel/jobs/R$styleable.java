/*
 * Attribute ID arrays for the JobTagTextView and OnBoardingView styleables, with one entry and two
 * entries.
 */
package nz.co.fenrevel.jobs;

public final class R$styleable {
  public static final int[] JobTagTextView={
    0x7f0403c0
  };
  public static final int[] OnBoardingView={
    0x7f040131,
    0x7f0403c5
  };
}
