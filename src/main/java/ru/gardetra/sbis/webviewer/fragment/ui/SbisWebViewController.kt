/*
 * Holds the web page screen's store and router and maps values between the view and the store. On
 * construction it attaches a navigator and sets up a binder observer for every view the fragment
 * creates. Back presses go to the router's page history, except while a screen close is running.
 */
package ru.gardetra.sbis.webviewer.fragment.ui

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.webviewer.fragment.router.SbisWebViewRouter
import ru.gardetra.sbis.webviewer.fragment.store.SbisWebViewStore
import ru.gardetra.sbis.webviewer.fragment.store.SbisWebViewStoreFactory

/**
 * Контроллер экрана просмотра веб-страницы.
 */
internal class SbisWebViewController(
    private val fragment: Fragment,
    private val router: SbisWebViewRouter,
    storeFactory: SbisWebViewStoreFactory,
    private val viewFactory: SbisWebViewMviView.Factory
) {

    /**
     * This is declared above the init block so it is set before bindViewToStore runs. If the view
     * already exists, the new observer can get ON_CREATE during init and read this store.
     */
    val store: SbisWebViewStore = fragment.provideStore { storeFactory.create(it) }
    private var isPendingCloseScreenOnBackClick = false

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment, BufferStatePolicy.Lifecycle))
        bindViewToStore()
    }

    /**
     * While a screen close is running this returns false, so the caller's default back handling
     * runs. Otherwise it returns the result of router.goBackPage.
     */
    fun dispatchOnBackPressed(): Boolean {
        if (isPendingCloseScreenOnBackClick) return false
        return router.goBackPage()
    }

    /**
     * Преобразует событие UI в интент store.
     * @see SbisWebViewMviView
     */
    internal fun toIntent(event: SbisWebViewMviView.Event): SbisWebViewStore.Intent = when (event) {
        is SbisWebViewMviView.Event.BackButtonClick -> SbisWebViewStore.Intent.GoBackScreen
        is SbisWebViewMviView.Event.MenuButtonClick -> SbisWebViewStore.Intent.ShowLinkMenu
        is SbisWebViewMviView.Event.WebPageStarted -> SbisWebViewStore.Intent.WebPageStarted(event.url)
        is SbisWebViewMviView.Event.WebPageTitleLoaded -> SbisWebViewStore.Intent.UpdateTitleAndSubtitle(event.title)
    }

    internal fun toModel(state: SbisWebViewStore.State): SbisWebViewMviView.Model =
        SbisWebViewMviView.Model(url = state.url, title = state.title, subtitle = state.subtitle)

    /**
     * Обрабатывает метки store, передавая их в роутер.
     */
    internal fun processLabel(label: SbisWebViewStore.Label) = when (label) {
        is SbisWebViewStore.Label.GoBackScreen -> {
            // The flag is set only around router.goBack. If that call leads back into
            // dispatchOnBackPressed, the press is not spent on the page history.
            isPendingCloseScreenOnBackClick = true
            router.goBack()
            isPendingCloseScreenOnBackClick = false
        }
        is SbisWebViewStore.Label.GoBackPage -> router.goBackPage()
        is SbisWebViewStore.Label.ShowLinkMenu -> router.showLinkSharePanel(label.url)
    }

    private fun bindViewToStore() {
        // Each non-null view lifecycle owner, one per created view, gets its own binder observer.
        // The safe call skips the null that comes after a view is destroyed.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                SbisWebViewBinderObserver(
                    viewFactory = viewFactory,
                    fragment = fragment,
                    mode = BinderLifecycleMode.CREATE_DESTROY,
                    controller = this
                )
            )
        }
    }

}
