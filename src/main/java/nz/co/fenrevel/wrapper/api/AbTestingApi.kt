/*
 * Declares an interface that has no members of its own.
 */
package nz.co.fenrevel.wrapper.api

interface AbTestingApi
