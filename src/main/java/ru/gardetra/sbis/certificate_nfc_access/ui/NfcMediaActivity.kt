/*
 * Runs an NFC screen that reads the provider type from its launch extras, attaches a vendor
 * provider when one applies, and forwards each new NFC intent to the event bus.
 * ContentFactory.create wires everything up. It subscribes to UI events so that a terminated
 * process finishes the activity, starts the attach, and registers both a new-intent listener and a
 * lifecycle observer. The attach result completes a CompletableDeferred that every intent session
 * awaits, so an intent that arrives before attach finishes waits instead of skipping the reader
 * step. Foreground dispatch is switched on in resume and off in pause, and only after the attach
 * has reported success.
 */
package ru.gardetra.sbis.certificate_nfc_access.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.util.Consumer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.gardetra.sbis.base_components.activity.BaseEntryPointActivity
import ru.gardetra.sbis.certificate_nfc_access.CertificateNfcAccessPlugin
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType.RALVITOR
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.cryptopro_config.CryptoProvider
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.event_bus.EventBus

/**
 * Activity для работы с носителями через NFC.
 */
internal class NfcMediaActivity : BaseEntryPointActivity<NfcMediaActivity>(ContentFactory()) {

    class ContentFactory : ActivityContentFactory<NfcMediaActivity> {

        @Suppress("deprecation")
        override fun create(activity: NfcMediaActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // On TIRAMISU and newer the typed getSerializable overload is used, and older versions
            // use the untyped one with a safe cast. Missing extras or a value of another type
            // leave providerType null.
            val providerType = activity.intent.extras?.let { extra ->
                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extra.getSerializable(PROVIDER_ARG, NfcProviderType::class.java)
                } else {
                    extra.getSerializable(PROVIDER_ARG) as? NfcProviderType
                }
            }
            // Only RALVITOR gets a vendor provider. Any other type leads to the not-available path.
            val vendorProvider: CryptoProvider.Ralvitor? = if (providerType == RALVITOR) {
                // If ralvitorProvider is null, vendorProvider stays null even for RALVITOR, and
                // the code takes the not-available path.
                CertificateNfcAccessPlugin.ralvitorProvider?.get()
            } else {
                null
            }

            log("Создана NFC Activity: providerType=$providerType")

            subscribeOnNfcEvents(activity)

            // Sessions suspend on this deferred, while the plain flag below mirrors the same value
            // for the lifecycle callbacks, which cannot suspend.
            val isRalvitorAttachedStateChannel = CompletableDeferred<Boolean>()
            var isRalvitorAttached = false
            if (vendorProvider == null) {
                log("NFC Activity: поставщик недоступен: providerType=$providerType")
                // Completing with false lets later sessions skip the reader wait and post the
                // intent straight away.
                isRalvitorAttachedStateChannel.complete(false)
            } else {
                vendorProvider.attach(
                    scope = activity.lifecycleScope,
                    context = activity.applicationContext
                ) {
                    log("NFC Activity: attachRalvitor isAttached=$it")
                    isRalvitorAttached = it
                    isRalvitorAttachedStateChannel.complete(it)

                    // If attach completes while the activity is already resumed, onResume ran
                    // while the flag was still false, so dispatch is enabled here. Otherwise the
                    // next onResume enables it.
                    if (it && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        vendorProvider.enableNfcForegroundDispatch(activity)
                    }
                }
            }

            val onNewIntentListener: Consumer<Intent> = Consumer<Intent> { intent ->
                log("NFC Activity получила интент: action=${intent.action}")
                activity.lifecycleScope.launch {
                    // Предыдущая сессия отменяется до запуска новой
                    activity.nfcSessionMutex.withLock {
                        // The mutex makes the steps of reading, cancelling and replacing
                        // nfcSessionJob atomic, so two quick intents cannot both cancel the same
                        // old job and leave two sessions running.
                        activity.nfcSessionJob?.cancelAndJoin()
                        // The session is launched as a separate job, so the lock is released once
                        // the job starts. The next intent then cancels this job rather than
                        // waiting for it to finish.
                        activity.nfcSessionJob = activity.lifecycleScope.launch {
                            log("Начало передачи NFC-интента в транспорт")

                            // This local shadows the outer flag and suspends until attach has
                            // reported.
                            val isRalvitorAttached = isRalvitorAttachedStateChannel.await()
                            if (isRalvitorAttached) {
                                // The wait for the reader is bounded by READER_READY_TIMEOUT_MS
                                // (2000 ms). Its result is ignored, and the intent is posted next
                                // in every case.
                                vendorProvider?.handleIntentAndAwaitReader(
                                    intent = intent,
                                    timeoutMillis = READER_READY_TIMEOUT_MS
                                )
                            }

                            log("Передача NFC-интента в MVI после ожидания считывателя")
                            EventBus.post(NfcContractEvent.System.AndroidIntentReceived(intent))
                        }
                    }
                }
            }

            activity.addOnNewIntentListener(onNewIntentListener)

            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    // NOT_TOUCHABLE together with NOT_TOUCH_MODAL makes this window take no
                    // touches, so touches reach whatever lies behind it.
                    activity.window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    )
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    log("NFC Activity onDestroy")
                    // Removing the listener here stops intents from starting sessions after
                    // destroy.
                    activity.removeOnNewIntentListener(onNewIntentListener)
                    activity.lifecycle.removeObserver(this)
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    log("NFC Activity onPause: отключение foreground dispatch")
                    // Before attach succeeds, dispatch was never enabled, so nothing is disabled.
                    if (isRalvitorAttached) {
                        vendorProvider?.disableNfcForegroundDispatch(activity)
                    }
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    log("NFC Activity onResume: включение foreground dispatch")
                    if (isRalvitorAttached) {
                        vendorProvider?.enableNfcForegroundDispatch(activity)
                    }
                }
            })
        }

        /**
         * The subscription is tied to lifecycleScope, so it ends with the activity.
         * ProcessTerminated is the only Ui event handled.
         */
        private fun subscribeOnNfcEvents(activity: NfcMediaActivity) {
            EventBus.subscribe(
                contract = NfcContractEvent.Ui::class.java,
                lifecycleScope = activity.lifecycleScope,
                eventReceiver = { event: NfcContractEvent.Ui ->
                    when (event) {
                        is NfcContractEvent.Ui.ProcessTerminated -> {
                            activity.finish()
                        }
                    }
                }
            )
        }
    }

    companion object {
        /**
         * ContentFactory.create reads the provider type back under this same key.
         */
        private const val PROVIDER_ARG = "PROVIDER_ARG"

        /**
         * Таймаут ожидания готовности NFC ридера.
         */
        private const val READER_READY_TIMEOUT_MS = 2000L

        /**
         * Формирует Intent для запуска активити.
         *
         * @param context контекст вызывающей стороны
         * @param providerType тип носителя
         */
        fun create(
            context: Context,
            providerType: NfcProviderType
        ): Intent {
            // The provider type travels as a Serializable extra, which matches the getSerializable
            // calls in ContentFactory.create.
            return Intent(context, NfcMediaActivity::class.java)
                .putExtra(PROVIDER_ARG, providerType)
        }
    }

    /**
     * This is the current intent session. It is replaced only while nfcSessionMutex is held.
     */
    private var nfcSessionJob: Job? = null
    private val nfcSessionMutex = Mutex()
}
