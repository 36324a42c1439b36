package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

/**
 * Интерфейс реагирующий на закрытие диалога
 */
interface OnDialogDismissListener {

    /**
     * Обработка закрытия диалога
     */
    fun onDismiss(tag: String?)
}
