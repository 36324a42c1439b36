/*
 * Connects an attachment-details MVI store to its screen view and router for the life of a
 * fragment. The store is obtained once through the fragment. The router gets a navigator tied to
 * the fragment's lifecycle, with buffered state kept under a fixed key. Each time the fragment
 * creates a view, a new view object is built and a binder feeds view events into the store as
 * intents, mapped store states into the view, and store labels into router calls. Back presses and
 * container closing go straight to the router.
 */
package ru.gardetra.sbis.attachments.details.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер экрана деталей вложения.
 *
 * @param fragment фрагмент, в рамках которого отображается экран
 * @param storeFactory фабрика стора
 * @param viewFactory фабрика отображения экрана
 * @param viewModelMapper маппер состояния стора в модель отображения
 * @param router роутер
 */
class AttachmentDetailsController internal constructor(
    fragment: Fragment,
    private val storeFactory: AttachmentDetailsStore.Factory,
    private val viewFactory: AttachmentDetailsView.Factory,
    private val viewModelMapper: AttachmentDetailsViewModelMapper,
    private val router: AttachmentDetailsRouter
) {

    private val store = fragment.provideStore(storeFactory::create)

    init {
        router.attachNavigator(
            WeakLifecycleNavigator(
                lifecycleOwner = fragment,
                bufferStatePolicy = BufferStatePolicy.ViewModel(
                    stateKey = "AttachmentDetailsRouterState",
                    owner = fragment
                )
            )
        )

        // The observer is registered forever, so it sees every view the fragment creates. Each
        // view lifecycle gets its own lifecycle observer, and null values after a view is
        // destroyed are skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycle ->
            viewLifecycle?.lifecycle?.addObserver(object : LifecycleEventObserver {

                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // At the view lifecycle's ON_CREATE the fragment's root view exists,
                            // so requireView can be called here.
                            val view = viewFactory.create(fragment.requireView())

                            bind {
                                // Runs immediately while the binder is being built, so the view
                                // shows the store's current state before the bindings below start
                                // delivering updates.
                                view.render(viewModelMapper.map(state = store.state))
                                // Events whose mapping yields null are dropped and never reach the
                                // store.
                                view.events.mapNotNull { event -> mapToIntent(event = event) } bindTo store
                                store.states.map(viewModelMapper::map) bindTo view
                                // The binder is started on ON_CREATE and stopped on ON_DESTROY of
                                // this view lifecycle, so a recreated view gets its own fresh
                                // binding.
                                store.labels bindTo this@AttachmentDetailsController::handleLabel
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }

                        // Unregisters this observer once its view lifecycle ends, so it gets no
                        // further events from it.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)

                        else -> Unit
                    }
                }

            })
        }
    }

    fun closeContainer() = router.finish()

    fun onBackPressed() = router.popBackStack()

    /**
     * Turns each store label into exactly one router call. Finish ends the screen the same way
     * closeContainer does.
     */
    private fun handleLabel(label: AttachmentDetailsStore.Label) = when (label) {
        is AttachmentDetailsStore.Label.Finish -> router.finish()
        is AttachmentDetailsStore.Label.ShowAppliedNesting -> router.showAppliedNesting(label.nesting)
        is AttachmentDetailsStore.Label.ShowAppliedConfirmation -> {
            router.showAppliedConfirmation(label.confirmation) {
                // The applied action is sent to the store only when the router invokes this
                // confirmation callback, using the actionId carried by the label.
                store.accept(AttachmentDetailsStore.Intent.PerformAppliedActionAfterConfirm(label.actionId))
            }
        }
        is AttachmentDetailsStore.Label.ShowRedactionListScreen -> {
            router.showRedactionListScreen(label.diskUuid, label.blObjectName)
        }
        is AttachmentDetailsStore.Label.ShowAccessRightsScreen -> {
            router.showAccessRightsScreen(label.blObjectName, label.attachmentId)
        }
        is AttachmentDetailsStore.Label.ShowMoveScreen -> {
            router.showMoveScreen(label.moveScreenIntentFactory, label.attachmentLocalUuid)
        }
        is AttachmentDetailsStore.Label.ShowSignatureListScreen -> router.showSignatureListScreen(label.args)
        is AttachmentDetailsStore.Label.ShowLinkScreen -> router.showLinkScreen(label.blObjectName, label.attachmentId)
        is AttachmentDetailsStore.Label.CloseLinkScreen -> router.closeLinkScreen()
    }

    /**
     * Converts user events from the view into store intents. OnActionClick passes its actionId to
     * PerformAction, and OnSignaturesClick maps to a fixed intent with no arguments.
     */
    private fun mapToIntent(event: AttachmentDetailsView.Event): AttachmentDetailsStore.Intent? = when (event) {
        is AttachmentDetailsView.Event.OnActionClick -> {
            AttachmentDetailsStore.Intent.PerformAction(actionId = event.actionId)
        }

        is AttachmentDetailsView.Event.OnSignaturesClick -> AttachmentDetailsStore.Intent.OpenSignatureScreen
    }
}
