/*
 * Declares the chained setters for a reset-search chip model: an id given as a number or a key, a
 * layout override and the click action. ResetSearchChipEpoxyModel_ implements it.
 */
package nz.co.fenrevel.jobs.feature.searchresults.header.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nz.co.fenrevel.jobs.R;

/**
 * A builder interface to set attributes on ResetSearchChipEpoxyModel_
 */
public interface ResetSearchChipEpoxyModelBuilder {
  ResetSearchChipEpoxyModelBuilder id(long id);

  ResetSearchChipEpoxyModelBuilder id(CharSequence key);

  ResetSearchChipEpoxyModelBuilder layout(int layout);

  ResetSearchChipEpoxyModelBuilder onClick(Function0<Unit> onClick);

}
