/*
 * Wires the message settings screen together. It gets a store through the fragment's provideStore,
 * giving the factory the keeper, and attaches the router's navigator. For every view lifecycle of
 * the fragment, it builds a view and binds three flows: view events become store intents, store
 * states become view models, and store labels become router calls. The binding is attached to that
 * view lifecycle, so each recreated view gets its own binding against the same store.
 */
package ru.gardetra.sbis.communicator.message_settings.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.HashMap
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.communicator.generated.MessageConfiguration
import ru.gardetra.sbis.communicator.generated.MessageConfigurationFilter
import ru.gardetra.sbis.communicator.message_settings.store.MessageSettingsStore
import ru.gardetra.sbis.communicator.message_settings.store.MessageSettingsStoreFactory
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.service.generated.PathModel

/** Контроллер экрана настроек сообщений, отвечает за создание стора и биндинг. */
internal class MessageSettingsController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: MessageSettingsView.Factory,
    private val storeFactory: MessageSettingsStoreFactory,
    private val router: MessageSettingsRouter,
    listComponentViewModel: ListComponentViewViewModel<
            ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
            MessageConfigurationFilter,
            MessageConfiguration,
            PathModel<ParcelableTuple1<String>, HashMap<String, String>>,
            ParcelableTuple1<String>>
) {

    /**
     * Shared by every view binding of this controller, so state outlives a single view instance.
     * The factory lambda receives the keeper that provideStore supplies.
     */
    private val store: MessageSettingsStore =
        fragment.provideStore(MessageSettingsStore::class) { keeper -> storeFactory.create(keeper) }

    init {
        // Must be attached before any binding starts, because label handling in consume calls the
        // router directly.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // With CREATE_DESTROY, the binder starts on ON_CREATE and stops on ON_DESTROY of the
        // lifecycle it is attached to.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Биндинг создаётся заново для каждого жизненного цикла view фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // The view lifecycle owner is only published once the fragment has a view, so
                    // requireView() has a view to return here.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())
                        // The list view model comes from the constructor, so every new view is
                        // initialised with the same instance.
                        view.init(listComponentViewModel)
                        bind {
                            view.events.map { toIntent(it) } bindTo store
                            store.states.map { toModel(it) } bindTo view
                            // Labels are one-shot events and are handled by side effects only;
                            // nothing is sent back to the store.
                            store.labels bindTo { it.consume() }
                        }.attachTo(source.lifecycle, mode)
                        // Skips the destroy check, which cannot match an ON_CREATE event.
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Each view lifecycle gets its own observer, so this one unregisters
                        // itself once its lifecycle is destroyed.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Turns each label into exactly one router call, using the anchor or message the label
     * carries.
     */
    private fun MessageSettingsStore.Label.consume() = when (this) {
        is MessageSettingsStore.Label.OpenNobodyInfoBox -> router.showInfoBox(anchor)
        is MessageSettingsStore.Label.NavigateBack -> router.navigateBack()
        is MessageSettingsStore.Label.ShowError -> router.showError(message)
    }

    private fun toIntent(event: MessageSettingsView.Event): MessageSettingsStore.Intent = event.toIntent()

    /**
     * Only settings are carried into the model; any other state fields do not reach the view.
     */
    private fun toModel(storeState: MessageSettingsStore.State): MessageSettingsView.Model =
        MessageSettingsView.Model(storeState.settings)
}
