package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import io.reactivex.subjects.Subject
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Имплементация интерфейса [SearchablePresenter]
 */
internal interface SearchablePresenterImpl : SearchablePresenter {

    /** Фильтр экрана с графиком  */
    val filter: ListFilter

    /** Событие изменения фильтра  */
    val changeFilter: Subject<Unit>

    /** Поисковый запрос  */
    var searchQuery: String

    /**
     * Callers in this interface pass only isDefaultPeriod and isRefresh by name; singlePageYear
     * and singlePageMonth take the defaults from the SearchablePresenter declaration, because an
     * override cannot declare its own defaults.
     */
    override fun loadScheduleDataForDefaultPeriod(isRefresh: Boolean, isDefaultPeriod: Boolean, singlePageYear : Int?, singlePageMonth : Int?)

    fun loadVisiblePage()

    /**
     * Закрыть клавиатуру
     */
    fun closeKeyboard(){}

    /**
     * Закрыть клавиатуру при потере фокуса фильтр-панелью
     */
    override fun onFilterPanelFocusStateChanged(hasFocus: Boolean) {
        // Focus gain does nothing; the keyboard is hidden only when the panel loses focus.
        if (!hasFocus) closeKeyboard()
    }

    /**
     * Применить фильтр по кнопке поиска на клавиатуре.
     */
    override fun onSearchButtonClicked() {
        closeKeyboard()
        loadScheduleDataForDefaultPeriod(isDefaultPeriod = true, isRefresh = false)
        changeFilter.onNext(Unit)
    }

    override fun onSearchClearButtonClicked() = closeKeyboard()

    override fun onKeyboardOpened(value: Boolean) {}

    override fun onKeyboardClosed(value: Boolean) {}

    /**
     * Применить текущее состояние фильтра.
     */
    override fun onSearchQueryChanged(query: String) {
        // The filter gets the new query before the load starts, so the load sees it. Subscribers
        // to changeFilter are notified only after the load is started.
        searchQuery = query
        filter.setSearchQuery(query)
        loadScheduleDataForDefaultPeriod(isDefaultPeriod = true, isRefresh = false)
        changeFilter.onNext(Unit)
    }
}
