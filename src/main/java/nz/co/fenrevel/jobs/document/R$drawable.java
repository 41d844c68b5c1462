/*
 * Resource IDs of the empty-state icons and illustrations for CVs, cover letters and documents. As
 * static final ints, they can be used wherever a constant expression is required.
 */
package nz.co.fenrevel.jobs.document;

public final class R$drawable {
  public static final int ic_empty_state_cover_letter = 2131230931;

  public static final int ic_empty_state_cv = 2131230932;

  public static final int ic_empty_state_documents = 2131230934;

  public static final int vd_cover_letter_empty_state_illustration = 2131231086;

  public static final int vd_cv_empty_state_illustration = 2131231088;
}
