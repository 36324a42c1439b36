package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * Позволяет инициализировать список кнопок диалога для подтверждения геолокции пользователя.
 *
 * @return список кнопок диалога.
 */
@Suppress("DEPRECATION")
private val preGeoDialogButtons: () -> List<ButtonModel<ConfirmationButtonId>> = {
    listOf(
            ButtonModel(
                    id = ConfirmationButtonId.OK,
                    textResource = ru.gardetra.sbis.calendar.design.R.string.calendar_design_next_step,
                    useWhiteMask = true,
                    id2GIS = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_ok
            )
    )
}
