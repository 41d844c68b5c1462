package nz.co.fenrevel.jobs.document

/**
 * File extensions a saved document may have.
 */
enum class SupportedFileType(val stringValue: String) {
    PDF("pdf"),
    DOC("doc"),
    DOCX("docx"),
    RTF("rtf"),
    TXT("txt"),
    ODT("odt")
}
