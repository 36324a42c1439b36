/*
 * Sets up the month pager inside a fragment. A store is obtained through provideStore and built
 * from a Dagger component that takes the initial month and the repository provider. Then, for each
 * view lifecycle of the fragment, the code wraps the pager view in an MVI view. It binds view
 * events to store intents, store states to the view, and store labels to the external month-change
 * listener. The returned contract reads the current month from the store only when asked.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.contract

import androidx.annotation.IdRes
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
import ru.gardetra.sbis.motivation_common.mvi.provideStore
import ru.gardetra.sbis.motivation_screens.features.month_pager.MonthPagerContractImpl
import ru.gardetra.sbis.motivation_screens.features.month_pager.di.DaggerMonthPagerDiComponent
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.adapter.MonthPagerFragmentAdapter
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view.MonthPagerMviViewImpl
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.MonthPagerView
import ru.gardetra.sbis.motivation_screens.features.month_pager.store.MonthPagerStore
import ru.gardetra.sbis.mvi_extension.attachTo
import java.util.Date

/**
 * Функция инициализирует компоненты фичи пейджера месяцев, связывает жизненный цикл вью пейджера со store
 * и организует связь между ними.
 *
 * @param initialMonth                стартовое значение месяца.
 * @param pagerViewId                 идентификатор вью пейджера.
 * @param contentFragmentFactory      функция, создающая фрагмент для даты месяца.
 * @param monthRepositoryProvider     обёртка на репозиторий.
 * @param changeSelectedMonthListener внешний слушатель события смены выбранного пользователем месяца в пейджере.
 * @param useLargeMonthTitle          признак использования увеличенного заголовка месяца.
 *
 * @return интерфейс доступа к пейджеру.
 */
fun Fragment.initMonthPager(
    initialMonth: Date,
    @IdRes pagerViewId: Int,
    contentFragmentFactory: (Date) -> Fragment,
    monthRepositoryProvider: MonthRepositoryProvider,
    changeSelectedMonthListener: (Date) -> Unit,
    useLargeMonthTitle: Boolean,
): MonthPagerContract {
    // The lambda runs only when provideStore needs to create the store, and it passes its argument
    // on to storeFactory.create.
    val store = provideStore(MonthPagerStore::class) {
        DaggerMonthPagerDiComponent
            .factory()
            .create(
                initialMonth,
                monthRepositoryProvider
            )
            .storeFactory
            .create(it)
    }

    // In MVIKotlin, CREATE_DESTROY keeps the binder active from ON_CREATE until ON_DESTROY of the
    // lifecycle it is attached to.
    val mode = BinderLifecycleMode.CREATE_DESTROY
    // Привязка создаётся заново для каждого жизненного цикла вью фрагмента.
    viewLifecycleOwnerLiveData.observeForever { owner ->
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // At ON_CREATE of the view lifecycle, requireView() returns the new view, so
                    // each recreated view gets a fresh MVI view and binder.
                    Lifecycle.Event.ON_CREATE -> {
                        // The adapter starts with the months from the store's current state, and
                        // later states arrive through the binding. The !! throws if pagerViewId is
                        // not found in the view.
                        val view = MonthPagerMviViewImpl(
                            requireView().findViewById<MonthPagerView>(pagerViewId)!!,
                            MonthPagerFragmentAdapter(
                                childFragmentManager,
                                lifecycle,
                                contentFragmentFactory,
                                store.state.toModel().months
                            ),
                            useLargeMonthTitle
                        )
                        bind {
                            view.events.map { it.toIntent() } bindTo store
                            store.states.map { it.toModel() } bindTo view
                            // Labels are not sent to the view; each label's handle receives the
                            // external listener so it can report the selected month.
                            store.labels bindTo { it.handle(changeSelectedMonthListener) }
                        }.attachTo(source.lifecycle, mode)
                    }
                    // Removing the observer at ON_DESTROY keeps the finished lifecycle from
                    // holding it, and the next view owner registers its own observer.
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> Unit
                }
            }
        })
    }

    // The lambda reads store.state each time it runs, so the contract always sees the latest
    // current month.
    return MonthPagerContractImpl(childFragmentManager) { store.state.currentMonth }
}
