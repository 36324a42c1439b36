/*
 * Builds the KPI filter screen: it gets the scheme updater and a fragment-provided store, then
 * wires a router and per-view bindings. For every view lifecycle owner the fragment publishes, a
 * registrar adds an observer that binds view events (as intents) to the store, store labels to the
 * router and scheme updater, and store states (as view models) to the view. The apply button sends
 * SaveChanges to the store.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.KpiSchemeFilterFragment
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.contract.SchemeUpdater
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.KpiSchemeFilterView
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store.Intent
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store.KpiSchemeFilterStore
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store.KpiSchemeFilterStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер пользовательского интерфейса экрана выбора фильтра для KPI.
 *
 * Отслеживает жизненный цикл [KpiSchemeFilterFragment].
 *
 * @constructor Создает экземпляр класса [KpiSchemeFilterController].
 *
 * @param fragment                Фрагмент экрана.
 * @param viewFactory             Фабрика представления.
 * @param kpiSchemeFilterStoreFactory Фабрика хранилища состояния экрана.
 * @param schemeUpdaterProvider   Фабрика обновления параметров фильтра.
 */
internal class KpiSchemeFilterController @AssistedInject constructor(
    @Assisted fragment: KpiSchemeFilterFragment,
    viewFactory: KpiSchemeFilterView.Factory,
    kpiSchemeFilterStoreFactory: KpiSchemeFilterStoreFactory,
    schemeUpdaterProvider: SchemeUpdater.Provider,
) {
    /** Обновлятель состояния фильтра KPI. */
    internal val schemeUpdater: SchemeUpdater = schemeUpdaterProvider.getSchemeUpdater(fragment)

    /** Хранилище состояния экрана. */
    internal val store: KpiSchemeFilterStore = fragment.provideStore(KpiSchemeFilterStore::class) { stateKeeper ->
        kpiSchemeFilterStoreFactory.create(stateKeeper)
    }

    /** Callback нажатия кнопки применения параметров фильтра KPI. */
    private val onApplyCallback: () -> Unit = { store.accept(intent = Intent.SaveChanges) }

    /**
     * Runs after the property initializers above, so store and schemeUpdater are already set when
     * observers later read them through this controller.
     */
    init {
        // One router per controller, shared by every view binding made over the fragment's view
        // recreations.
        val router = KpiSchemeFilterRouter()
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel(fragment::class.java.name, fragment)
            )
        )
        // The binder starts when the view lifecycle it is attached to is created and stops when it
        // is destroyed.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        val lifecycleObserverRegistrar = LifecycleObserverRegistrar(
            viewFactory = viewFactory,
            fragment = fragment,
            mode = mode,
            controller = this,
            kpiSchemeFilterRouter = router
        )
        // Each non-null owner gets a fresh observer and binder, so a recreated view is bound
        // again; null owners are ignored by the registrar.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner -> lifecycleObserverRegistrar(owner) }
    }

    /**
     * Обработать нажатие кнопки.
     */
    fun onApplyClick() {
        // The apply click reaches the store only as this intent.
        onApplyCallback.invoke()
    }
}
