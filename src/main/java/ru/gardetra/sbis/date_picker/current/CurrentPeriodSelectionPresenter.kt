package ru.gardetra.sbis.date_picker.current

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PeriodPickedEvent

/**
 * Презентер экрана быстрого выбора периода: показывает текущие и недавние периоды и сообщает о выбранном.
 */
class CurrentPeriodSelectionPresenter(
    private val bus: RxBus,
    private val vmFactory: CurrentPeriodVmFactory
) {

    /** Представление экрана. */
    interface View {
        /** Показать элементы [items]. */
        fun showItems(items: List<Any>)

        /** Период [period] выбран. */
        fun onPeriodSelected(period: Period)
    }

    private var view: View? = null

    /** Модель экрана. */
    val viewModel: CurrentPeriodSelectionViewModel by lazy { vmFactory.createViewModel() }

    /**
     * Привязать представление и показать периоды; [recent] - периоды из истории.
     */
    fun attachView(view: View, startDayOfWeekIsMonday: Boolean, recent: List<Period>, resultReceiverId: String?) {
        this.view = view
        view.showItems(vmFactory.create(startDayOfWeekIsMonday, recent) { period ->
            bus.post(PeriodPickedEvent(period, resultReceiverId))
            this.view?.onPeriodSelected(period)
        })
    }

    /** Отвязать представление. */
    fun detachView() {
        view = null
    }
}
