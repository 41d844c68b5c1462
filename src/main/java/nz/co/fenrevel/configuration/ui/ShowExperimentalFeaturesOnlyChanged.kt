/*
 * Event toggling the experimental-only filter; ConfigModel refilters its saved unfiltered lists.
 */
package nz.co.fenrevel.configuration.ui

internal data class ShowExperimentalFeaturesOnlyChanged(val showExperimentalFeaturesOnly: Boolean) : ConfigEvent()
