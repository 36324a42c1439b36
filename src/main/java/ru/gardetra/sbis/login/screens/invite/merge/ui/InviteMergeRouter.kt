package ru.gardetra.sbis.login.screens.invite.merge.ui

import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер экрана аккаунты для слияния.
 */
internal class InviteMergeRouter @Inject constructor(
    private val hostRouter: HostRouter
) : FragmentRouter() {

    /**
     * Спрятать прогресс слияния аккаунтов.
     */
    fun hideProgressDialog() {
        // The controller calls this when IsInProcess reports false.
        execute { hostRouter.hideProgressDialog() }
    }

    /**
     * Показать прогресс слияния аккаунтов.
     */
    fun showProgressDialog() {
        // The controller calls this when IsInProcess reports true.
        execute { hostRouter.showProgressDialog() }
    }
}
