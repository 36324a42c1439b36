/*
 * Activity result contract that opens the system document picker for certificate import or export
 * and returns the chosen URI. Callers build the input Bundle with wrapInputData. createIntent
 * reads the direction and title back from that Bundle, and parseResult hands back the document URI
 * or null.
 */
package ru.gardetra.sbis.certificate_copying.ui.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_CREATE_DOCUMENT
import android.content.Intent.ACTION_OPEN_DOCUMENT
import android.content.Intent.CATEGORY_OPENABLE
import android.content.Intent.EXTRA_MIME_TYPES
import android.content.Intent.EXTRA_TITLE
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf

import ru.gardetra.sbis.android_ext_decl.getSerializableUniversally
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.certificate_copying_decl.domain.FileType
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe

/** Контракт для системных действий импорта и экспорта сертификата.*/
class FilePickerContract : ActivityResultContract<Bundle, Uri?>() {

    override fun createIntent(context: Context, input: Bundle): Intent {
        // A Bundle without a direction makes createIntent throw the exception built by getNpe.
        val direction = input.getSerializableUniversally(DIRECTION_KEY, CopyingDirection::class.java)
            ?: throw getNpe(CopyingDirection::class)
        val fileTitle = input.getString(FILE_TITLE_KEY)
        return Intent(
            when (direction) {
                // Import opens an existing document, while export asks the picker to create a new
                // one.
                CopyingDirection.IMPORT -> ACTION_OPEN_DOCUMENT
                CopyingDirection.EXPORT -> ACTION_CREATE_DOCUMENT
            }
        ).apply {
            // addCategory returns the same Intent, so this block sets the type and extras on it.
            // CATEGORY_OPENABLE asks for documents that can be opened as streams.
            with(addCategory(CATEGORY_OPENABLE)) {
                when (direction) {
                    CopyingDirection.IMPORT -> {
                        // The wildcard type together with EXTRA_MIME_TYPES lets the picker offer
                        // any of the three listed types.
                        type = "*/*"
                        putExtra(
                            EXTRA_MIME_TYPES, setOf(FileType.Sabykey.mime, FileType.Pfx.mime, FileType.Zip.mime).toTypedArray()
                        )
                    }
                    CopyingDirection.EXPORT -> {
                        val fileType = FileType.Sabykey
                        type = fileType.mime
                        putExtra(
                            EXTRA_TITLE,
                            "${fileTitle ?: DEFAULT_FILE_NAME}${fileType.extension}"
                        )
                    }
                }
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK && intent != null) intent.data
        else null

    companion object {
        private const val DEFAULT_FILE_NAME = "Backup"

        private const val DIRECTION_KEY = "CERTCOPY_FILE_PICK_DIRECTION"
        /**
         * wrapInputData and createIntent share these keys, so both must use the same names.
         */
        private const val FILE_TITLE_KEY = "CERTCOPY_FILE_PICK_TITLE"

        /** Создаёт пакет аргументов для вызова системного метода
         * @param direction Направление операции.
         * @param title Базовое имя файла.
         * @return Пакет аргументов для использования при запуске операции контракта.*/
        fun wrapInputData(direction: CopyingDirection, title: String): Bundle =
            bundleOf(
                DIRECTION_KEY to direction,
                FILE_TITLE_KEY to title
            )
    }
}
