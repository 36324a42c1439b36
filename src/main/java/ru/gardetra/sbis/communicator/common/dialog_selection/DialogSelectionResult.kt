package ru.gardetra.sbis.communicator.common.dialog_selection

import android.net.Uri

/**
 * Результат выбора диалога или участников для пересылки.
 *
 * @property sharuText      текст, которым делятся
 * @property sharedFileUris файлы, которыми делятся
 */
sealed interface DialogSelectionResult {
    val sharuText: String?
    val sharedFileUris: List<Uri>?
}
