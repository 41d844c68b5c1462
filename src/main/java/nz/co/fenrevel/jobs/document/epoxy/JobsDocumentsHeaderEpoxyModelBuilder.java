/*
 * Declares chained setters for the documents header model: label text, two visibility flags, a
 * see-all callback and a string id. Each setter returns the builder, so all can be set in one
 * expression.
 */
package nz.co.fenrevel.jobs.document.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for the documents header Epoxy model.
 */
public interface JobsDocumentsHeaderEpoxyModelBuilder {

    JobsDocumentsHeaderEpoxyModelBuilder headerLabel(String label);

    JobsDocumentsHeaderEpoxyModelBuilder descriptionLabel(String label);

    JobsDocumentsHeaderEpoxyModelBuilder onSeeAll(Function0<Unit> value);

    JobsDocumentsHeaderEpoxyModelBuilder showSeeAll(boolean show);

    JobsDocumentsHeaderEpoxyModelBuilder showDescription(boolean show);

    JobsDocumentsHeaderEpoxyModelBuilder id(CharSequence id);
}
