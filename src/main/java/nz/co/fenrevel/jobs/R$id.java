/*
 * Integer constants for view IDs such as toolbar, tabLayout and viewPager, in the form that
 * Android view lookups like findViewById take.
 */
package nz.co.fenrevel.jobs;

/**
 * The dollar sign is a legal identifier character, so R$id is an ordinary top-level class here and
 * not a nested class.
 */
public final class R$id {
  /**
   * As static final ints these are compile-time constants inlined into callers, so changing a
   * value here without recompiling those callers leaves them using the old number.
   */
  public static final int arrowDownIcon=0x7f0a0078;
  public static final int backCta=0x7f0a0089;
  public static final int cancelCta=0x7f0a00b8;
  public static final int chipIcon=0x7f0a00d6;
  public static final int chipText=0x7f0a00d7;
  public static final int dimForegroundView=0x7f0a013f;
  public static final int dismiss=0x7f0a0149;
  public static final int doneCta=0x7f0a0153;
  public static final int header=0x7f0a01ea;
  public static final int homeContainerView=0x7f0a01f8;
  public static final int homeRecycleView=0x7f0a01fb;
  public static final int homeSwipeRefreshLayout=0x7f0a01fc;
  public static final int keywordEditText=0x7f0a022b;
  public static final int loadingView=0x7f0a024e;
  public static final int maxNumberPicker=0x7f0a0282;
  public static final int minNumberPicker=0x7f0a0292;
  public static final int mutual_exclusion_parameter_radiobutton=0x7f0a02b8;
  public static final int myJobsContainer=0x7f0a02ba;
  public static final int mySearchesContainerView=0x7f0a02bc;
  public static final int mySearchesSwipeRefreshLayout=0x7f0a02be;
  public static final int onBoardingTextView=0x7f0a02e4;
  public static final int optionsRadioGroup=0x7f0a02e6;
  public static final int parameter_radiobutton=0x7f0a02f0;
  public static final int resetCta=0x7f0a034b;
  public static final int saveSearchCta=0x7f0a0366;
  public static final int sheetDialogTitle=0x7f0a03b2;
  public static final int tabLayout=0x7f0a0406;
  public static final int toolbar=0x7f0a0447;
  public static final int viewPager=0x7f0a0473;
}
