package ru.gardetra.sbis.design.application_redirection.view.redirection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStore
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Контроллер компонента редиректа для Android-приложения.
 *
 * @param fragment      фрагмент, на котором создается view, в котором он отображается.
 * @param viewFactory   фабрика, с помощью которой создается [RedirectionView] для фрагмента.
 */
internal class RedirectionController(
        fragment: Fragment,
        viewFactory: RedirectionView.Factory
) {
    /**
     * Store.
     */
    internal val store by findStore<ApplicationRedirectionStore>(fragment)

    /**
     * The controller is reachable only through this observer. Each non-null view lifecycle owner
     * gets its own binder, active from ON_CREATE to ON_DESTROY.
     */
    init {
        // Связывание выполняется для каждого нового жизненного цикла view фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever(
                Observer(
                        BinderAttachLambda(viewFactory, fragment, BinderLifecycleMode.CREATE_DESTROY, this)
                )
        )
    }

    /**
     * This when is an expression without else, so every new Event type needs its own branch here.
     */
    internal fun RedirectionView.Event.toIntent(): ApplicationRedirectionStore.Intent = when (this) {
        RedirectionView.Event.AcceptButtonClicked -> ApplicationRedirectionStore.Intent.OpenAppOrMarketList
    }

    /**
     * State title becomes the model title. Icon, name and description pass from appData unchanged.
     */
    internal fun ApplicationRedirectionStore.State.toModel(): RedirectionView.Model = RedirectionView.Model(
            isSkeletonVisible = isLoading,
            iconUrl = appData.appIcon,
            title = title,
            applicationName = appData.appName,
            applicationDescription = appData.appDescription
    )
}
