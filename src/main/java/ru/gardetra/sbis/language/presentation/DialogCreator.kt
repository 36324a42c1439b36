/*
 * Builds the yes/no confirmation dialog that asks the user to restart the app to apply the
 * language. Which buttons it shows depends on
 * LanguagePlugin.customizationOptions.blockingRestartDialog, which is read on every call.
 */
package ru.gardetra.sbis.language.presentation

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.R

/**
 * Tag given to the dialog when it is created. Any code that finds the restart dialog by tag must
 * use this same value.
 */
const val RESTART_DIALOG_TAG = "RESTART_DIALOG_TAG"

/**
 * Создать диалог о перезагрузки приложения
 *
 * @param context контекст
 * @param callback колбэк с результатом действия
 */
fun createRestartDialog(
    context: Context,
    callback: ConfirmationButtonCallback<ConfirmationButtonId>? = null
): ConfirmationDialog<ConfirmationButtonId> = ConfirmationDialog.YesNoDialogCustom(
    context.getString(R.string.language_restart_message),
    buttons = buildList<ButtonModel<ConfirmationButtonId>> {
        // Кнопка отмены недоступна, если перезапуск блокирующий
        if (!LanguagePlugin.customizationOptions.blockingRestartDialog) {
            // The cancel button is added first, so when it is present it comes before the restart
            // button.
            add(
                ButtonModel(
                    id = ConfirmationButtonId.NO,
                    text = R.string.language_restart_button_cancel
                )
            )
        }
        // The restart button is always added and uses the primary style. In a blocking dialog it
        // is the only choice.
        add(
            ButtonModel(
                id = ConfirmationButtonId.YES,
                text = R.string.language_restart_button_restart,
                style = getPrimaryButtonStyle()
            )
        )
    },
    tag = RESTART_DIALOG_TAG,
    callback = callback
)
