/*
 * Hosts the NFC dialog logic. In onCreate it injects dependencies, builds a controller through the
 * assisted factory, and starts two coroutines that pass request and cancel events from a notifier
 * to that controller. The notifier is a view model that must already exist in the parent
 * fragment's store, or the activity's when there is no parent. If it is missing, or the lookup
 * fails, the notifier is null. Button clicks close the container and only the cancel option
 * reaches the controller.
 */
package ru.gardetra.sbis.certificate_nfc_access.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_nfc_access.CertificateNfcAccessPlugin
import ru.gardetra.sbis.certificate_nfc_access.component.NfcMediaComponentImpl
import ru.gardetra.sbis.certificate_nfc_access.component.NfcMediaNotifier
import ru.gardetra.sbis.certificate_nfc_access.di.NfcMediaControllerAssistedFactory
import ru.gardetra.sbis.certificate_nfc_access.ui.mvi.NfcMediaController
import ru.gardetra.sbis.certificate_nfc_access.ui.mvi.NfcMediaEvent
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Фрагмент, загружающий диалог просьбы поднести сертификат к NFC
 */
internal class NfcMediaFragment :
    Fragment(),
    UiContract.Fragment,
    ConfirmationButtonHandler {

    /**
     * Null until the factory succeeds in onCreate, and null again after onDestroy. It is read
     * through controller.
     */
    private var nfcMediaController: NfcMediaController? = null

    @Inject
    lateinit var controllerFactory: NfcMediaControllerAssistedFactory

    /**
     * Контроллер взаимодействия с диалогом нфц поднесения
     * */
    val controller: NfcMediaController?
        get() = nfcMediaController ?: run {
            // Сообщаем об отсутствии контроллера
            safeNpe(NfcMediaController::class)
            // Returning null after the report lets callers skip the event with a safe call.
            null
        }
    override val notifier: NfcMediaNotifier?
        get() {
            // Checking the parent fragment first means a nested fragment shares its parent's view
            // model instead of the activity's.
            val storeOwner: ViewModelStoreOwner? = parentFragment ?: activity
            return storeOwner?.let {
                try {
                    ViewModelProvider(
                        it,
                        object : ViewModelProvider.Factory {
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                // Because this throws, the lookup only returns an instance already
                                // in the store. Otherwise the exception is caught below and the
                                // result is null.
                                throw IllegalArgumentException("Unexpected view model creation")
                            }
                        },
                    )[NfcMediaComponentImpl::class]
                } catch (e: Throwable) {
                    null
                }
            }
        }

    /**
     * The container is dismissed for every button.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        sbisContainer.dismiss()
        val currentController = controller
        if (currentController != null && id == DialogOption.CANCEL.toString()) {
            currentController.onEvent(NfcMediaEvent.CancelPressed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before controllerFactory is used, since reading an unset lateinit property
        // throws.
        CertificateNfcAccessPlugin.nfcMediaDiComponent.inject(this)
        // A factory failure is only logged, so the fragment still starts, but with no controller.
        runCatching {
            nfcMediaController = controllerFactory.inject(this)
        }.onFailure {
            log(it)
        }
        super.onCreate(savedInstanceState)
        // Each listener reads notifier once. If it is null then, that coroutine ends without
        // collecting.
        listenRequest()
        listenCancel()
    }

    private fun listenCancel() {
        lifecycleScope.launch {
            notifier
                ?.getCancelEvent()
                ?.collect {
                    controller?.onEvent(NfcMediaEvent.CancelPressed)
                }
        }
    }

    private fun listenRequest() {
        lifecycleScope.launch {
            notifier
                ?.getRequestEvent()
                ?.collect { params ->
                    controller?.onEvent(NfcMediaEvent.DataRequested(params))
                }
        }
    }

    override fun onDestroy() {
        // After this, controller reports a missing controller and returns null.
        nfcMediaController = null
        super.onDestroy()
    }

    companion object {
        /**
         * Тэг фрагмента  */
        const val TAG = "NFC_MEDIA_FRAGMENT_TAG"

        fun create() = NfcMediaFragment()
    }
}
