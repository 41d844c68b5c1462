/*
 * Declares an empty sealed base class with no members or subclasses.
 */
package nz.co.fenrevel.configuration.ui

sealed class ConfigViewEvent
