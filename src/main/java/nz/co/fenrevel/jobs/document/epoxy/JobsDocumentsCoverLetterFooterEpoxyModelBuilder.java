/*
 * Declares the chained setters for a cover-letter footer list item: an id, the message text,
 * whether that message is selected, and two callbacks that each take a String and return Unit.
 * Each setter returns the builder so calls can follow one another.
 */
package nz.co.fenrevel.jobs.document.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface JobsDocumentsCoverLetterFooterEpoxyModelBuilder {
    /**
     * @param id The unique id for this model.
     * @return this for chaining.
     */
    JobsDocumentsCoverLetterFooterEpoxyModelBuilder id(CharSequence id);

    JobsDocumentsCoverLetterFooterEpoxyModelBuilder coverLetterMessage(String coverLetterMessage);

    JobsDocumentsCoverLetterFooterEpoxyModelBuilder messageSelected(boolean messageSelected);

    JobsDocumentsCoverLetterFooterEpoxyModelBuilder onWriteCoverLetter(Function1<? super String, Unit> onWriteCoverLetter);

    JobsDocumentsCoverLetterFooterEpoxyModelBuilder onSelect(Function1<? super String, Unit> onSelect);
}
