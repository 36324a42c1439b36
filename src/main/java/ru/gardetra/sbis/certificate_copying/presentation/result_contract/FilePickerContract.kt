/*
 * Builds a document-picker intent from the Direction in the Bundle: Import opens an existing file
 * and Export creates a new one. It returns the Uri the user chose, or null if they did not choose
 * one.
 */
package ru.gardetra.sbis.certificate_copying.presentation.result_contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import ru.gardetra.sbis.certificate_copying_decl.domain.Direction
import ru.gardetra.sbis.certificate_copying_decl.domain.FileType

/**
 * Контракт файлового пикера.
 * @param Uri путь до файла / null в случае отмены выбора.
 *
 * @SelfDocumented
 */
class FilePickerContract : ActivityResultContract<Bundle, Uri?>() {

    companion object {
        const val DIRECTION_KEY = "CERTCOPY_FILE_PICK_DIRECTION"
        const val FILE_TITLE_KEY = "CERTCOPY_FILE_PICK_TITLE"
        const val FILE_MIMES_KEY = "CERTCOPY_FILE_PICK_MIMES"

        private const val DEFAULT_FILE_NAME = "Backup"
    }

    override fun createIntent(context: Context, bundle: Bundle): Intent {
        // The Bundle must carry a Direction, otherwise launching fails here before any intent is
        // built.
        val direction = bundle.getParcelable<Direction>(DIRECTION_KEY) ?: throw IllegalArgumentException()
        // With no list given, the filter is the Sabykey mime alone, and it is used only for
        // Import.
        val mimes = bundle.getStringArrayList(FILE_MIMES_KEY) ?: listOf(FileType.Sabykey.mime)
        // The title is used only on Export, where it becomes the suggested file name.
        val chooserTitle = bundle.getString(FILE_TITLE_KEY)

        val action = when (direction) {
            is Direction.Import -> Intent.ACTION_OPEN_DOCUMENT
            is Direction.Export -> Intent.ACTION_CREATE_DOCUMENT
        }

        return Intent(action).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            when (direction) {
                is Direction.Import -> {
                    // The broad type combined with EXTRA_MIME_TYPES lets the picker filter by the
                    // whole list, not by a single type.
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, mimes.toTypedArray())
                }
                is Direction.Export -> {
                    // Export always writes a Zip, whatever mimes were passed. With no title, the
                    // suggested name is "Backup" followed by the Zip extension.
                    val fileType = FileType.Zip

                    type = fileType.mime
                    putExtra(Intent.EXTRA_TITLE, "${chooserTitle ?: DEFAULT_FILE_NAME}${fileType.extension}")
                }
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Cancellation or a missing intent gives null, and intent.data itself may still be null.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.data
        } else {
            null
        }
    }

}
