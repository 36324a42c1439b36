package ru.gardetra.sbis.login.common.utils

/**
 * Показ сообщений пользователю.
 */
interface ViewDelegate {

    /** Показать всплывающее сообщение [message]. */
    fun showToastMessage(message: String?)

    /** Показать сообщение об ошибке [message]. */
    fun showErrorMessage(message: String)
}
