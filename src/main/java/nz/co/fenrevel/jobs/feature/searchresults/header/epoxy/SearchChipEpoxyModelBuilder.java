/*
 * Declares the chained setters for a search chip model: an id given as a number or a key, a layout
 * override, the display and default labels, the chip drawable id and the click action. Each setter
 * returns the builder. SearchChipEpoxyModel_ implements it.
 */
package nz.co.fenrevel.jobs.feature.searchresults.header.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nz.co.fenrevel.jobs.R;

/**
 * A builder interface to set attributes on SearchChipEpoxyModel_
 */
public interface SearchChipEpoxyModelBuilder {
  SearchChipEpoxyModelBuilder id(long id);

  SearchChipEpoxyModelBuilder id(CharSequence key);

  SearchChipEpoxyModelBuilder layout(int layout);

  SearchChipEpoxyModelBuilder displayLabel(String displayLabel);

  SearchChipEpoxyModelBuilder defaultLabel(String defaultLabel);

  SearchChipEpoxyModelBuilder chipDrawableId(int chipDrawableId);

  SearchChipEpoxyModelBuilder onClick(Function0<Unit> onClick);

}
