/*
 * Shows authorization confirmation dialogs for polled alerts and closes them on external cancel
 * events, working as an activity lifecycle callback. For each created AppCompatActivity other than
 * the lock screen, it subscribes to the controller's cancel flow. It also starts a loop that runs
 * while the activity is resumed and the launch coordinator has finished; the loop pulls alerts
 * every five seconds and shows each one not already on screen. Each dialog's AuthPushVM lives in
 * the activity's ViewModelStore under the alert's tag. The parcelable button callback finds it by
 * that same tag to accept or decline.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.login.push.ui

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchCoordinatorHolder
import ru.gardetra.sbis.launch.coordinator.decl.CoordinatorCompletionChecker
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.push.AuthAccessNotificationController
import ru.gardetra.sbis.login.push.AuthPushPlugin
import ru.gardetra.sbis.login.push.data.AuthAlertInfo
import ru.gardetra.sbis.login.push.data.AuthAlertType
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

/** 5 seconds. */
private const val DELAY_MS = 5_000L

/**
 * Обработчик появления окна с событием авторизации. Выполняет показ окна и обработку его закрытия
 *
 * @property controller контроллер событий
 * @property lockFeature контроллер экрана блокировки для проверки его отсутствия во время показа push сообщений
 * @property coordChecker проверка завершения координатора запуска приложения
 */
