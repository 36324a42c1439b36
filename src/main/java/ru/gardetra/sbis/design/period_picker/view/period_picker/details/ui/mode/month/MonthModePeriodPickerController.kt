/*
 * Connects the month-mode view to the details store. View events become store intents, store
 * states become view models, and store labels go to DetailsPeriodPickerLabelHandler. The store is
 * provided through the fragment, and the host picker store is looked up lazily. Each new view
 * lifecycle of the fragment gets its own MonthModeAttachBinder, which builds the view on ON_CREATE
 * and binds it until ON_DESTROY. The CalendarUpdateDelegate calls send scroll and reset intents
 * straight to the store, whether or not a view exists.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Calendar
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerLabelHandler
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStoreFactory
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarUpdateDelegate
import ru.gardetra.sbis.design.period_picker.view.utils.rangeTo
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер [MonthModePeriodPickerView].
 *
 * @param transferModel параметры пикера периода
 *
 * @see DetailsPeriodPickerStore
 * @see DetailsPeriodPickerStoreFactory
 * @see CalendarRequestResultKeysProvider
 *
 */
internal class MonthModePeriodPickerController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: MonthModePeriodPickerView.Factory,
    resultKeysProvider: CalendarRequestResultKeysProvider,
    private val storeFactory: DetailsPeriodPickerStoreFactory,
    private val transferModel: CompactPickerTransferModel
) : CalendarUpdateDelegate {

    /** Стор календаря. */
    private val store: DetailsPeriodPickerStore = provideStore(fragment) {
        storeFactory.create(it)
    }

    /** Стор пикера периода [PeriodPickerStore]. */
    private val hostStore: Lazy<PeriodPickerStore> = findStore(fragment)

    /**
     * A null owner means there is no view at the moment, and the safe calls skip it. Otherwise a
     * fresh binder observer is added to that view lifecycle.
     */
    init {
        // In CREATE_DESTROY mode the binder starts on ON_CREATE and stops on ON_DESTROY of the
        // lifecycle it is attached to.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Для каждого нового жизненного цикла view фрагмента подключается свой биндер.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(
                MonthModeAttachBinder(
                    viewFactory = viewFactory,
                    fragment = fragment,
                    mode = mode,
                    controller = this,
                    resultKeysProvider = resultKeysProvider
                )
            )
        }
    }

    // region Binder

    private fun toIntent(event: MonthModePeriodPickerView.Event): DetailsPeriodPickerStore.Intent = when (event) {
        is MonthModePeriodPickerView.Event.ClickDay -> DetailsPeriodPickerStore.Intent.SelectDay(event.date)
        is MonthModePeriodPickerView.Event.ClickMonthPeriod -> DetailsPeriodPickerStore
            .Intent.SelectMonthPeriod(event.dateFrom, event.dateTo)
        // ClickCurrentDateButton is matched by equality without is. The counters range is built
        // with the rangeTo extension from the first to the last visible date.
        MonthModePeriodPickerView.Event.ClickCurrentDateButton -> DetailsPeriodPickerStore.Intent.UpdateScrollToCurrentDay
        is MonthModePeriodPickerView.Event.OnVisiblePeriodChanged -> DetailsPeriodPickerStore
            .Intent.UpdateCounters(event.startVisibleDate..event.endVisibleDate)
        is MonthModePeriodPickerView.Event.OnScrollPageDispatched -> DetailsPeriodPickerStore
            .Intent.ReloadCalendar(event.isNextPage, event.year)
    }

    /**
     * Only calendarStorage and pageData are passed into the view model. Any other state fields are
     * not seen by the view.
     */
    private fun toModel(state: DetailsPeriodPickerStore.State) =
        MonthModePeriodPickerView.Model(state.calendarStorage, state.pageData)

    // endregion

    //region CalendarUpdateDelegate

    override fun scrollToDate(date: Calendar) {
        store.accept(DetailsPeriodPickerStore.Intent.ScrollToSelectedDate(date))
    }

    /**
     * Selection is cleared only when the picker base is enabled, but the scroll position is
     * refreshed in both cases.
     */
    override fun resetSelection() {
        if (transferModel.base.isEnabled) {
            store.accept(DetailsPeriodPickerStore.Intent.ResetSelection)
        }
        updateScrollPosition()
    }

    override fun updateScrollPosition() {
        // Each call sends a new UpdateScrollPosition intent built with its default arguments.
        store.accept(DetailsPeriodPickerStore.Intent.UpdateScrollPosition())
    }
    //endregion

    /** Привязывает представление к стору при создании жизненного цикла view и отписывается при его уничтожении. */
    private class MonthModeAttachBinder(
        private val viewFactory: MonthModePeriodPickerView.Factory,
        private val fragment: Fragment,
        private val mode: BinderLifecycleMode,
        private val controller: MonthModePeriodPickerController,
        private val resultKeysProvider: CalendarRequestResultKeysProvider
    ) : LifecycleEventObserver {

        /**
         * Only ON_CREATE and ON_DESTROY are handled, and every other event is ignored.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                // By ON_CREATE of the view lifecycle the fragment's view exists, so requireView
                // returns the root for the view factory.
                val view = viewFactory.invoke(fragment.requireView())

                // Three bindings are made: events to the store, states to the view, and labels to
                // the handler, with the view also serving as its effect renderer.
                val binder: Binder = bindImmediate {
                    view.events.map(controller::toIntent) bindTo controller.store
                    controller.store.states.map(controller::toModel) bindTo view
                    // In compact mode null is passed, so the lazy host store is never resolved.
                    // Otherwise the lookup runs on first access here.
                    controller.store.labels bindTo DetailsPeriodPickerLabelHandler(
                            fragment = controller.fragment,
                            resultKeysProvider = resultKeysProvider,
                            viewEffectRenderer = view,
                            isCompact = controller.transferModel.isCompact,
                            isFragment = controller.transferModel.isSingleFragment,
                            hostStore = if (controller.transferModel.isCompact) null
                            else controller.hostStore.value
                        )
                }

                // The binder follows this view lifecycle, so the bindings end when this view is
                // destroyed and the next view gets new ones.
                binder.attachTo(source.lifecycle, mode)

            } else if (event == Lifecycle.Event.ON_DESTROY) {
                // The observer removes itself on destroy. A later view lifecycle receives its own
                // instance from the init block.
                source.lifecycle.removeObserver(this)
            }
        }
    }

}
