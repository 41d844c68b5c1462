/*
 * Groups screen text and an empty-state drawable; every field has a default, so callers set only
 * the fields they use.
 */
package nz.co.fenrevel.jobs.document.model

import androidx.annotation.DrawableRes

data class JobsDocumentLabels(
    val toolBarTitle: String = "",
    val pageTitle: String = "",
    val uploadCtaTitle: String = "",
    val moreDocsToolBarTitle: String = "",
    val moreDocsPageTitle: String = "",
    val moreDocsDescription: String = "",
    val emptyStateTitle: String = "",
    val emptyStateDescription: String = "",
    val emptyStatePrimaryCta: String = "",
    val emptyStateSecondaryCta: String? = null,
    @DrawableRes val emptyStateImageResId: Int = 0
)
