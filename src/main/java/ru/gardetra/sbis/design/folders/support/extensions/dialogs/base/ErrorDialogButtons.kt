package ru.gardetra.sbis.design.folders.support.extensions.dialogs.base

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * Поставщик кнопок для диалога ошибки.
 * Возвращает единственную кнопку с текстом из ресурса [buttonRes].
 *
 * @property buttonRes текст кнопки, передаётся из ресурсов
 *
 */
internal class ErrorDialogButtons(@StringRes val buttonRes: Int) : () -> List<ButtonModel<ConfirmationButtonId>> {

    /**
     * Builds a new one-item list on each call. The only button has id YES and is marked as the
     * default one.
     */
    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> =
        listOf(ButtonModel(ConfirmationButtonId.YES, buttonRes, isPrimary = true))
}
