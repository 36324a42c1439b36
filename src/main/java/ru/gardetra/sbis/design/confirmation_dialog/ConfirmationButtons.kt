@file:JvmName("ConfirmationButtons")

package ru.gardetra.sbis.design.confirmation_dialog

import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.design_confirmation.R

/** Кнопка "ОК". */
val OK_BUTTON: ButtonModel<ConfirmationButtonId> = ButtonModel(
    ConfirmationButtonId.OK,
    R.string.design_confirmation_dialog_button_ok,
    primaryButtonStyle,
    isPrimary = true,
    viewId = R.id.confirmation_dialog_button_ok
)

/** Кнопка "Отмена". */
val CANCEL_BUTTON: ButtonModel<ConfirmationButtonId> = ButtonModel(
    ConfirmationButtonId.CANCEL,
    R.string.design_confirmation_dialog_button_cancel,
    secondaryButtonStyle,
    viewId = R.id.confirmation_dialog_button_cancel
)

/** Кнопка "Да". */
val YES_BUTTON: ButtonModel<ConfirmationButtonId> = ButtonModel(
    ConfirmationButtonId.YES,
    R.string.design_confirmation_dialog_button_yes,
    primaryButtonStyle,
    isPrimary = true,
    viewId = R.id.confirmation_dialog_button_yes
)

/** Кнопка "Нет". */
val NO_BUTTON: ButtonModel<ConfirmationButtonId> = ButtonModel(
    ConfirmationButtonId.NO,
    R.string.design_confirmation_dialog_button_no,
    secondaryButtonStyle,
    viewId = R.id.confirmation_dialog_button_no
)

/** Набор кнопок: "ОК". */
val OK: List<ButtonModel<ConfirmationButtonId>> = listOf(OK_BUTTON)

/** Набор кнопок: "Да". */
val YES: List<ButtonModel<ConfirmationButtonId>> = listOf(YES_BUTTON)

/** Набор кнопок: "Отмена", "ОК". */
val OK_CANCEL: List<ButtonModel<ConfirmationButtonId>> = listOf(CANCEL_BUTTON, OK_BUTTON)

/** Набор кнопок: "Нет", "Да". */
val YES_NO: List<ButtonModel<ConfirmationButtonId>> = listOf(NO_BUTTON, YES_BUTTON)

/** Набор кнопок: "Отмена", "Нет", "Да". */
val YES_NO_CANCEL: List<ButtonModel<ConfirmationButtonId>> = listOf(CANCEL_BUTTON, NO_BUTTON, YES_BUTTON)
