package ru.gardetra.sbis.notification.ui.notificationlist.delegate

/** Интерфейс для отображения диалога ожидания. */
interface WaitProgressView {

    /** Отображает диалог ожидания. */
    fun showWaitProgressDialog()

    /** Прячет диалог ожидания. */
    fun hideWaitProgressDialog()

}
