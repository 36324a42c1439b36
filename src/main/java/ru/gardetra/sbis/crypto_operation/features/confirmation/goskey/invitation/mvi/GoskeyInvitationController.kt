/*
 * Connects the Goskey invitation screen's MVIKotlin store to a fresh view each time the fragment
 * gets a new view lifecycle. Store states become view models, and the QR bitmap is cached so it is
 * rebuilt only when the QR content changes. View events become store intents, and store labels
 * open an external app. With background processing on and the app installed, the operation
 * interactor of a component found in a parent fragment or the activity is disposed first, and
 * after a successful launch that component is detached and the fragment closes.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi

import android.graphics.Bitmap
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import ru.gardetra.sbis.crypto_common.package_utils.isAppInstalled
import ru.gardetra.sbis.crypto_common.package_utils.tryHandleApp
import ru.gardetra.sbis.crypto_common.presentation_utils.getBitmap
import ru.gardetra.sbis.crypto_operation.component.ComponentImpl
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.ui.GoskeyInvitationConfirmationFragment
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

internal class GoskeyInvitationController @AssistedInject constructor(
    @Assisted private val fragment: GoskeyInvitationConfirmationFragment,
    @Assisted private val viewFactory: (View) -> GoskeyInvitationView,
    @Assisted private val hasBackgroundProcessing: Boolean,
    storeFactory: GoskeyInvitationStoreFactory
) {
    private val store = provideStore(fragment, GoskeyInvitationStore::class) { storeFactory.create(it) }

    /**
     * Paired cache that only toModel updates: cachedQrBitmap is the bitmap for cachedQrContent, or
     * null when that content is null.
     */
    private var cachedQrContent: String? = null
    private var cachedQrBitmap: Bitmap? = null

    init {
        // Runs at construction, so the fragment's view lifecycle owners are observed before any
        // view exists.
        attachBinder()
    }

    private fun attachBinder() {
        // The binding runs between create and destroy of the view lifecycle it is attached to, so
        // each view's binding ends with that view.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // A new binding is created for every view lifecycle of the fragment
        fragment.viewLifecycleOwnerLiveData.observeForever { owner: LifecycleOwner? ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // A new view wrapper is built for each view lifecycle, so events and
                        // renders never reach a view that has been destroyed.
                        val view = viewFactory(fragment.requireView())
                        bind {
                            store.states.map { state -> state.toModel() } bindTo view
                            store.labels bindTo { label -> label.consume() }
                            view.events.map { viewEvent -> viewEvent.toIntent() } bindTo store
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Drops the observer of a destroyed view lifecycle; the next view gets its
                        // own observer when a new owner is posted.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    private fun GoskeyInvitationState.toModel(): GoskeyInvitationModel {
        // Content "A" followed by "A" again reuses the same bitmap. A change to null clears the
        // bitmap, which then hides both the spoiler and the QR.
        if (qrContent != cachedQrContent) {
            cachedQrContent = qrContent
            cachedQrBitmap = qrContent?.getBitmap()
        }

        // With the spoiler collapsed and a bitmap present, the result is spoiler visible,
        // down-arrow icon, isQrVisible false and qrBitmap null. Expanding it shows the up arrow
        // and passes the cached bitmap.
        val showQrCode = !isSpoilerCollapsed && this@GoskeyInvitationController.cachedQrBitmap != null
        val spoilerIcon = if (isSpoilerCollapsed) {
            PlatformSbisString.FontIcon(SbisMobileIcon.Icon.smi_ArrowSmall)
        } else {
            PlatformSbisString.FontIcon(SbisMobileIcon.Icon.smi_ArrowSmallUp)
        }

        val qrBitmap = if (showQrCode) {
            this@GoskeyInvitationController.cachedQrBitmap
        } else {
            null
        }

        return GoskeyInvitationModel(isSpoilerVisible = this@GoskeyInvitationController.cachedQrBitmap != null, spoilerIcon = spoilerIcon, isQrVisible = showQrCode, qrBitmap = qrBitmap)
    }

    private fun GoskeyInvitationLabel.consume() {
        when (this) {
            is GoskeyInvitationLabel.OpenApp -> fragment.lifecycleScope.launch {
                // The app counts as installed if any one of its package names is present on the
                // device.
                val isInstalled = app.packageNames.any { fragment.requireContext().isAppInstalled(it) }
                if (hasBackgroundProcessing && isInstalled) {
                    // If no component or interactor is found, the coroutine returns here and the
                    // app is never opened.
                    val operationInteractor =
                        stateHolder?.hostDiComponent?.activationDependencies()?.operationInteractor?.value
                            ?: return@launch
                    operationInteractor.dispose()
                }
                val isSucceeded = fragment.requireContext().tryHandleApp(app)
                // Detaching and closing happen only after a successful launch of an installed app,
                // and only with background processing enabled.
                if (isSucceeded && isInstalled && hasBackgroundProcessing) {
                    stateHolder?.onDetached()
                    fragment.closeDetached()
                }
            }
        }
    }

    private fun GoskeyInvitationEvent.toIntent(): GoskeyInvitationIntent {
        return when (this) {
            is GoskeyInvitationEvent.AppButtonClicked -> GoskeyInvitationIntent.HandleAppClick(
                app = this.app
            )
            is GoskeyInvitationEvent.SpoilerClicked -> GoskeyInvitationIntent.HandleSpoilerClick
        }
    }

    // Looks up an existing component in the parent fragments, then in the activity, without creating one
    private val stateHolder: ComponentImpl?
        get() {
            // Walks from the nearest parent fragment outward. The factory throws, so get fails in
            // any owner whose store holds no ComponentImpl, runCatching turns that failure into
            // null, and the search moves on to the next parent.
            fun getParentComponent(): ComponentImpl? {
                var parentFragment = fragment.parentFragment
                while (parentFragment != null) {
                    val currentParent: Fragment = parentFragment
                    val parentComponent = kotlin.runCatching {
                        ViewModelProvider(currentParent, object : ViewModelProvider.Factory {
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                throw IllegalArgumentException("Unexpected view model creation")
                            }
                        }).get(ComponentImpl::class)
                    }.getOrNull()
                    if (parentComponent != null) return parentComponent
                    parentFragment = currentParent.parentFragment
                }
                return null
            }

            fun getActivityComponent(): ComponentImpl? {
                // A fragment that is not attached has no activity, so the lookup yields null.
                val activity = fragment.activity ?: return null
                return kotlin.runCatching {
                    ViewModelProvider(activity, object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            throw IllegalArgumentException("Unexpected view model creation")
                        }
                    }).get(ComponentImpl::class)
                }.getOrNull()
            }

            // A component held by a parent fragment takes precedence over one held by the
            // activity.
            return (getParentComponent() ?: getActivityComponent())
        }
}
