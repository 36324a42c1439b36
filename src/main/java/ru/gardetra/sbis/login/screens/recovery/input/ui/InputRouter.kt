package ru.gardetra.sbis.login.screens.recovery.input.ui

import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер экрана ввода нового логина и пароля.
 */
internal class InputRouter @Inject constructor() : FragmentRouter() {

    /** Показать ошибку сложности пароля с минимальной длиной [minPassLength]. */
    fun showComplexityError(minPassLength: Int) = execute(InputRouterComplexityErrorDialog(minPassLength))
}
