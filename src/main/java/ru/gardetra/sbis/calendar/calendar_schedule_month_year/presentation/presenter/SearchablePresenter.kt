package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import java.util.Date

/**
 * Contract for schedule screens with search and filters. In the year presenter, a reset clears
 * data and view before loading. A reversed call reuses the filter already built, so its dates win
 * over dateStart and dateEnd. Null from and count leave the filter's own paging values unchanged.
 * Keyboard handlers take the same reversed flag as the loads.
 */
internal interface SearchablePresenter {

    /**
     * Загрузить данные для окна графика.
     *
     * @param dateStart дата начала запрашиваемого периода
     * @param dateEnd дата окончания запрашиваемого периода
     * @param reversed TRUE - если надо игнорировать данные, полученные из кэша; иначе - FALSE
     * @param reset TRUE - если надо сбросить данные контроллера и view; иначе - FALSE. Например при применении фильтров.
     * @param from позиция для начала построения выборки.
     * @param count максимальное количество элементов, загруженное в одном запросе по пачке.
     */
    fun loadScheduleData(
        dateStart: Date,
        dateEnd: Date,
        reversed: Boolean,
        reset: Boolean,
        from: Int? = null,
        count: Int? = null
    )

    /**
     * Загрузить данные для окна за период по умолчанию.
     *
     * @param reversed TRUE - если надо игнорировать данные, полученные из кэша; иначе - FALSE
     * @param reset TRUE - если надо сбросить данные контроллера и view; иначе - FALSE. Например при применении фильтров.
     * @param from позиция для начала построения выборки.
     * @param count максимальное количество элементов, загруженное в одном запросе по пачке.
     */
    fun loadScheduleDataForDefaultPeriod(
        reversed: Boolean,
        reset: Boolean,
        from: Int? = null,
        count: Int? = null
    )

    /**
     * Обработчик нажатия иконки поиска на тулбаре.
     */
    fun onSearchButtonClicked()

    /**
     * Обработчик нажатие кнопки фильтра на тулбаре.
     */
    fun onFilterButtonClick()

    /**
     * Обработчик состояния фокуса шторки фильтра.
     * @param hasFocus TRUE - в фильтре сфокусировались за xml поля, иначе - FALSE.
     */
    fun onFilterPanelFocusStateChanged(hasFocus: Boolean)

    /**
     * Обработчик ввода текста в поисковую строку.
     *
     * @param query строка запроса на поиск.
     */
    fun onSearchQueryChanged(query: String)

    /**
     * Обработчик нажатия на иконку отчистки текста поисковой строки.
     */
    fun onSearchClearButtonClicked()

    /**
     * Обработчик открытия клавиатуры.
     *
     * @param reversed TRUE - если надо игнорировать данные, полученные из кэша; иначе - FALSE
     */
    fun onKeyboardOpened(reversed: Boolean)

    /**
     * Обработчик закрытия клавиатуры.
     *
     * @param reversed TRUE - если надо игнорировать данные, полученные из кэша; иначе - FALSE
     */
    fun onKeyboardClosed(reversed: Boolean)
}
