/*
 * Replaces the alpha byte of a packed ARGB color.
 */
@file:JvmName("ColorUtil")

package nz.norbenex.color

/**
 * The conversion truncates, so 0.5 gives 127.
 */
fun setAlpha(intColor: Int, alpha: Double) = setAlpha(intColor, (alpha * 255).toInt())

fun setAlpha(intColor: Int, alpha: Int): Int = (intColor and 0x00FFFFFF) or (alpha shl 24)
