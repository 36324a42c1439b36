package ru.gardetra.sbis.edo.passage.presentation

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.OK

/**
 * Набор кнопок диалога из одной кнопки "OK".
 */
internal val okButtons: () -> List<ButtonModel<ConfirmationButtonId>> = { OK }
