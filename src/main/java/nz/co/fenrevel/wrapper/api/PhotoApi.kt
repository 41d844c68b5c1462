/*
 * Declares an interface with no members; it defines no HTTP calls.
 */
package nz.co.fenrevel.wrapper.api

interface PhotoApi
