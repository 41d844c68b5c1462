/*
 * Immutable bundle of the inputs a multi-selection dialog needs: the items as an ordered list and
 * as a keyed lookup, plus the resource ids for its summary text.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.multiselection.model

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import java.util.ArrayList
import java.util.HashMap

import nz.co.fenrevel.jobs.data.BaseSelectableItem

/**
 * By default multi-item selection is disallowed and auto-selection is off, so callers must opt in
 * to either.
 */
data class MultiSelectionDialogParams<T : BaseSelectableItem> (
        val flatMapAllItems: HashMap<String, T>,
        val items: ArrayList<T>,
        @StringRes val allItemsSelectedDescriptionRes: Int,
        @PluralsRes val selectedItemsDescriptionRes: Int,
        val subItemsTitle: String,
        val disallowMultiItemsSelection: Boolean = true,
        val isAutoSelectionAllowed: Boolean = false
)
