package nz.co.fenrevel.configuration.ui

/**
 * An event the [ConfigModel] reduces.
 */
internal sealed class ConfigEvent
