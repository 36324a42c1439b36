/*
 * Turns commands for the user-selection screen into actions on its fragment, each one wrapped in
 * execute from FragmentRouter. Navigation goes to screen actions or to the back dispatcher, and
 * the extended blocked-screen command is sent as a fragment result carrying a SharedUserEvent.
 * Error and progress dialogs are ConfirmationDialogs in the fragment's child manager, told apart
 * by their tags. Showing the progress dialog also registers a back stack listener on the parent
 * manager, and hideProgressDialog undoes both steps.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.confirmation_dialog.CANCEL_BUTTON
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.confirmation_dialog.OK_CANCEL
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.common.data.SharedUserEvent
import ru.gardetra.sbis.login.common.data.sharedUserEventKeyspec
import ru.gardetra.sbis.login.common.domain.datastructures.AppInfo
import ru.gardetra.sbis.login.common.utils.extentions.findBackDispatcher
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/** Роутер для экрана выбора пользователя. */
internal class AllUsersRouter @Inject constructor() : FragmentRouter() {

    /**
     * One instance is kept so that hideProgressDialog removes the same listener that
     * showProgressDialog added. While it is registered, any back stack change in the parent
     * manager hides the progress dialog.
     */
    private val hideProgressListener = FragmentManager.OnBackStackChangedListener { hideProgressDialog() }

    /** Открывает экран */
    fun enter() = execute(enterScreen)

    /** Редирект на страницу с задники навигации */
    fun navigateBack() = execute { fragment -> fragment.findBackDispatcher().onBackPressed() }

    /** Редирект на страницу с задники навигации иконкой в виде стрелки. */
    fun navigateBackWithArrow() = execute(enterBackWithArrowScreen)

    /** Открытие экрана авторизации с заданными приложениями и (опционально) доменом.
     * @param availableApps - список приложений
     * @param userDomain - домен, на который была совершена попытка подключения.
     * */
    fun showBlockedScreen(availableApps: HashSet<String>, userDomain: String?) =
        execute(blockedScreenAction(availableApps, userDomain))

    /** Открытие экрана авторизации
     * @param apps приложения, ддоступные в переданном домене
     * @param userDomain домен, на который была совершена попытка подключения */
    @SuppressWarnings("KDN13")
    fun showBlockedScreenExt(apps: List<AppInfo>, userDomain: String?) = execute { fragment ->
        val bundle = Bundle().apply {
            // The apps and the domain are carried as a ShowBlockedScreenExt event under
            // sharedUserEventKeyspec.
            putKeySpec(
                sharedUserEventKeyspec,
                SharedUserEvent.ShowBlockedScreenExt(apps = apps, userDomain = userDomain)
            )
        }
        // Only a result listener registered under this same request key receives the bundle.
        fragment.setFragmentResult("LOCK_FEATURE_SHARED_USER_EVENT", bundle)
    }

    /** Показ ошибки авторизации. */
    fun showEntryErrorDialog(isSingleUser: Boolean) = execute { fragment ->
        if (isSingleUser) {
            // The single-user case gets only an OK button and SINGLE_USER_TAG. The other branch
            // differs only in its OK_CANCEL buttons and MULTI_USER_TAG.
            ConfirmationDialog(
                title = fragment.getString(R.string.auth_lock_wrong_token_error_title),
                message = fragment.getString(R.string.auth_lock_wrong_token_error_message),
                buttons = { OK },
                style = ConfirmationDialogStyle.ERROR,
                tag = SINGLE_USER_TAG
            ).show(fragment.childFragmentManager)
        } else {
            // The multi-user variant offers OK and Cancel, and MULTI_USER_TAG lets a click handler
            // tell its answer apart from the single-user dialog.
            ConfirmationDialog(
                title = fragment.getString(R.string.auth_lock_wrong_token_error_title),
                message = fragment.getString(R.string.auth_lock_wrong_token_error_message),
                buttons = { OK_CANCEL },
                style = ConfirmationDialogStyle.ERROR,
                tag = MULTI_USER_TAG
            ).show(fragment.childFragmentManager)
        }
    }

    /** Показ диалогового сообщения с необходимым текстом. */
    fun showErrorMessage(errorMessage: String?) = execute { fragment ->
        ConfirmationDialog(
            title = errorMessage,
            message = null,
            buttons = { OK },
            style = ConfirmationDialogStyle.ERROR
        ).show(fragment.childFragmentManager)
    }

    /** Открытие экрана ввода пляток. */
    fun showLockScreen(userUUID: UUID) = execute(lockScreenAction(userUUID))

    /** Показ диалога с прогрессом. */
    fun showProgressDialog() = execute { fragment ->
        ConfirmationDialog(
            ProgressContentProvider(
                fragment.getString(ru.gardetra.sbis.common.R.string.common_auth_segment_title)
            ),
            { listOf(CANCEL_BUTTON) },
            ConfirmationDialogStyle.PRIMARY,
            PROGRESS_TAG,
            canBeDismissed = false
        ).show(fragment.childFragmentManager)
        // The listener sits on the parent manager while the dialog lives in the child manager, so
        // a navigation change around the fragment closes the dialog through hideProgressDialog.
        fragment.parentFragmentManager.addOnBackStackChangedListener(hideProgressListener)
    }

    /** Скрытие диалога с прогрессом. */
    fun hideProgressDialog(): Unit = execute { fragment ->
        fragment.parentFragmentManager.removeOnBackStackChangedListener(hideProgressListener)
        // If no fragment has PROGRESS_TAG, nothing is closed. The listener has already been
        // removed, so a call with no dialog open only unregisters it.
        val sbisContainer = fragment.childFragmentManager.findFragmentByTag(
            PROGRESS_TAG
        ) as SbisContainerImpl? ?: return@execute
        // Closing goes through the container's view model, just as AllUsersFragment.onButtonClick
        // does.
        sbisContainer.viewModel.closeContainer()
    }

    /** Показ уведомления с сообщением об ошибке. */
    fun showSmallErrorMessage(message: String) = execute {
        // The fragment is not used here, and the notification is pushed through
        // SbisPopupNotification rather than a fragment manager.
        SbisPopupNotification.push(
            SbisInfoNotificationFactory(
                style = SbisPopupNotificationStyle.ERROR,
                message = message
            )
        )
    }

    internal companion object {
        /**
         * These tags are internal rather than private, so code that handles dialog buttons by tag
         * can tell which error dialog was answered.
         */
        const val MULTI_USER_TAG = "MULTI_USER_TAG"
        const val SINGLE_USER_TAG = "SINGLE_USER_TAG"

        /**
         * This tag is private because only the progress show and hide methods look the dialog up
         * by it.
         */
        private const val PROGRESS_TAG = "PROGRESS_TAG"
    }
}
