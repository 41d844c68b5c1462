/*
 * Limits annotated strings to the two relist constants, checked at source level.
 */
package nz.co.fenrevel.wrapper.model

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(RELISTED_CREATOR, RELISTED_CREATORS_PARTNER)
annotation class CouplesOkay
