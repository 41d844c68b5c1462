/*
 * View event carrying the remaining-characters label after each edit.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

data class OnMessageEntered(val numberOfCharactersLabel: String) :
    JobsWriteCoverLetterViewEvent()
