package ru.gardetra.sbis.news.ui

import androidx.annotation.StringRes

import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 * Делегат для работы с диалогом ожидания.
 *
 * Позволяет управлять диалогом.
 */
interface WaitDialogContainer : DisplayErrorDelegate {

    fun showWaitDialog()
    fun hideWaitDialog()
    fun showLoadingError(@StringRes messageId: Int, retryable: Boolean)
    /**
     * Same as the resource overload, but with the message text already resolved.
     */
    fun showLoadingError(messageId: String, retryable: Boolean)
}
