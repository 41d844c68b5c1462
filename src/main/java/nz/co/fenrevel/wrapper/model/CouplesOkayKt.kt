/*
 * Defines the two string values that the CouplesOkay annotation accepts.
 */
@file:JvmName("CouplesOkayKt")

package nz.co.fenrevel.wrapper.model

internal const val RELISTED_CREATOR = "relist-by-creator"

internal const val RELISTED_CREATORS_PARTNER = "relist-by-creators-partner"
