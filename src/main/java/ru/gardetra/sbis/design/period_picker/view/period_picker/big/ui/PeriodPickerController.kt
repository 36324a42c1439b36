/*
 * Owns the big period picker store and routes traffic between that store, the view and the router.
 * Construction creates the store through provideStore and attaches a navigator that is tied to the
 * fragment and uses a buffer policy keyed by "BigPeriodPicker". It also subscribes to the
 * fragment's view lifecycle owners so that every new view gets its own BinderObserver. That
 * observer uses toIntent, toModel and handleLabel as its mappings. In toModel, a selection period
 * takes precedence over the preset period whenever it is non-null.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.mvi_extension.view.ViewEffectRenderer

/**
 * Контроллер для управления состоянием большого пикера периода.
 */
internal class PeriodPickerController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    private val storeFactory: PeriodPickerStoreFactory,
    private val router: PeriodPickerRouter,
    viewFactory: PeriodPickerView.Factory
) {

    /** Store с логикой отображения и обработки событий пикера периода */
    internal val store = fragment.provideStore {
        // The lambda passes the argument supplied by provideStore unchanged to the factory.
        storeFactory.create(it)
    }

    /**
     * Подключение навигатора с сохранением буфера навигации (см. подробней [PeriodPickerRouter.attachNavigator])
     */
    init {
        // The router gets its navigator during construction, so later router calls such as
        // installCurrentMode and the label-driven navigation already have a navigator to use.
        router.attachNavigator(
            WeakLifecycleNavigator(
                lifecycleOwner = fragment,
                bufferStatePolicy = BufferStatePolicy.ViewModel(
                    "BigPeriodPicker",
                    fragment
                )
            )
        )
    }

    /** Привязка view к store на каждый жизненный цикл view фрагмента. */
    init {
        // CREATE_DESTROY starts the binder on ON_CREATE and stops it on ON_DESTROY. This matches
        // BinderObserver, which attaches the binder while handling ON_CREATE of the same view
        // lifecycle.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // observeForever is not tied to any lifecycle, so it keeps delivering owners after the
        // view is recreated. The live data emits null when a view is destroyed, and the safe calls
        // skip that value. Each non-null owner receives a new BinderObserver, so a recreated view
        // is bound to the same store again.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(BinderObserver(viewFactory, fragment, mode, this))
        }
    }

    /**
     * Обработка одноразовых событий [PeriodPickerStore] для [PeriodPickerView].
     */
    internal fun handleLabel(label: PeriodPickerStore.Label, renderer: ViewEffectRenderer<PeriodPickerView.Effect>) {
        // Only UpdateValidationStatus reaches the view, as a one-shot effect through the renderer;
        // every other label goes to the router.
        when (label) {
            is PeriodPickerStore.Label.UpdateSelection ->
                router.updateSelection(label.tag)

            is PeriodPickerStore.Label.UpdateValidationStatus ->
                renderer.effect(PeriodPickerView.Effect.RenderDateValidationStatus(label.status))

            is PeriodPickerStore.Label.NavigateToYearMode ->
                router.openYearMode(label.startPeriod, label.endPeriod)

            is PeriodPickerStore.Label.NavigateToMonthMode ->
                router.openMonthMode(label.startPeriod, label.endPeriod, label.monthToScroll)

            is PeriodPickerStore.Label.ClosePeriodPicker ->
                router.closePeriodPicker(label.range)

            // This label is matched without `is`, so it is a single object rather than a class
            // carrying data.
            PeriodPickerStore.Label.UpdateScrollToCurrentDay ->
                router.dispatchScrollToCurrentDay()
        }
    }

    /** Преобразование событий [PeriodPickerView] для [PeriodPickerStore] */
    internal fun toIntent(event: PeriodPickerView.Event): PeriodPickerStore.Intent =
        when (event) {
            is PeriodPickerView.Event.ClickModeButton ->
                PeriodPickerStore.Intent.SwitchMode

            // Like the label above, this event is an object; only ClickCompleteButton carries
            // data, namely the two input dates forwarded to the intent.
            PeriodPickerView.Event.ClickCurrentDateButton ->
                PeriodPickerStore.Intent.UpdateScrollToCurrentDay

            is PeriodPickerView.Event.ClickCompleteButton ->
                PeriodPickerStore.Intent.ClosePeriodPicker(
                    event.startInputDate,
                    event.endInputDate
                )
        }

    /** Преобразование зависимых состояний [PeriodPickerStore] для [PeriodPickerView] */
    internal fun toModel(state: PeriodPickerStore.State): PeriodPickerView.Model =
        PeriodPickerView.Model(
            mode = state.model.mode,
            isOneDaySelection = state.model.isOneDaySelection,
            selectionType = state.model.selectionType,
            headerMask = state.model.headerMask,
            isEnabled = state.model.base.isEnabled,
            startPeriod = (state.startSelectionPeriod ?: state.startPresetPeriod),
            endPeriod = (state.endSelectionPeriod ?: state.endPresetPeriod)
        )

    /**
     * Устанавливает текущий режим отображения.
     */
    fun installContent() {
        // This call depends on the navigator that the router received in the first init block.
        router.installCurrentMode()
    }
}
