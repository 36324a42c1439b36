package ru.gardetra.sbis.login.screens.reg.account_type.ui

import javax.inject.Inject

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер для роутинга из слоя View фрагмента типа аккаунта регистрации.
 *
 * @property hostRouter Роутер для роутинга из слоя View хостового фрагмента.
 *
 * @see FragmentRouter
 * @see HostRouter
 */
internal class AccountTypeRouter @Inject constructor(
    private val hostRouter: HostRouter,
) : FragmentRouter() {

    /** Закрывает диалог с прогресс баром. */
    fun hideProgressDialog() {
        // Looked up by PROGRESS_TAG in the child manager. If no progress dialog is shown, the cast
        // yields null and nothing happens. Dismissing with state loss avoids an exception when the
        // state is already saved.
        execute { fragment ->
            (fragment.childFragmentManager.findFragmentByTag(PROGRESS_TAG) as? DialogFragment)
                ?.dismissAllowingStateLoss()
        }
    }

    /** Возвращение на предыдущий экран. */
    fun navigateBack() {
        hostRouter.navigateBack()
    }

    /** Показывает диалог, в котором указывается сообщение с ошибкой */
    fun showErrorDialog(message: String?) {
        // A null message is shown as an empty string.
        val errorDialogParam = AuthDialogParams(
            message = PlatformSbisString.Value(message.orEmpty()),
        )
        hostRouter.showConfirmationDialog(errorDialogParam)
    }

    /** Открывает диалог с прогресс баром. */
    fun showProgressDialog() {
        execute { fragment ->
            val title = fragment.getString(R.string.auth_registration)
            // The dialog is not cancelable, so only hideProgressDialog closes it. Its tag must
            // match the one that method searches for.
            ConfirmationDialog(
                contentProvider = ProgressContentProvider(title),
                buttons = { emptyList<ButtonModel<Any>>() },
                style = ConfirmationDialogStyle.PRIMARY,
                tag = PROGRESS_TAG,
                isCancelable = false,
            )
                .show(fragment.childFragmentManager)
        }
    }

    private companion object {
        const val PROGRESS_TAG = "PROGRESS_TAG"
    }
}
