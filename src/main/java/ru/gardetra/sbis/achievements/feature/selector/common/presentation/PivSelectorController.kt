/*
 * Connects a selector screen's view to its MVI store and to the host screen's store, and rebuilds
 * that connection for each view lifecycle of the fragment. On every ON_CREATE of a view lifecycle
 * owner, it creates a view from the factory and maps view events to intents for the store. Store
 * labels are handled with a LabelArgs bundle that can navigate back, send a fragment result, hide
 * the keyboard or replace the search text. The view receives a model combined from both stores'
 * states. Public methods pass folder changes and priority to the store and pass resume and destroy
 * to whichever view is current.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation

import android.os.Parcelable
import androidx.core.os.bundleOf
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.view.PivSelectorView
import ru.gardetra.sbis.achievements.feature.selector.common.store.Intent
import ru.gardetra.sbis.achievements.feature.selector.common.store.LabelArgs
import ru.gardetra.sbis.achievements.feature.selector.common.store.PivSelectorStore
import ru.gardetra.sbis.achievements.feature.selector.host.store.HostStore
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.service.generated.PathModel
import java.util.UUID

/**
 * Контроллер экрана выбора.
 *
 * @property fragment Экран выбора.
 * @property hostStore Хранилище корневого экрана.
 * @property store Хранилище управления состоянием экрана.
 * @property screenOpenArgs Аргументы открытия экрана.
 * @property collectionViewModel Вью-модель списка.
 * @param viewFactory Фабрика view экрана.
 * @param openArgs Данные для открытия формы.
 */
internal class PivSelectorController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: PivSelectorView.Factory,
    private val hostStore: HostStore,
    private val store: PivSelectorStore,
    private val screenOpenArgs: FragmentOpenArgs,
    openArgs: SelectorOpenData,
    private val collectionViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, *>>, *, *, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>
) {
    /**
     * Holds the view bound most recently and is cleared by onDestroy. It is null until the first
     * ON_CREATE binding starts, so onDestroy, onResume and setPriority do nothing to the view
     * before that.
     */
    private var view: PivSelectorView? = null

    init {
        // Created once in init and shared by every view lifecycle. requireActivity throws if the
        // fragment is not attached when the controller is constructed.
        val router = NavigateBackRouter(fragment.requireActivity().onBackPressedDispatcher)
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Привязка создаётся заново для каждого жизненного цикла view фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView is safe here because the fragment's view already exists once
                        // its view lifecycle has reached ON_CREATE.
                        val view = viewFactory.invoke(fragment.requireView())
                        // The binder is attached to this view lifecycle with CREATE_DESTROY mode,
                        // so bindings start on create and stop on destroy without manual cleanup.
                        bind(Dispatchers.Main.immediate) {
                            this@PivSelectorController.view = view
                            // Устанавливаем начальную строку поиска из главной формы.
                            view.setInitialSearchRequest(hostStore.state.searchString)
                            // Передача событий view в хранилище.
                            view.events.map { it.toIntent() } bindTo store
                            // Обработка лейблов хранилища.
                            val labelArgs = LabelArgs(
                                collectionViewModel,
                                router,
                                ::sendResult,
                                openArgs,
                                { view.hideKeyboard() },
                                { view.setInitialSearchRequest(it) }
                            )
                            // Each label runs its own handling against the shared args, so new
                            // label types need no change here.
                            store.labels bindTo { it.handle(labelArgs) }
                            // Обновление состояния view.
                            store.states
                                .combine(hostStore.states) { state1, state2 -> state1.toModel(state2) }
                                .filter {
                                    // The filter reads the store's current state, not the combined
                                    // emission, so updates from the host store are also dropped
                                    // while this screen is in the background or waiting for a
                                    // folder change.
                                    store.state.isForegroundScreen &&
                                            !store.state.waitingFolderChange
                                } bindTo view
                        }.attachTo(source.lifecycle, mode)
                        // Returning here skips the ON_DESTROY check for the create event.
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Unregisters this observer when its view lifecycle ends, so it is not
                        // kept in an observer list of a destroyed lifecycle.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    private fun sendResult(data: Parcelable, resultKeys: ResultKeys) {
        // The result goes to the parent fragment's parent manager, so a listener on that manager
        // for resultKeys.requestKey gets a bundle with the data under resultKeys.dataKey.
        fragment.requireParentFragment().parentFragmentManager.setFragmentResult(
            resultKeys.requestKey,
            bundleOf().apply {
                putParcelable(resultKeys.dataKey, data)
            }
        )
    }

    fun handleChangeRoot(parentFolder: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>?) {
        // A null folder becomes an empty list. Otherwise the intent carries a one-element list
        // with the folder converted to its UI path model.
        store.accept(
            Intent.ChangeSelectedFolder(parentFolder?.toUiPathModel()?.let { listOf(it) } ?: emptyList())
        )
    }

    fun onDestroy() {
        view?.onDestroy()
        view = null
    }

    fun onResume() {
        view?.onResume()
    }

    fun setPriority(isForegroundScreen: Boolean) {
        store.accept(Intent.UpdatePriority(isForegroundScreen))
        if (isForegroundScreen) {
            // On becoming foreground, the search field is reset to the host store's current search
            // string, the same value set when binding. It does nothing while no view is bound.
            view?.setInitialSearchRequest(hostStore.state.searchString)
        }
    }

    fun swipeBackEnabled(): Boolean = screenOpenArgs.swipeBackEnabled
}
