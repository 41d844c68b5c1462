/*
 * Builds a full name from ContactDetails by joining the first and last names with one space, and
 * matches a name against it exactly. A null part is printed as "null".
 */
@file:JvmName("ContactDetailsKt")

package nz.co.fenrevel.jobs.apply.feature.model

val ContactDetails.fullName: String
    get() = "$firstName $lastName"

fun ContactDetails.isSameName(name: String?): Boolean = name == fullName
