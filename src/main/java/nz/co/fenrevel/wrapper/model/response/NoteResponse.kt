package nz.co.fenrevel.wrapper.model.response

/**
 * The answer to a note change: whether it worked, and why not.
 */
class NoteResponse : GenericResponse()
