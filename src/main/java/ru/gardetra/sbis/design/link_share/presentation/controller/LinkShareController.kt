/*
 * Connects the link-share store, view and router for one fragment. The router first receives a
 * navigator over the fragment. A binder then feeds store states into the view, view events into
 * the store, and store labels into the router. Navigation therefore happens only through labels,
 * each handled with the router, the share parameters and the optional custom close action.
 */
package ru.gardetra.sbis.design.link_share.presentation.controller

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareRouter
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareStore
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareView
import ru.gardetra.sbis.design.link_share.store.LinkShareStoreFactory
import ru.gardetra.sbis.design.link_share.utils.LinkShareParamsProviderImpl
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

class LinkShareController @AssistedInject constructor(
    @Assisted private val fragment: LinkShareFragment,
    @Assisted private val params: SbisLinkShareParams,
    @Assisted private val viewFactory: (View) -> LinkShareView,
    private val storeFactory: LinkShareStoreFactory,
    private val router: LinkShareRouter
) {

    private val store: LinkShareStore = fragment.provideStore { storeFactory.create() }

    init {
        // The navigator is attached in init, before any binding starts, so labels that reach the
        // router already have a navigator to act on.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // START_STOP mode keeps these bindings active only between the fragment's start and stop.
        // viewFactory builds the view that this block receives.
        fragment.attachBinder(BinderLifecycleMode.START_STOP, viewFactory) { view ->
            bind {
                store.states bindTo view
                view.events bindTo store
                // Each label gets a new params provider that wraps the same params. The custom
                // close action is passed so the router can use it in place of its default close.
                store.labels bindTo { label ->
                    label.handle(
                        router,
                        LinkShareParamsProviderImpl(params),
                        params.customCloseContainerAction
                    )
                }
            }
        }
    }
}
