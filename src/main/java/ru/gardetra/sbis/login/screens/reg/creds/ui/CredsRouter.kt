/*
 * Handles navigation for the login and password screen by passing each request to the shared
 * HostRouter, which performs it. Going back and showing an error both go through HostRouter, and
 * an error is shown as a confirmation dialog.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui

import javax.inject.Inject
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер экрана установки логина и пароля
 */
internal class CredsRouter @Inject constructor(
    private val hostRouter: HostRouter,
) : FragmentRouter() {

    /**
     * Перейти на экран назад
     */
    fun navigateBack() {
        hostRouter.navigateBack()
    }

    /**
     * Отобразить сообщение об ошибке
     */
    fun showErrorMessage(errorMessage: String?) {
        // A null errorMessage becomes an empty string through orEmpty, so the dialog still opens
        // with empty message text instead of failing.
        hostRouter.showConfirmationDialog(
            params = AuthDialogParams(
                message = PlatformSbisString.Value(errorMessage.orEmpty()),
            )
        )
    }
}