internal class AuthPushActivityCallback(
    internal val controller: AuthAccessNotificationController,
    private val lockFeature: LockScreenFeature?,
    private val coordChecker: CoordinatorCompletionChecker?
) : AbstractActivityLifecycleCallbacks() {

    /** Закрыть диалоговое окно */
    private fun closeDialog(activity: AppCompatActivity, tag: String?) {
        // Looks the dialog up by the tag it was shown with; nothing happens if no fragment has
        // that tag.
        activity.supportFragmentManager.findFragmentByTag(tag)?.let {
            // Closing runs only for a container that is attached while the manager's state is not
            // yet saved; otherwise the cancel event is dropped.
            if (it is SbisContainer && it.isAdded && !activity.supportFragmentManager.isStateSaved) {
                it.viewModel.closeContainer()
            }
        }
    }

    /**
     * True only when the activity is a coordinator holder and the checker reports the coordinator
     * unfinished. A null checker yields false, since null == false is false, so alerts are not
     * held back.
     */
    internal fun isCoordinatorRunning(activity: AppCompatActivity): Boolean =
        activity is AppLaunchCoordinatorHolder && coordChecker?.isCoordinatorCompleted(activity) == false

    /** Отобразить диалог */
    internal fun showDialog(activity: AppCompatActivity, data: AuthAlertInfo) {
        val tag = data.tag
        // The factory is used only when no AuthPushVM exists yet under the key, so a VM kept from
        // an earlier call keeps its original alert data.
        val viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AuthPushVM(
                    handle = AuthPushPlugin.accessHandle,
                    data = data
                ) as T
            }
        }
        val viewModelProvider = ViewModelProvider(activity.viewModelStore, viewModelFactory)
        // Keying by tag gives each alert its own VM in the activity store, while alerts without a
        // tag share the default key. ConfirmationButtonCallbackImpl repeats this exact lookup, so
        // both must use the same key.
        val vm = tag?.let { viewModelProvider.get(it, AuthPushVM::class.java) } ?: viewModelProvider[AuthPushVM::class.java]
        // A failure from accept or decline arrives as a non-null exception and shows an error
        // popup. The message falls back to an empty string when the exception has none.
        vm.result.observe(activity) { exception: Exception? ->
            if (exception != null) {
                SbisPopupNotification.push(
                    SbisInfoNotificationFactory(
                        style = SbisPopupNotificationStyle.ERROR,
                        message = exception.localizedMessage ?: exception.message ?: ""
                    )
                )
            }
        }
        // LINK uses the alert's own title with the access details, PUSH uses a fixed confirmation
        // title with the details, and PUSH_TITLE_ONLY shows the title alone with no details view.
        val contentProvider = when (data.type) {
            AuthAlertType.LINK -> BaseContentProvider(data.title, null, AlertContentCreator(data))
            AuthAlertType.PUSH -> BaseContentProvider(
                activity.getString(R.string.auth_common_confirm_title),
                null,
                AlertContentCreator(data)
            )
            AuthAlertType.PUSH_TITLE_ONLY -> BaseContentProvider(data.title, null)
        }
        // Not cancelable, so the dialog is closed only by one of its two buttons or by a cancel
        // event from the controller.
        val confirmationDialog = ConfirmationDialog(
            contentProvider = contentProvider,
            buttons = {
                listOf(
                    ButtonModel(ConfirmationButtonId.CANCEL, R.string.auth_common_decline),
                    ButtonModel(ConfirmationButtonId.OK, R.string.auth_common_qr_yes, primaryButtonStyle, true)
                )
            },
            style = ConfirmationDialogStyle.PRIMARY,
            tag = data.tag,
            isCancelable = false,
            buttonCallback = ConfirmationButtonCallbackImpl()
        ).apply {
            containerParameters = containerParameters.copy(isAnimated = false)
        }
        confirmationDialog.show(activity.supportFragmentManager, true)
    }

    /**
     * Each value from cancelFlow becomes a tag via toString, and the dialog with that tag is
     * closed. flowWithLifecycle pauses collection while the activity is below STARTED, and
     * collection ends with lifecycleScope.
     */
    private fun subscribeToExternalCloseEvents(activity: AppCompatActivity) {
        controller
            .cancelFlow
            .flowWithLifecycle(activity.lifecycle)
            .onEach { closeDialog(activity, it.toString()) }
            .launchIn(activity.lifecycleScope)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The lock screen activity is skipped so alerts are not shown over it. A null lockFeature
        // gives null, which matches no class, so then every AppCompatActivity qualifies.
        if (activity is AppCompatActivity && lockFeature?.lockActivityClass != activity.javaClass) {
            subscribeToExternalCloseEvents(activity)
            activity.lifecycleScope.launch {
                // The block is cancelled when the activity leaves RESUMED and restarts from the
                // top on the next resume, so polling happens only while the activity is in front.
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Waiting and pulling run on the IO dispatcher; only the dialog work below
                    // switches to Main.
                    withContext(Dispatchers.IO) {
                        // Waits in five-second steps until the launch coordinator has finished
                        // before the first pull.
                        while (isCoordinatorRunning(activity)) delay(DELAY_MS)
                        var alertsInfo = controller.pullMessages()
                        while (true) {
                            // An empty batch just waits five seconds before the next pull.
                            if (alertsInfo.isEmpty()) {
                                delay(DELAY_MS)
                            } else {
                                // Fragment lookups and dialog transactions have to run on the main
                                // thread.
                                withContext(Dispatchers.Main) {
                                    alertsInfo.forEach { push ->
                                        if (!activity.supportFragmentManager.hasFragmentOrPendingTransaction(push.tag)) {
                                            showDialog(activity, push)
                                        }
                                    }
                                }
                                delay(DELAY_MS)
                            }
                            // The coordinator check is repeated before every later pull, so a
                            // coordinator that is running again pauses the loop.
                            while (isCoordinatorRunning(activity)) delay(DELAY_MS)
                            alertsInfo = controller.pullMessages()
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds no state, so it can be parcelled with the dialog. It recovers its AuthPushVM at click
     * time from the container's tag.
     */
    @Parcelize
    class ConfirmationButtonCallbackImpl : ConfirmationButtonCallback<ConfirmationButtonId> {
        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            val vm = container.activity?.let { activity ->
                val tag = container.tag
                // Используется только уже созданная ViewModel, при её отсутствии обработка пропускается
                try {
                    // The factory throws instead of building a VM, since it has no alert data to
                    // build one with. The throw is caught below and the click is then ignored.
                    val viewModelProvider = ViewModelProvider(activity, object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            throw IllegalArgumentException("Unexpected view model creation")
                        }
                    })
                    tag?.let { viewModelProvider.get(it, AuthPushVM::class.java) }
                        ?: viewModelProvider[AuthPushVM::class.java]
                } catch (e: Throwable) {
                    null
                }
            }
            vm?.onButtonClicked(container.viewModel, id)
        }
    }
}
