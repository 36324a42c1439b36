package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * Позволяет инициализировать список кнопок диалога для подтверждения геолокции пользователя.
 *
 * @return список кнопок диалога.
 */
@Suppress("DEPRECATION")
internal val preGeoDialogButtons: () -> List<ButtonModel<ConfirmationButtonId>> = {
    listOf(
            ButtonModel(
                    id = ConfirmationButtonId.OK,
                    labelRes = ru.gardetra.sbis.calendar.design.R.string.calendar_design_next_step,
                    isPrimary = true,
                    viewId = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_ok
            )
    )
}
