/*
 * Builds a view intent for a file in internal storage and starts it, or shows a toast when no
 * activity can handle it. The intent carries a URI from FileUriUtil and a MIME type looked up from
 * the file extension. It also grants read access to the URI and asks for a new task.
 */
package ru.gardetra.sbis.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import android.widget.Toast
import java.io.File
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.FileUtil

fun createIntentOpenFileFromInternalStorage(context: Context, path: String): Intent {
    val uri = FileUriUtil.getUriForInternalFile(context, File(path))
    // For an unknown extension, MimeTypeMap returns null and the intent is sent with no type.
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtil.getFileExtension(File(path), false))
    return Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, mimeType)
        // Assigning flags replaces any earlier flags, so FLAG_ACTIVITY_NEW_TASK has to be added
        // after this line.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

/**
 * Открыть файл из внутреннего хранилища.
 *
 * @param path адрес файла для отрытия
 * @param context контекст приложения
 */
fun openFromInternalStorage(path: String, context: Context) {
    val intent = createIntentOpenFileFromInternalStorage(context, path)
    if (CommonUtils.hasActivitiesForProcessingIntent(context, intent)) {
        try {
            // If the start still fails after the check passed, the exception is swallowed and no
            // toast is shown.
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // Skip exception
        }
    } else {
        // Falls back to the whole path when no file name can be taken from it.
        val fileName = CommonUtils.getFileName(path) ?: path
        val text = context.getString(ru.gardetra.sbis.common.R.string.file_can_not_be_open, fileName)
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
