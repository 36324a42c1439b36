package ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.map

import javax.inject.Inject

import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_common.navigation.ReturnResultHelper
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.ratings.list.RatingsListFragment
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.view.RatingsListView
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.Intent
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.RatingsListStore
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.RatingsListStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер фрагмента списка рейтингов сотрудников.
 *
 * @property openArgs           параметры, с которыми был открыт экран.
 * @property storeFactory       фабрика для создания стора.
 * @property fragment           фрагмент, в который будет внедрено представление.
 * @property viewFactory        фабрика для создания экземпляра [RatingsListView].
 * @property resultKeys         специфичные ключи для передачи результатов работы.
 */
class RatingsListViewController @Inject constructor(
    private val openArgs: FragmentOpenArgs,
    private val storeFactory: RatingsListStoreFactory,
    fragment: RatingsListFragment,
    viewFactory: RatingsListView.Factory,
    resultKeys: ResultKeys
) {
    //region Зависимости
    /** Стор списка рейтингов сотрудников. */
    internal val store = provideStore(fragment, RatingsListStore::class) { stateKeeper ->
        storeFactory.create(stateKeeper)
    }
    /** Роутер для обоаботки событий, связанных с навигацией. */
    internal val router = NavigateBackRouter(
        onBackPressedDispatcher = fragment.requireActivity().onBackPressedDispatcher,
    )
    /** Хелпер для возврата результатов при закрытии экрана. */
    internal val returnResultHelper = ReturnResultHelper<RatingsListSelectionResult>(
        fragment.parentFragmentManager,
        resultKeys
    )
    //endregion

    init {
        // CREATE_DESTROY keeps the binding active from view ON_CREATE to ON_DESTROY. Labels are
        // therefore still handled while the fragment is stopped.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Привязка создаётся заново для каждого жизненного цикла представления фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner: LifecycleOwner? ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // The fragment publishes a view lifecycle owner only once its view exists,
                        // so requireView() does not throw at this ON_CREATE.
                        val view = viewFactory(fragment.requireView())
                        bind {
                            // The current state is rendered once before the flows are bound, so
                            // the view does not stay empty until states emits.
                            view.render(store.state.toModel())
                            view.events.map { it.toIntent() } bindTo store
                            store.states.map { it.toModel() } bindTo view
                            store.labels bindTo { label ->
                                label.handle(router, returnResultHelper)
                            }
                        }.attachTo(source.lifecycle, mode)
                        // Skips the ON_DESTROY check, since ON_CREATE needs nothing else.
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself when the old view is destroyed, so it never
                        // outlives that view. A recreated view gets a fresh observer through the
                        // LiveData callback above.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    //region Обработчики событий фрагмента
    /**
     * Реализация `onViewGoneBySwipe` фрагмента.
     * Обработчик ухода со слоя, сделанного свайпом.
     */
    fun onViewGoneBySwipe() {
        // A swipe-away is sent to the store as an ordinary back intent. The resulting label is
        // then handled by the router and result helper bound above.
        store.accept(Intent.NavigateBack)
    }

    /** Пометка для свайпа "назад" на экране. */
    fun swipeBackEnabled(): Boolean = openArgs.swipeBackEnabled
    //endregion
}
