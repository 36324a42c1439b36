package ru.gardetra.sbis.motivation_screens.features.salary.info_dialog

import androidx.annotation.StringRes

import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

/**
 * Фабрика для создания диалоговых экранов с кнопкой
 *
 * @param labelRes id ресурса текста кнопки
 * @param message тескт сообщения
 * @param detailMessage тескт подробностей сообщения
 * @param tag утилитарный тег, используется для обработки действий со стороны
 */
internal fun createInfoDialog(
    @StringRes labelRes: Int,
    message: String,
    detailMessage: String,
    tag: String? = null
): ConfirmationDialog<Unit> {
    // An empty detailMessage is passed as null, so no detail text is set. The single button
    // carries Unit as its value, so clicks are told apart by tag only.
    return ConfirmationDialog(
        message,
        detailMessage.ifEmpty { null },
        buttons = {
            listOf(
                ButtonModel(
                    Unit,
                    labelRes,
                    primaryButtonStyle,
                    true,
                )
            )
        },
        tag = tag
    )
}
