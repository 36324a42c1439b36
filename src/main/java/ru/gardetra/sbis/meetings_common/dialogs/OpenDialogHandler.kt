package ru.gardetra.sbis.meetings_common.dialogs

/** Обработчик для открытия диалогов */
interface OpenDialogHandler {

    /**
     * Shows a modal alert built from model. Button texts come from string resource ids.
     */
    fun showAlertDialog(model: DialogModel)
}
