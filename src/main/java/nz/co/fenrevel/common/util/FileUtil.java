package nz.co.fenrevel.common.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

public class FileUtil {

    /**
     * Copy the frames in the input stream to the output stream
     * @param in the source of frames
     * @param out the sink of frames
     * @return the number of bytes received and copied
     * @throws IOException if there is an issue with the source or sink
     */
    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer  = new byte[1024];
        int length;
        long total = 0;

        // read returns -1 only at end of stream; neither stream is closed here, the caller owns
        // both.
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
            total += length;
        }

        return total;
    }

    /**
     * Read the frames of an input stream to a byte array
     * @param is the source of frames
     * @return the byte array buffer of read frames since there is no way to know the size of an input stream
     * @throws IOException if there is an issue with the source/ file buffer
     */
    public static byte[] read(InputStream is) throws IOException {
        // The whole stream is held in memory, so this suits only bounded inputs.
        final int DEFAULT_BUFFER_SIZE = 1024 * 8;

        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int n;

        while ((n = is.read(buffer)) != -1) {
            output.write(buffer, 0, n);
        }

        return output.toByteArray();
    }

    /**
     * parse the file extension from a Uri string
     * @param uriString the uri path as a string
     * @return the extension or null if the uri isn't a file
     */
    public static String getFileExtension (String uriString) {
        if (StringUtil.isEmpty(uriString)) {
            return null;
        }

        // Takes the text after the last dot anywhere in the string, so "Photo.JPG" gives "jpg",
        // "a.b/c" gives "b/c", and a trailing dot gives an empty string.
        int dotIndex = uriString.lastIndexOf(".");

        if (dotIndex != -1) {
            return uriString.substring(dotIndex + 1).toLowerCase();
        }
        return null;
    }

    /**
     * Gets the size of the file specified by the uri string
     * @param uriString the uri to the file as a string
     * @return the size of the file in bytes or -1 if not found or an error occurred.
     */
    public static long getFileSize (String uriString) {
        long size = -1;

        if (StringUtil.isEmpty(uriString)) {
            return size;
        }

        try {
            // Only absolute file: URIs convert to a File; anything else throws and leaves -1,
            // while a missing file gives 0 from length().
            URI uri = new URI(uriString);
            File file = new File(uri);
            size = file.length();
        } catch (Exception ignored) {
            // Unlikely but potentially
        }

        return size;
    }

    /**
     * Converts a size in bytes to MegaBytes
     * @param sizeInBytes the number of bytes
     * @return number of megabytes in decimal.
     */
    public static float getFileSizeInMB(long sizeInBytes) {
        // Binary megabytes: 1,572,864 bytes gives 1.5.
        return sizeInBytes / (1024f * 1024f);
    }

}
