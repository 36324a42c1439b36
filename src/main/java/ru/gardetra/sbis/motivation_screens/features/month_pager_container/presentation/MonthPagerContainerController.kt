/*
 * Hosts a month pager inside the fragment and wires it to an MVI store through the fragment's view
 * lifecycle. Construction runs in declaration order: the store is obtained from the fragment, the
 * pager is created and wrapped in a router, and a lifecycle-bound navigator is attached to the
 * router. Each time a view is created, view events become store intents, store states become view
 * models, and store labels are handled by the router. A month chosen in the pager is sent to the
 * parent fragment manager as a result when a result factory exists. Results from child fragments
 * under the request key are forwarded to both the parent and the activity fragment managers.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation

import androidx.core.os.bundleOf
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
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.motivation_common.mvi.provideStore
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthPagerContract
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthRepositoryProvider
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.initMonthPager
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthContentFragmentFactory
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthPagerContainerResult
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.store.MonthPagerContainerStore
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.store.MonthPagerContainerStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер для экрана переключения месяцев.
 *
 * @param fragment                  фрагмент экрана, нужен для доступа к childFragmentManager и requireActivity()
 * @param contentFragmentFactory    реализация фабрики месяцев.
 * @param viewFactory               фабрика представления.
 * @param storeFactory              фабрика стора.
 * @param initialMonth              дата первоначального отображаемого месяца.
 * @param monthsRepositoryProvider  репозиторий.
 * @param useLargeMonthTitle        режим отображения названия
 * @param resultFactory             фабрика для формирования результата.
 * @param resultKeys                ключи для доставки результата выбранного месяца.
 * @param openArgs                  аргументы, с которыми открывается фрагмент.
 */
@ExcludeFromCoverageGenerated
class MonthPagerContainerController @Inject internal constructor(
    private val fragment: Fragment,
    contentFragmentFactory: MonthContentFragmentFactory,
    viewFactory: MonthPagerContainerView.Factory,
    storeFactory: MonthPagerContainerStoreFactory,
    initialMonth: Date,
    monthsRepositoryProvider: MonthRepositoryProvider,
    @param:Named("USE_MONTH_LARGE_TITLE")
    private val useLargeMonthTitle: Boolean,
    private val resultFactory: MonthPagerContainerResult.Factory?,
    private val resultKeys: ResultKeys,
    private val openArgs: FragmentOpenArgs
) {
    /**
     * Must stay declared above router: property initializers run in order, so the assignment made
     * in initMonthPagerView would be overwritten by this null if the order were swapped.
     */
    private var currentFragmentProvider: MonthPagerContract? = null

    /** Стор контейнера. */
    private val store = fragment.provideStore(MonthPagerContainerStore::class) { stateKeeper ->
        storeFactory.create(stateKeeper)
    }

    /** Роутер контейнера. */
    private val router =
        MonthPagerContainerRouter(
            initMonthPagerView(
                initialMonth = initialMonth,
                factory = contentFragmentFactory,
                repository = monthsRepositoryProvider
            )
        ).apply {
            // Router commands go through this navigator, which holds the fragment weakly; its
            // buffer policy is keyed by the fragment's class name.
            attachNavigator(
                WeakLifecycleNavigator(
                    fragment,
                    BufferStatePolicy.ViewModel(
                        fragment::class.java.name,
                        fragment
                    )
                )
            )
        }

    init {
        // observeForever keeps listening for the whole life of the fragment object, so every new
        // view instance gets its own lifecycle observer and bindings; a null owner, emitted when
        // the view is destroyed, is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // By the view lifecycle's ON_CREATE the view exists, so requireView does
                        // not throw here.
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory.invoke(fragment.requireView())
                            // The binder starts on this lifecycle's create and stops on its
                            // destroy, so bindings never outlive the current view.
                            bind {
                                view.events.map { viewEvent -> viewEvent.toIntent() } bindTo store
                                store.states.map { state -> state.toModel() } bindTo view
                                // Labels are one-off events from the store; the router turns each
                                // one into navigation.
                                store.labels bindTo { label ->
                                    with(label) { router.handle() }
                                }
                                // Not a binding itself; it runs once per view, and registering a
                                // listener again for the same key replaces the previous one.
                                subscribeToResult()
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Detaches the observer from the finished lifecycle; the next view is
                        // handled by a fresh observer.
                        Lifecycle.Event.ON_DESTROY ->
                            source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Обработка результата выбора месяца.
     *
     * @param selectedMonth выбранный месяц.
     */
    private fun handleSelectedMonth(selectedMonth: Date) {
        // Without a result factory, a selected month is not reported to anyone.
        if (resultFactory != null) {
            fragment
                .parentFragmentManager
                .setFragmentResult(
                    resultKeys.requestKey,
                    bundleOf().apply {
                        // The factory's result is stored under the data key, so it must be
                        // Parcelable.
                        putParcelable(
                            resultKeys.dataKey,
                            resultFactory.getResultForSelectedMonth(selectedMonth)
                        )
                    }
                )
        }
    }

    /**
     * Инициализация фрагмента с pager`ом.
     *
     * @param initialMonth дата выбранного месяца.
     * @param factory      фабрика контента.
     * @param repository   репозиторий.
     *
     * @return интерфейс для работы с фрагментом.
     */
    private fun initMonthPagerView(
        initialMonth: Date,
        factory: MonthContentFragmentFactory,
        repository: MonthRepositoryProvider
    ): MonthPagerContract =
        fragment.initMonthPager(
            initialMonth,
            R.id.motivation_month_pager,
            factory::create,
            repository,
            ::handleSelectedMonth,
            useLargeMonthTitle
        ).also { currentFragmentProvider = it }

    /**
     * Пробрасывает результаты дочерних фрагментов,
     * добавленных через [Fragment.getChildFragmentManager],
     * в родительский FragmentManager и в FragmentManager activity.
     */
    private fun subscribeToResult() {
        // The listener is tied to the fragment's lifecycle, not the view's, so results keep
        // flowing between view recreations while the fragment is alive.
        fragment.childFragmentManager.setFragmentResultListener(
            resultKeys.requestKey,
            fragment
        ) { requestKey, data ->
            fragment.parentFragmentManager.setFragmentResult(requestKey, data)
            // Sending the same bundle to the activity's manager lets listeners outside the direct
            // parent receive it too.
            fragment.requireActivity().supportFragmentManager.setFragmentResult(requestKey, data)
        }
    }

    /**
     * Reads the flag straight from the arguments the fragment was opened with.
     */
    fun swipeBackEnabled(): Boolean = openArgs.swipeBackEnabled
}
