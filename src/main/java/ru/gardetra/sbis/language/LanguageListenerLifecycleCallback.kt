/*
 * Shows a restart confirmation dialog in each fragment-based activity whenever the restart
 * interactor emits a language change event. Each created activity gets its own collector in its
 * lifecycle scope. Before showing a dialog, the collector checks only that activity's fragment
 * manager. The dialog's button handler clears the restart state, runs the chosen callback,
 * restarts on confirmation and closes the container.
 */
package ru.gardetra.sbis.language

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.language.domain.RestartInteractor
import timber.log.Timber

/**
 * Handler для [RestartInteractor].
 * Подписывает на изменение языка и при необходимости отображает диалог подтверждения перезапуска приложения.
 */
class LanguageListenerLifecycleCallback(
    private val interactor: RestartInteractor
) : AbstractActivityLifecycleCallbacks() {

    /**
     * Возвращает true, если диалог перезапуска ещё не отображается.
     */
    private fun FragmentActivity.foundRestartDialog(): Boolean {
        // The tag must match the one passed to showRestartDialog below, or this check would never
        // find an open dialog and repeated events would show new ones.
        return supportFragmentManager.findFragmentByTag("RESTART_DIALOG_TAG") == null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            activity.lifecycleScope.launch {
                // Each emitted event shows at most one dialog, and only when none with the tag is
                // attached to this activity yet.
                interactor.languageChangeEvent.collect { restartData ->
                    if (activity.foundRestartDialog()) {
                        interactor.showRestartDialog(
                            activity.supportFragmentManager,
                            "RESTART_DIALOG_TAG",
                            RestartDialogCallbackHandler(
                                restartData.reason,
                                restartData.dialogCallback,
                                interactor::clearRestartState
                            )
                        )
                    }
                }
            }
        } else {
            // Activities not derived from FragmentActivity get only this warning and never receive
            // the restart dialog.
            Timber.w("${activity::class.java.simpleName} не наследуется от FragmentActivity. Подписка на изменение языка недоступна.")
        }
    }

    @Parcelize
    class RestartDialogCallbackHandler(
        private val reason: String,
        private val dialogCallback: RestartInteractor.DialogCallback,
        private val clearRestartStateAction: () -> Unit
    ) : ConfirmationButtonCallback<ConfirmationButtonId> {
        override fun onButtonClick(
            container: SbisContainerImpl,
            id: ConfirmationButtonId
        ) {
            // The restart state is cleared before the branch, so it is cleared for YES, NO and any
            // other button id alike.
            clearRestartStateAction.invoke()
            when (id) {
                ConfirmationButtonId.YES -> {
                    dialogCallback.onYes?.invoke()
                    EntryPointGuard.restartApp(reason)
                }
                ConfirmationButtonId.NO -> dialogCallback.onNo?.invoke()
                else -> {}
            }
            // This runs after every branch, including YES, once restartApp has returned.
            container.viewModel.closeContainer()
        }
    }
}
