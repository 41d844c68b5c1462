package nz.co.fenrevel.jobs.document

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.hadisatrio.optional.Optional
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import nz.co.fenrevel.common.util.FileUtil
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.wrapper.model.Document

/**
 * Extension function to save the data contained within Document as file in a provided directory.
 *
 * @param documentsTempDir the directory to which the file will be saved
 *
 * @return [File] if document save was successful wrapped in [Optional], absent [Optional] otherwise
 * */
@Throws(IOException::class)
fun Document.saveAsTempFile(documentsTempDir: File): Optional<File> {
    // No data to write: returns absent without creating the directory.
    if (this.savedDocumentData == null)
        return Optional.absent()

    // Malformed Base64 throws IllegalArgumentException, not IOException.
    val documentDataBytes = Base64.decode(this.savedDocumentData, Base64.DEFAULT)

    // If the directory still cannot be made, createTempFile below throws IOException.
    if (!documentsTempDir.exists()) {
        documentsTempDir.mkdir()
    }

    // fileName is the prefix and must be at least 3 characters. A random part is appended and the
    // null suffix becomes ".tmp", so every save gets a new file and none is overwritten.
    val savedDocumentData = File.createTempFile(
        this.fileName,
        null,
        documentsTempDir
    )

    // use closes the stream even when write throws.
    FileOutputStream(savedDocumentData).use {
        it.write(documentDataBytes)
    }

    return Optional.of(savedDocumentData)
}

/**
 * Extension function for opening the [Document] from the provided [Fragment].
 *
 * @param savedDocumentDataFile the file pointing to the location of the temp file
 * @param chooserTitle the title of the dialog which lets you choose the app for opening the document
 * @param requestCode the code which will be used
 * @param onError action to execute if the error occurs and there's nothing to handle the document
 * */
fun Document.view(
    fragment: Fragment,
    savedDocumentDataFile: File,
    chooserTitle: String,
    requestCode: Int,
    onError: () -> Unit
) {
    val context = fragment.requireContext()

    val extension = FileUtil.getFileExtension(fileName)
    // Null for an unknown extension; the intent then carries no type.
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

    val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(context,
            context.applicationContext.packageName + ".jobs.document.fileprovider",
            savedDocumentDataFile
        )
    } else {
        Uri.fromFile(savedDocumentDataFile)
    }

    // The read grant lets the chosen app open the content URI; NO_HISTORY drops the viewer from
    // the back stack once left.
    val viewIntent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(fileUri, mimeType)
        .setFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        )

    // Checks first so an empty chooser is never shown; onError runs instead.
    if (IntentUtil.isAvailable(context, viewIntent)) {
        val chooserIntent = Intent.createChooser(viewIntent, chooserTitle)
        fragment.startActivityForResult(chooserIntent, requestCode)
    } else {
        onError()
    }
}
