/*
 * Creates the redirection store for a fragment and turns the store's labels into router calls. The
 * store flow is chosen from the step type and from whether an AppsService is available. The init
 * block runs after the store is built, attaches a weak navigator to the router, and then follows
 * every view lifecycle of the fragment. On each view's ON_CREATE it binds the store's labels to
 * handleLabel for that view's CREATE_DESTROY span, so labels are handled only while a view exists.
 */
package ru.gardetra.sbis.design.application_redirection.view.host

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import ru.gardetra.sbis.apps_service_decl.AppsService
import ru.gardetra.sbis.common.util.appContext
import ru.gardetra.sbis.design.application_redirection.api.data.AppsServiceDataLoader
import ru.gardetra.sbis.design.application_redirection.api.data.MarketListDataLoader
import ru.gardetra.sbis.design.application_redirection.api.data.NotImplementedDataLoader
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStore
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Only the fragment is assisted; the other dependencies come from the injection graph, and
 * appsService may be null.
 */
internal class HostController @AssistedInject constructor(
    private val router: HostRouter,
    storeFactory: ApplicationRedirectionStoreFactory,
    @Assisted fragment: Fragment,
    stepType: FirstStepType,
    appsService: AppsService?,
    ioDispatcher: CoroutineDispatcher
) {
    /**
     * The store is obtained through provideStore keyed by the ApplicationRedirectionStore class,
     * and the given stateKeeper is handed to whichever flow is built.
     */
    internal val store = fragment.provideStore(ApplicationRedirectionStore::class) { stateKeeper ->
        when (stepType) {
            is FirstStepType.DefaultAppRedirection -> {
                // Without an AppsService the default redirection has nothing to load from, so the
                // store is created in the close-on-start flow with NotImplementedDataLoader.
                if (appsService != null) {
                    storeFactory.createDefaultFlow(
                        stateKeeper = stateKeeper,
                        packageManager = fragment.appContext.packageManager,
                        appId = stepType.appId,
                        title = stepType.title,
                        loader = AppsServiceDataLoader(appsService, stepType.appId, ioDispatcher)
                    )
                } else {
                    storeFactory.createCloseOnStartFlow(
                        stateKeeper = stateKeeper,
                        loader = NotImplementedDataLoader()
                    )
                }
            }
            is FirstStepType.MarketList -> storeFactory.createMarketListOnlyFlow(
                stateKeeper = stateKeeper,
                loader = MarketListDataLoader(
                    dataProvider = stepType.marketListDataProvider,
                    appContext = fragment.appContext,
                    ioDispatcher = ioDispatcher
                )
            )
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so store already
     * exists here when labels get bound.
     */
    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // The value is null when the view is destroyed, and the safe calls skip that emission;
        // each new view gets its own observer.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // view фрагмента к этому моменту должна быть создана
                            fragment.requireView()
                            // Because the binding follows the view lifecycle with CREATE_DESTROY,
                            // a recreated view gets a fresh binding and the old one ends with its
                            // view.
                            bindImmediate {
                                store.labels bindTo ::handleLabel
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Removing itself at ON_DESTROY keeps the dead view lifecycle from
                            // holding this observer.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Each label maps to router calls only; the router decides how screens, apps and market links
     * are opened.
     */
    private fun handleLabel(label: ApplicationRedirectionStore.Label) {
        when (label) {
            is ApplicationRedirectionStore.Label.ClosePanel -> {
                router.closePanel()
            }
            is ApplicationRedirectionStore.Label.OpenApp -> {
                router.openApp(label.appPackageName)
            }
            is ApplicationRedirectionStore.Label.OpenAppMarketUrl -> {
                router.openAppMarket(label.marketUrl)
            }
            is ApplicationRedirectionStore.Label.ShowErrorAndClosePanel -> {
                // The error is shown first and the panel is closed after it, so the message is
                // raised before the panel goes away.
                router.showErrorMessage(label.error)
                router.closePanel()
            }
            is ApplicationRedirectionStore.Label.OpenRedirectionScreen -> {
                router.openRedirectionFragment()
            }
            is ApplicationRedirectionStore.Label.OpenMarketListScreen -> {
                router.openMarketList()
            }
        }
    }
}
