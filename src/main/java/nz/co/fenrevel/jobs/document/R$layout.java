/*
 * Layout resource IDs for the documents activity, its fragments and the recycler-view item types
 * (document, header, empty state, list and footers) that make up the documents list. Each ID is
 * passed to an inflater to build that view tree.
 */
package nz.co.fenrevel.jobs.document;

public final class R$layout {
  public static final int activity_documents = 2131558431;

  public static final int fragment_documents = 2131558503;

  public static final int fragment_jobs_documents = 2131558512;

  public static final int fragment_write_cover_letter = 2131558529;

  /**
   * Each recycler-view item layout has its own ID, so an adapter can inflate a different view for
   * each item kind.
   */
  public static final int recycler_view_item_document = 2131558656;

  public static final int recycler_view_item_jobs_document_empty_state = 2131558665;

  public static final int recycler_view_item_jobs_document_header = 2131558666;

  public static final int recycler_view_item_jobs_documents = 2131558667;

  public static final int recycler_view_item_jobs_documents_cover_letter_footer = 2131558668;

  public static final int recycler_view_item_jobs_documents_footer = 2131558669;
}
