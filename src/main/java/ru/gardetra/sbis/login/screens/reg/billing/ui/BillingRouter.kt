/*
 * Runs navigation and dialogs for the billing registration step. Back navigation, error dialogs
 * and organisation selection go to the host router. A progress dialog is shown and closed inside
 * the current fragment's child fragment manager. The two progress methods find the same dialog
 * through one shared tag.
 */
package ru.gardetra.sbis.login.screens.reg.billing.ui

import javax.inject.Inject

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R as LoginR
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер шага регистрации с информацией о биллинге.
 */
internal class BillingRouter @Inject constructor(
    private val hostRouter: HostRouter
) : FragmentRouter() {

    /**
     * Переходит назад.
     */
    fun navigateBack() {
        hostRouter.navigateBack()
    }

    /**
     * Закрыть диалог загрузки.
     */
    fun hideProgressDialog() {
        // If no fragment has the tag, or it is not an SbisContainerImpl, the cast and null-checked
        // calls make this do nothing.
        execute {
            (it.childFragmentManager
                .findFragmentByTag(PROGRESS_TAG) as? SbisContainerImpl)?.viewModel?.closeContainer()
        }
    }

    /**
     * Показать диалог с текстом ошибки.
     */
    fun showErrorDialog(message: String?) {
        // A null message becomes an empty string, so the dialog still appears, just without text.
        val params = AuthDialogParams(
            message = PlatformSbisString.Value(message.orEmpty())
        )
        hostRouter.showConfirmationDialog(params)
    }

    /**
     * Показать диалог загрузки.
     */
    fun showProgressDialog() {
        execute {
            // Показываем панель прогресса
            val description = it.getString(LoginR.string.auth_registration)
            // With no buttons and isCancelable false, the user cannot dismiss this dialog; only
            // hideProgressDialog closes it.
            ConfirmationDialog(
                contentProvider = ProgressContentProvider(description),
                buttons = { emptyList<ButtonModel<Any>>() },
                style = ConfirmationDialogStyle.PRIMARY,
                tag = PROGRESS_TAG,
                isCancelable = false
            ).show(it.childFragmentManager, true)
        }
    }

    /**
     * Показать панель с вводом ИНН.
     */
    fun showSelectOrgPanel(type: AccountType) {
        hostRouter.showSelectOrgPanel(type)
    }

    /**
     * showProgressDialog and hideProgressDialog both use this tag, so the lookup finds the dialog
     * that was shown.
     */
    private companion object {
        /**
         * Тэг для диалога загрузки.
         */
        const val PROGRESS_TAG = "PROGRESS_TAG"
    }
}
