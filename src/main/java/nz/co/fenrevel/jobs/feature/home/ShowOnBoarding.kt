/*
 * Home view event with no data; being an object, it has one shared instance.
 */
package nz.co.fenrevel.jobs.feature.home

object ShowOnBoarding : HomeViewEvent()
