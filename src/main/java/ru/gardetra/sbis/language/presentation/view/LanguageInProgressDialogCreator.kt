package ru.gardetra.sbis.language.presentation.view

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * Создать диалог про локализацию в процессе обновления
 *
 * @param message модель локализации
 */
fun createLanguageInProgressDialog(
    message: LanguageMessage,
    buttonText: String = message.okText
): ConfirmationDialog<ConfirmationButtonId> = ConfirmationDialog(
    contentProvider = LanguageInProgressContentProvider(message),
    buttonsProvider = {
        listOf(
            ButtonModel(
                id = ConfirmationButtonId.OK,
                labelString = buttonText
            )
        )
    },
    buttonCallback = LocalizationInProgressButtonCallback()
)
