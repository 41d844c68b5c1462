package nz.co.fenrevel.jobs.apply.feature.singlestep

//Events from the View to alert the Presenter of an interaction

sealed class JobApplicationViewEvent
