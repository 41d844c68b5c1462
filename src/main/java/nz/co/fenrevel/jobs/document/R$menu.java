/*
 * Resource ID of the documents options menu.
 */
package nz.co.fenrevel.jobs.document;

public final class R$menu {
  public static final int menu_documents = 2131623937;
}
