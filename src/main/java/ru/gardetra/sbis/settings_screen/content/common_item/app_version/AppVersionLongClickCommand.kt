package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Обработчик долгого нажатия на кнопку версии приложения.
 *
 * @param applicationBuildNumber номер билда
 * @param delegate делегат выбора
 */
internal class AppVersionLongClickCommand(
    private val applicationBuildNumber: String,
    private val delegate: Delegate
) {

    /** Копируем номер билда приложения в буфер обмена **/
    fun run() {
        // The label "Copied Text" is only the clip description; the copied content is
        // applicationBuildNumber alone.
        delegate.runCustomActionWithContext {
            val clipboardManager = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied Text", applicationBuildNumber))
        }
        // Outside the lambda, so run() always requests the toast, whatever the clipboard block
        // does.
        delegate.showToast(R.string.design_version_toast)
    }
}
