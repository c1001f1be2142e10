/*
 * Writes a form's items to CSV as two rows, question names and then answer texts, at a path from
 * AppUtils. It reports the result through toast and notification helpers. getFileName builds a
 * base name from two parts and the current time.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.model.form.Item

import android.content.Context
import android.os.Build

import androidx.fragment.app.Fragment

import com.opencsv.CSVWriter

import java.io.File
import java.io.FileWriter

import org.joda.time.DateTime

object FormCreationUtils {
    /**
     * Each call adds one pair of rows in item order, so repeated exports to an existing file stack
     * pairs. Any exception shows the error toast (only with a context), and finally closes the
     * writer.
     */
    fun createCSV(context: Context?, items: List<Item>, fileName: String, fragment: Fragment?) {
        val extension = WordUtils.FileExtension.CSV;
        val path = AppUtils.createFilePath(context, fileName, extension);
        var csvWriter: CSVWriter? = null;
        try {
            // Append to the file if it already exists, otherwise create a new one
            val file = File(path);
            csvWriter = if (file.exists() && !file.isDirectory) CSVWriter(FileWriter(path, true)) else CSVWriter(FileWriter(path));
            val listQuestion: Array<String?> = items.map{item -> item.name}.toTypedArray();
            // If answerText is null, toString() yields the text null.
            val listAnswer: Array<String> = items.map{item -> item.answerText.toString()}.toTypedArray();
            csvWriter.writeNext(listQuestion);
            csvWriter.writeNext(listAnswer);
            // Flushing first makes sure the copy made on API 29 and above contains both rows.
            csvWriter.flush();

            // On API 29 and above, copy the file to external storage
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppUtils.copyFileToExternalStorage(context, path, fileName, extension);
            }
            if (context != null) ToastUtils.showDownloadSuccessMessage(context, fragment); // show message
            // The notification, like the toast, needs a non-null context.
            if (context != null) {
                val fullFileName = AppUtils.getFullFileName(fileName, extension);
                NotificationUtils(context).showDownloadFileSuccessMessage(fullFileName);
            }
        } catch (e: Exception) {
            if (context != null) ToastUtils.showErrorMessage(context, fragment);
        } finally {
            csvWriter?.close();
        }
    }

    fun getFileName(name: String, candidateName: String): String {
        // Joins name, " - ", candidateName, "_" and the local time in the pattern yyyyMMdd
        // HH.mm.ss, which uses dots between the time fields.
        return "$name - $candidateName" + "_" + DateTime.now().toString("yyyyMMdd HH.mm.ss");
    }
}
