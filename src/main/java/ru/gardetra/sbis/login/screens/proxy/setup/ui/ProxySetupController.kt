/*
 * Connects the proxy setup fragment to its MVI store. Scanned QR data arrives as a fragment result
 * and is sent to the store as a QrScanned intent. Each time the fragment's view lifecycle is
 * created, a fresh binding links view events to intents, store states to view models, store labels
 * to router calls, and each disconnect-flow emission to a DisconnectConfirmed intent. The router
 * gets its navigator in init, before any binding can forward labels to it.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.ui

import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.ProxyQrData
import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment
import ru.gardetra.sbis.login.screens.proxy.setup.store.ProxySetupStore
import ru.gardetra.sbis.login.screens.proxy.setup.store.ProxySetupStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер экрана настройки прокси, подключаемый к его фрагменту.
 */
internal class ProxySetupController @AssistedInject constructor(
    @Assisted private val fragment: ProxySetupFragment,
    @Assisted viewFactory: (View) -> ProxySetupView,
    @Assisted onDisconnectFlow: SharedFlow<Unit>,
    private val storeFactory: ProxySetupStoreFactory,
    private val router: ProxySetupRouter,
) {
    /**
     * The store comes from the fragment through provideStore with the factory's create function.
     * The listener and every view binding share this one instance.
     */
    private val store = fragment.provideStore(storeFactory::create)

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // If the bundle has no parcelable under the data key, qrData is null and the intent
        // carries a null ProxyData, so the store still gets every scan result.
        fragment.setFragmentResultListener("PROXY_BARCODE_SCANNED_RESULT") { _, bundle ->
            val qrData: ProxyQrData? =
                bundle.getParcelableUniversally(
                    "PROXY_BARCODE_SCANNED_DATA",
                    ProxyQrData::class.java
                )
            // The QR fields are mapped to the store's own ProxyData type by the private extension
            // at the end of the class.
            store.accept(ProxySetupStore.Intent.QrScanned(qrData?.toProxyData()))
        }

        // This mode is passed to attachTo for each view lifecycle, so the binding runs from that
        // lifecycle's create event to its destroy event.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Привязка вью к хранилищу создаётся заново для каждого жизненного цикла вью фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // requireView can be used here because the view lifecycle reaches ON_CREATE
                    // only after the fragment's view exists. The return skips the destroy check
                    // for this event.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())
                        // The view wrapper and the binding are built again for each view
                        // lifecycle, so a recreated view never keeps the previous view's
                        // subscriptions.
                        bind {
                            view.events.map(::toIntent) bindTo store
                            store.states.map(::toModel) bindTo view
                            store.labels bindTo { consume(it) }
                            // The disconnect flow is forwarded only while this binding is active.
                            // Emissions between views are not buffered here.
                            onDisconnectFlow bindTo {
                                store.accept(ProxySetupStore.Intent.DisconnectConfirmed)
                            }
                        }.attachTo(source.lifecycle, mode)
                        return
                    }
                    // Removing the observer on destroy lets the finished view lifecycle drop this
                    // anonymous observer.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Обработка эффектов хранилища.
     */
    private fun consume(label: ProxySetupStore.Label) = when (label) {
        // Each label maps to exactly one router call, and the when must cover every label.
        ProxySetupStore.Label.OpenQrScanner -> router.showQrScanner()
        ProxySetupStore.Label.ShowUnrecognizedCodeDialog -> router.showUnrecognizedCodeDialog()
        ProxySetupStore.Label.ProxyConnected -> router.onProxyConnected()
        ProxySetupStore.Label.ProxyDisconnected -> router.onProxyDisconnected()
        ProxySetupStore.Label.ShowDisconnectDialog -> router.showDisconnectDialog()
        ProxySetupStore.Label.CloseScreen -> router.navigateBack()
    }

    /**
     * Преобразование событий вью в намерения хранилища.
     */
    private fun toIntent(event: ProxySetupView.Event) = when (event) {
        is ProxySetupView.Event.OnAddressChanged -> ProxySetupStore.Intent.AddressChanged(event.value)
        is ProxySetupView.Event.OnPortChanged -> ProxySetupStore.Intent.PortChanged(event.value)
        is ProxySetupView.Event.OnLoginChanged -> ProxySetupStore.Intent.LoginChanged(event.value)
        is ProxySetupView.Event.OnPasswordChanged -> ProxySetupStore.Intent.PasswordChanged(event.value)
        ProxySetupView.Event.OnConnectClicked -> ProxySetupStore.Intent.ConnectClicked
        ProxySetupView.Event.OnQrClicked -> ProxySetupStore.Intent.QrClicked
        ProxySetupView.Event.OnBackClicked -> ProxySetupStore.Intent.BackClicked
    }

    /**
     * Преобразование состояния хранилища в модели вью.
     */
    private fun toModel(state: ProxySetupStore.State): ProxySetupView.Model {
        // Order matters. When fields are not editable, the button is ENABLED even if isInProgress
        // is true. For example, editable fields with isInProgress true and isConnectEnabled false
        // give IN_PROGRESS.
        val buttonState = when {
            !state.areFieldsEditable -> SbisButtonState.ENABLED
            state.isInProgress -> SbisButtonState.IN_PROGRESS
            state.isConnectEnabled -> SbisButtonState.ENABLED
            else -> SbisButtonState.DISABLED
        }
        // The same flag picks the title, so the always-enabled state above goes with the
        // disconnect title.
        val buttonTitle = if (state.areFieldsEditable) {
            ru.gardetra.sbis.login.R.string.auth_proxy_setup_connect_button
        } else {
            ru.gardetra.sbis.login.R.string.auth_proxy_setup_disconnect_button
        }
        // The arguments are positional, so their order must match the Model constructor's
        // parameter order.
        return ProxySetupView.Model(
            state.address,
            state.port,
            state.login,
            state.password,
            buttonState,
            state.areFieldsEditable,
            buttonTitle,
        )
    }

    /**
     * Copies all five QR fields, including protocol, into the store's ProxyData.
     */
    private fun ProxyQrData.toProxyData() = ProxySetupStore.ProxyData(
        host,
        port,
        login,
        password,
        protocol,
    )
}
