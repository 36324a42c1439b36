/*
 * Runs the backup permission flow for a store whose state is Unit, so every result leaves as a
 * label and no message is ever dispatched. Intents map straight to labels: Confirm opens the
 * permission screen, and the grant and deny intents report the outcome. When bootstrapped with
 * ListenForCommand, it subscribes to cryptography events and, on the read-access event, publishes
 * the restriction dialog label on the main thread. The single commandSubscription field is shared
 * by the subscribing coroutine, the event callback, handleResult and dispose, and stopSubscription
 * is the only place that clears it.
 */
package ru.gardetra.sbis.certificate_backup.mvi

import androidx.annotation.MainThread
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_backup.base.BackupInteractor
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback
import ru.gardetra.sbis.platform.generated.Subscription

internal class BackupExecutor(
    private val interactor: BackupInteractor,
) : CoroutineExecutor<BackupIntent, BackupAction, Unit, Unit, BackupLabel>() {

    /**
     * Written inside a coroutine and cleared from the event callback or the main thread, so the
     * write has to be visible across threads.
     */
    @Volatile
    private var commandSubscription: Subscription? = null

    @MainThread
    private fun handleResult(isPermissionGranted: Boolean) {
        // Granting ends the flow: after the label, the scope is cancelled, so no coroutine
        // launched on it later runs, and the subscription is released.
        if (isPermissionGranted) {
            publish(BackupLabel.PermissionGranted)
            scope.cancel()
            stopSubscription()
        } else {
            publish(BackupLabel.PermissionDenied)
        }
    }

    private fun listenForCommand() {
        // Returns early while a subscription is held, so a repeated ListenForCommand does not
        // register a second callback.
        if (commandSubscription != null) return

        scope.launch {
            // The subscription is stored before enable() is called, so stopSubscription, called
            // from the callback, can find and disable it.
            commandSubscription = interactor.subscribeOnCryptographyEvents(
                object : OnCryptographyApiEventCallback() {
                    override fun onEvent(
                        cryptographyApiEventName: String,
                        operationData: HashMap<String, String>
                    ) {
                        // Any other event name is ignored and the subscription stays active.
                        if (
                            cryptographyApiEventName ==
                            "OnReadAccessToSecureStorage"
                        ) {
                            // publish is main-thread only, hence the hop to Main. The subscription
                            // is then stopped at once, so the listener reacts to this event a
                            // single time.
                            scope.launch(Dispatchers.Main) {
                                showAccessDialog()
                            }
                            stopSubscription()
                        }
                    }
                }
            )
            // The safe call skips enabling if the field was cleared in the meantime.
            commandSubscription?.enable()
        }
    }

    @MainThread
    private fun showAccessDialog() {
        publish(BackupLabel.ShowRestrictionDialog)
    }

    @MainThread
    private fun showPermissionScreen() {
        publish(BackupLabel.ShowPermissionScreen)
    }

    /**
     * Synchronized so the callback, handleResult and dispose cannot interleave disable and reset.
     * A second call sees null and does nothing.
     */
    @Synchronized
    private fun stopSubscription() {
        commandSubscription?.disable()
        commandSubscription = null
    }

    /**
     * The subscription is released first, then the base disposal runs.
     */
    override fun dispose() {
        stopSubscription()
        super.dispose()
    }

    override fun executeIntent(intent: BackupIntent, getState: () -> Unit) {
        // Decline and DenyPermission lead to the same denied result. Only GrantPermission grants.
        when (intent) {
            is BackupIntent.ShowAccessDialog -> showAccessDialog()
            is BackupIntent.Confirm -> showPermissionScreen()
            is BackupIntent.Decline -> handleResult(false)
            is BackupIntent.GrantPermission -> handleResult(true)
            is BackupIntent.DenyPermission -> handleResult(false)
        }
    }

    override fun executeAction(action: BackupAction, getState: () -> Unit) {
        // With Idle, nothing is subscribed and the store reacts to intents alone.
        when (action) {
            is BackupAction.ListenForCommand -> listenForCommand()
            is BackupAction.Idle -> Unit
        }
    }
}
