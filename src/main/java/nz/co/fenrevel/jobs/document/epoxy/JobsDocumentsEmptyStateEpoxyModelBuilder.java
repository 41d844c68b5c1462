/*
 * Declares the chained setters for the empty-state list item: an id, a cover-letter message, a
 * String callback for writing a cover letter, a no-argument upload callback, and a
 * JobsDocumentLabels value. Each setter returns the builder for chaining.
 */
package nz.co.fenrevel.jobs.document.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.jobs.document.model.JobsDocumentLabels;

public interface JobsDocumentsEmptyStateEpoxyModelBuilder {
    /**
     * @param id The unique id for this model.
     * @return this for chaining.
     */
    JobsDocumentsEmptyStateEpoxyModelBuilder id(CharSequence id);

    JobsDocumentsEmptyStateEpoxyModelBuilder coverLetterMessage(String coverLetterMessage);

    JobsDocumentsEmptyStateEpoxyModelBuilder onWriteCoverLetter(Function1<? super String, Unit> onWriteCoverLetter);

    JobsDocumentsEmptyStateEpoxyModelBuilder onUpload(Function0<Unit> onUpload);

    JobsDocumentsEmptyStateEpoxyModelBuilder labels(JobsDocumentLabels labels);
}
