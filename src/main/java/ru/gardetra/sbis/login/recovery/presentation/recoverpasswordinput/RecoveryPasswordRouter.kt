package ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput

import javax.inject.Inject

import ru.gardetra.sbis.login.host.HostRouter

/**
 * Объект выполнения действий, связанных с навигацией в зависимости от конкретного приложения.
 */
internal class RecoveryPasswordRouter @Inject constructor(
        private val fragment: RecoveryPasswordFragment,
        private val hostRouter: HostRouter
) {

    /**
     * Закрыть текущий фрагмент.
     */
    fun navigateBack() = hostRouter.navigateBack()

    /**
     * Показать запрос согласия на авторизацию.
     */
    fun showAgreementScreen() = hostRouter.showAgreementFragment(fragment)

    /**
     * Показать фрагмент ввода логина.
     */
    fun showLoginFragmentFrom() = hostRouter.showLoginFragmentFrom()
}
