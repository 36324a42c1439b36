/*
 * Connects a store, obtained through the fragment, to a view built over the fragment's view, and
 * wires the two together for the life of each view. Store states are mapped to a view model, view
 * events to intents, and store labels are handled here by either checking which eGov apps are
 * installed or opening one. The result of that check goes back into the store through onEvent,
 * which uses the same toIntent mapping as view events.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi

import android.content.Context
import android.view.View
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
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.crypto_common.event_processing.EventHandler
import ru.gardetra.sbis.crypto_common.package_utils.handleApp
import ru.gardetra.sbis.crypto_common.package_utils.isAppInstalled
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_common.presentation_utils.getBitmap
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.base.AppByStatus
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.ui.EgovConfirmationFragment
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

internal class EgovController @AssistedInject constructor(
    @Assisted private val fragment: EgovConfirmationFragment,
    @Assisted private val viewFactory: (View) -> EgovView,
    storeFactory: EgovStoreFactory
) : EventHandler<EgovEvent> {

    /**
     * Resolved on every read, so labels must only be consumed while the fragment is attached.
     */
    private val context: Context
        get() = fragment.requireContext()
    internal val store = fragment.provideStore { storeFactory.create(it) }

    init {
        attachBinder()
    }

    private fun attachBinder() {
        // Each new view lifecycle the fragment publishes gets its own observer, so a recreated
        // view is bound again.
        fragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when {
                        event === Lifecycle.Event.ON_CREATE -> {
                            // The view wrapper is built when the view lifecycle is created, which
                            // is when requireView can return the fragment's view.
                            val view = viewFactory(fragment.requireView())
                            // CREATE_DESTROY starts this binder on the view's create and stops it
                            // on the view's destroy.
                            bind {
                                store.states.map { toModel(it) } bindTo view
                                store.labels bindTo { consume(it) }
                                view.events.map { toIntent(it) } bindTo store
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }

                        // The observer removes itself once its view is destroyed.
                        event === Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    internal fun consume(label: EgovLabel) = when (label) {
        is EgovLabel.ScanApps -> scanApps(label.apps)
        is EgovLabel.OpenApp -> context.handleApp(label.app)
    }

    private fun scanApps(apps: Set<InstallableApp.EgovApp>) {
        // An app counts as installed if any of its package names is installed; for an app listing
        // two packages where only the second is present, isInstalled is true, and an empty list
        // gives false.
        val appsByStatus = apps.mapTo(mutableSetOf()) { egovApp ->
            val isInstalled = egovApp.packageNames.any { context.isAppInstalled(it) }
            AppByStatus(
                app = egovApp,
                isInstalled = isInstalled
            )
        }
        onEvent(EgovEvent.AppsScanned(apps = appsByStatus))
    }

    internal fun toIntent(event: EgovEvent): EgovIntent = when (event) {
        is EgovEvent.AppsScanned -> EgovIntent.HandleAppsScan(apps = event.apps)
        is EgovEvent.AppButtonClicked -> EgovIntent.HandleAppClick(app = event.app)
        is EgovEvent.SpoilerClicked -> EgovIntent.HandleSpoilerClick
    }

    /**
     * With qrContent set and the spoiler collapsed, the spoiler shows with the down arrow and the
     * QR stays hidden; with qrContent null, both stay hidden whatever the spoiler state.
     */
    internal fun toModel(state: EgovState): EgovModel {
        val isSpoilerVisible = state.qrContent != null
        val isQRVisible = state.isSpoilerCollapsed.not() && (state.qrContent != null)
        val spoilerIcon = if (state.isSpoilerCollapsed) {
            PlatformSbisString.FontIcon(icon = SbisMobileIcon.Icon.smi_ArrowSmall)
        } else {
            PlatformSbisString.FontIcon(icon = SbisMobileIcon.Icon.smi_ArrowSmallUp)
        }
        // The bitmap is only built while the QR is shown.
        val qrBitmap = if (isQRVisible) state.qrContent?.getBitmap() else null
        return EgovModel(
            primaryApp = state.primaryApp,
            secondaryApp = state.secondaryApp,
            isSpoilerVisible = isSpoilerVisible,
            spoilerIcon = spoilerIcon,
            isQrVisible = isQRVisible,
            qrBitmap = qrBitmap
        )
    }

    /**
     * Always reports the event as handled.
     */
    override fun onEvent(event: EgovEvent): Boolean {
        store.accept(toIntent(event))
        return true
    }
}
