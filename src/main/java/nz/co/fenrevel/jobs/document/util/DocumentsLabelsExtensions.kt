/*
 * Maps a document type to the screen labels and the empty-state illustration used for it.
 * getLabels calls resolveLabel once per label, passing a CV string id and a cover-letter string
 * id, and resolveLabel picks one of them by type. resolveDrawableId chooses the image in the same
 * way. Only CV and COVER_LETTER load resources: for any other type, labels come back as empty
 * strings and the image id is 0.
 */
package nz.co.fenrevel.jobs.document.util

import android.content.res.Resources

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.model.JobsDocumentLabels
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.Document.Type

object DocumentsLabelsExtensions {

    /**
     * Every label except emptyStateSecondaryCta passes a non-zero CV id, so resolveLabel never
     * returns null for those labels and the !! assertions hold. For the secondary CTA the CV id is
     * 0, so a CV gets null while a cover letter gets its write-letter text.
     */
    fun Document.Type.getLabels(resources: Resources): JobsDocumentLabels {
        return JobsDocumentLabels(
            toolBarTitle = resolveLabel(
                resources,
                this,
                R.string.documentsCvToolbarTitle,
                R.string.documentsCoverLetterToolbarTitle
            )!!,
            pageTitle = resolveLabel(
                resources,
                this,
                R.string.documentsCvPageTitle,
                R.string.documentsCoverLetterPageTitle
            )!!,
            uploadCtaTitle = resolveLabel(
                resources,
                this,
                R.string.documentsCvUploadCta,
                R.string.documentsCoverLetterUploadCta
            )!!,
            moreDocsToolBarTitle = resolveLabel(
                resources,
                this,
                R.string.moreDocumentsCvToolbarTitle,
                R.string.moreDocumentsCoverLetterToolbarTitle
            )!!,
            moreDocsPageTitle = resolveLabel(
                resources,
                this,
                R.string.moreDocumentsCvPageTitle,
                R.string.moreDocumentsCoverLetterPageTitle
            )!!,
            moreDocsDescription = resolveLabel(
                resources,
                this,
                R.string.moreDocumentsCVPageDescription,
                R.string.moreDocumentsCoverLetterPageDescription
            )!!,
            emptyStateTitle = resolveLabel(
                resources,
                this,
                R.string.documentsEmptyStateCvTitle,
                R.string.documentsEmptyStateCoverLetterTitle
            )!!,
            emptyStateDescription = resolveLabel(
                resources,
                this,
                R.string.documentsEmptyStateCvDescription,
                R.string.documentsEmptyStateCoverLetterDescription
            )!!,
            emptyStatePrimaryCta = resolveLabel(
                resources,
                this,
                R.string.documentsEmptyStateUploadCvCta,
                R.string.documentsEmptyStateUploadCoverLetterCta
            )!!,
            emptyStateSecondaryCta = resolveLabel(
                resources,
                this,
                documentEmptyStateCvDescription = 0,
                R.string.documentsEmptyStateWriteCoverLetterCta
            ),
            emptyStateImageResId = resolveDrawableId(this)
        )
    }

    // A CV label id of 0 means there is no CV label.
    private fun resolveLabel(
        resources: Resources,
        documentType: Type,
        @StringRes documentEmptyStateCvDescription: Int,
        @StringRes documentEmptyStateCoverLetterDescription: Int
    ) = when (documentType) {
        // For example, CV with R.string.documentsCvPageTitle loads that string, but CV with 0
        // yields null, and only the secondary CTA in getLabels accepts that null.
        Type.CV -> if (documentEmptyStateCvDescription != 0) resources.getString(documentEmptyStateCvDescription) else null
        // A cover letter always loads a string, because getLabels passes a real cover-letter id
        // for every label.
        Type.COVER_LETTER -> resources.getString(documentEmptyStateCoverLetterDescription)
        else -> ""
    }

    /**
     * The result is stored as emptyStateImageResId, so a value of 0 there means there is no
     * illustration for that type.
     */
    @DrawableRes
    private fun resolveDrawableId(type: Document.Type) = when (type) {
        Type.CV -> R.drawable.vd_cv_empty_state_illustration
        Type.COVER_LETTER -> R.drawable.vd_cover_letter_empty_state_illustration
        else -> 0 // Return empty image.
    }
}
