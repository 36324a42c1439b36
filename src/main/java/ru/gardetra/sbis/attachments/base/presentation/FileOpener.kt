/*
 * Opens a local or content URI in an external app. A file-scheme URI has its path handed to a
 * helper that builds the intent. Any other scheme gets an ACTION_VIEW intent whose MIME type comes
 * from the extension of the name, with read permission granted. When no intent is built or no
 * activity can handle it, a toast with the file name is shown instead.
 */
package ru.gardetra.sbis.attachments.base.presentation

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.createIntentOpenFileFromInternalStorage
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import timber.log.Timber

/**
 * The extension is passed without a dot, and the lookup returns null for an extension it does not
 * know.
 */
internal fun mimeTypeFromExtension(extension: String): String? =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

internal fun openFileInAnotherApp(
    context: Context,
    localUri: String,
    name: String
) {
    val uri = Uri.parse(localUri)
    val intent: Intent? = if (uri.scheme == ContentResolver.SCHEME_FILE) {
        val path = uri.path ?: run {
            // A missing path is fatal only in debug builds
            val error = IllegalStateException("Uri path is null")
            if (isDebug()) throw error
            Timber.e(error)
            null
        }
        // A null path leaves the intent null, which leads to the toast below.
        path?.let { createIntentOpenFileFromInternalStorage(context, it) }
    } else {
        // For example, "report.pdf" gives "pdf". A name with no dot gives an empty extension.
        val mimeType = mimeTypeFromExtension(name.substringAfterLast('.', ""))
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // This flag lets the receiving app read a content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Starting an activity from a non-Activity context requires a new task.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
    // Handlers are checked before startActivity, which throws when nothing can handle the intent.
    if (intent == null || !CommonUtils.hasActivitiesForProcessingIntent(context, intent)) {
        val text = context.getString(R.string.file_can_not_be_open, name)
        SbisPopupNotification.pushToast(context, text)
    } else {
        context.startActivity(intent)
    }
}
