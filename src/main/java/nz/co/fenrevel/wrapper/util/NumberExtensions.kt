/*
 * Class that cannot be instantiated, because its constructor is private.
 */
package nz.co.fenrevel.wrapper.util

class NumberExtensions private constructor()
