/*
 * Turns backup intents and bootstrap actions into UI labels, and can listen for cryptography
 * events through the interactor. The ListenForCommand action opens a subscription whose callback
 * publishes ShowRestrictionDialog on the main dispatcher and then drops the subscription. Confirm
 * leads to the permission screen, and the grant or deny intents end in PermissionGranted or
 * PermissionDenied. The subscription is the only mutable state and is released by stopSubscription
 * on an access event, on grant and on dispose.
 */
package ru.gardetra.sbis.certificate_backup

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_backup.domain.BackupInteractor
import ru.gardetra.sbis.certificate_backup.mvi.BackupAction
import ru.gardetra.sbis.certificate_backup.mvi.BackupIntent
import ru.gardetra.sbis.certificate_backup.mvi.BackupLabel
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback
import ru.gardetra.sbis.platform.generated.Subscription

internal class BackupExecutor(
    private val interactor: BackupInteractor
) : CoroutineExecutor<BackupIntent, BackupAction, Unit, Unit, BackupLabel>() {

    /**
     * Held while listening; null means no subscription is active.
     */
    private var commandSubscription: Subscription? = null

    override fun executeAction(action: BackupAction, getState: () -> Unit) {
        when(action) {
            is BackupAction.ListenForCommand -> listenForCommand()
            is BackupAction.Idle -> Unit
        }
    }

    override fun executeIntent(intent: BackupIntent, getState: () -> Unit) {
        when (intent) {
            is BackupIntent.ShowAccessDialog -> scope.launch(Dispatchers.Main) {
                publish(BackupLabel.ShowRestrictionDialog)
            }
            is BackupIntent.Confirm -> publish(BackupLabel.ShowPermissionScreen)
            is BackupIntent.Decline -> handleResult(false)
            is BackupIntent.GrantPermission -> handleResult(true)
            is BackupIntent.DenyPermission -> handleResult(false)
        }
    }

    private fun listenForCommand() {
        // Skips subscribing again while a subscription is held.
        if (commandSubscription != null) return

        scope.launch {
            val newSubscription = interactor.subscribeOnCryptographyEvents(
                /**
                 * Обработчик команды создания бэкапа сертификатов.
                 */
                object : OnCryptographyApiEventCallback() {
                    override fun onEvent(eventName: String, params: HashMap<String, String>) {
                        when (eventName) {
                            "OnReadAccessToSecureStorage" -> scope.launch(Dispatchers.Main) {
                                    publish(BackupLabel.ShowRestrictionDialog)
                                    // Drops the subscription after the first access event, so the
                                    // dialog is shown once per subscription.
                                    stopSubscription()
                                }
                        }
                    }
                }
            ).apply { enable() }
            // The subscription is enabled before it is stored.
            commandSubscription = newSubscription
        }
    }

    private fun handleResult(granted: Boolean) {
        if (granted) {
            publish(BackupLabel.PermissionGranted)
            // A grant cancels the executor scope and then releases the subscription; a denial
            // leaves both in place.
            scope.cancel()
            stopSubscription()
        } else {
            publish(BackupLabel.PermissionDenied)
        }
    }

    internal fun stopSubscription() {
        commandSubscription?.disable()
        // Reset to null so a later ListenForCommand can subscribe again.
        commandSubscription = null
    }

    override fun dispose() {
        // Releases the subscription before the base dispose runs.
        stopSubscription()
        super.dispose()
    }
}
