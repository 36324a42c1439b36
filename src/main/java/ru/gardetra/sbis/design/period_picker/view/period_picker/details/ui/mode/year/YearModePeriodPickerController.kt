/*
 * Connects the year-mode details picker view to its details store and rebuilds that connection
 * each time the fragment gets a new view lifecycle. View events become store intents, store states
 * become view models, and store labels go to a label handler that also gets the host picker store.
 * Through CalendarUpdateDelegate, outside callers reset the selection or move the scroll position
 * by sending intents to the same store that the view feeds.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Calendar
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.models.SelectionType
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerLabelHandler
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStoreFactory
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarUpdateDelegate
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер для детального пикера в режиме годов.
 *
 * @param fragment фрагмент, в котором находится вью
 * @param resultKeysProvider провайдер ключей для результатов из диалогов
 * @param viewFactory фабрика вью
 * @param storeFactory фабрика store
 * @param transferModel модель с настройками для конфигурации пикера и его хранилища
 *
 */
internal class YearModePeriodPickerController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    resultKeysProvider: CalendarRequestResultKeysProvider,
    viewFactory: YearModePeriodPickerView.Factory,
    private val storeFactory: DetailsPeriodPickerStoreFactory,
    private val transferModel: CompactPickerTransferModel
) : CalendarUpdateDelegate {

    private val store = fragment.provideStore { storeFactory.create(it) }

    /**
     * Lazy lookup; its value is read only when a binding is built at ON_CREATE, so the host store
     * is resolved no earlier than the first view creation.
     */
    private val hostStore: Lazy<PeriodPickerStore> = fragment.findStore<PeriodPickerStore>()

    /**
     * The observer on the LiveData is never removed, and a null owner (no view) is skipped by the
     * safe calls, so each non-null view lifecycle gets its own fresh BinderLifecycleObserver.
     */
    init {
        // Привязка создаётся для каждого нового жизненного цикла вью фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                BinderLifecycleObserver(
                    viewFactory,
                    fragment,
                    BinderLifecycleMode.CREATE_DESTROY,
                    this,
                    resultKeysProvider
                )
            )
        }
    }

    /**
     * OnYearLabelNavigated and OnScrollPageDispatched both become ReloadCalendar with isNextPage
     * and year. Half-year and quarter clicks share SelectQuantum and differ only by SelectionType.
     * The when has no else branch, so a new event type needs its own branch here.
     */
    private fun toIntent(event: YearModePeriodPickerView.Event): DetailsPeriodPickerStore.Intent = when (event) {
        is YearModePeriodPickerView.Event.ClickHalfYear -> DetailsPeriodPickerStore.Intent.SelectQuantum(
            event.dateFrom, event.dateTo, SelectionType.HALF_YEAR
        )
        is YearModePeriodPickerView.Event.ClickMonth -> DetailsPeriodPickerStore.Intent.SelectMonth(
            event.date
        )
        is YearModePeriodPickerView.Event.ClickQuarter -> DetailsPeriodPickerStore.Intent.SelectQuantum(
            event.dateFrom, event.dateTo, SelectionType.QUARTER
        )
        is YearModePeriodPickerView.Event.ClickYearLabel -> DetailsPeriodPickerStore.Intent.SelectYear(
            event.date
        )
        is YearModePeriodPickerView.Event.OnYearLabelUpdated -> DetailsPeriodPickerStore.Intent.UpdateMarkedYearLabel(
            event.year
        )
        is YearModePeriodPickerView.Event.OnYearLabelNavigated -> DetailsPeriodPickerStore.Intent.ReloadCalendar(
            event.isNextPage, event.year
        )
        is YearModePeriodPickerView.Event.OnScrollPageDispatched -> DetailsPeriodPickerStore.Intent.ReloadCalendar(
            event.isNextPage, event.year
        )
    }

    /**
     * Only calendarStorage and pageData reach the view, so a change to any other state field does
     * not alter the rendered model.
     */
    private fun toModel(state: DetailsPeriodPickerStore.State): YearModePeriodPickerView.Model =
        YearModePeriodPickerView.Model(
            state.calendarStorage,
            state.pageData
        )

    override fun resetSelection() {
        // ResetSelection is sent only when the picker is enabled, but the scroll position update
        // below is sent in both cases, after any reset.
        if (transferModel.base.isEnabled) {
            store.accept(DetailsPeriodPickerStore.Intent.ResetSelection)
        }
        updateScrollPosition()
    }

    override fun scrollToDate(date: Calendar) = store.accept(DetailsPeriodPickerStore.Intent.ScrollToSelectedDate(date))

    /**
     * Built with its default arguments, so no position is passed from here.
     */
    override fun updateScrollPosition() = store.accept(DetailsPeriodPickerStore.Intent.UpdateScrollPosition())

    /**
     * Holds the controller so it can reach the controller's private store, mappers and host store
     * while building bindings.
     */
    private class BinderLifecycleObserver(
        private val viewFactory: YearModePeriodPickerView.Factory,
        private val fragment: Fragment,
        private val mode: BinderLifecycleMode,
        private val controller: YearModePeriodPickerController,
        private val resultKeysProvider: CalendarRequestResultKeysProvider,
    ) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // requireView is safe here because the view lifecycle owner is published only
                    // after the fragment view exists, and adding the observer replays ON_CREATE to
                    // it.
                    val view: YearModePeriodPickerView = viewFactory(fragment.requireView())
                    // With CREATE_DESTROY, the bindings are active from this ON_CREATE until the
                    // view lifecycle is destroyed.
                    bindImmediate {
                        view.events.map { controller.toIntent(it) } bindTo controller.store
                        controller.store.states.map(controller::toModel) bindTo view
                        // The hostStore value is forced here, so the host store lookup happens
                        // when the first binding is built.
                        controller.store.labels bindTo DetailsPeriodPickerLabelHandler(
                                controller.fragment,
                                resultKeysProvider,
                                view,
                                hostStore = controller.hostStore.value
                            )
                    }.attachTo(source.lifecycle, mode)
                }
                // The observer removes itself when the view is destroyed. The next view lifecycle
                // gets a new observer from init.
                Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                else -> {}
            }
        }
    }
}
