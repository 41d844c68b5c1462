package nz.co.fenrevel.jobs.document

import androidx.core.content.FileProvider

/**
 * Provider for creating secure URIs from document's local file path.
 * */
class DocumentsFileProvider : FileProvider()
