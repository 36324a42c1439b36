package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.month_selector_view

/**
 * Виджет выбора месяцев.
 */
internal interface MonthSelectorViewApi {
    /**
     * Доступно ли кнопка для следующего месяца.
     *
     * @param isEnabled - включено ли.
     */
    fun setEnabledForNext(isEnabled: Boolean)

    /**
     * Доступно ли кнопка для предыдущего месяца.
     *
     * @param isEnabled - включено ли.
     */
    fun setEnabledForPrevious(isEnabled: Boolean)

    /**
     * Обработчик нажатия на кнопку "перейти к следующему месяцу".
     *
     * @param listener - колбек нажатия на кнопку
     */
    fun setNavigateNextClick(listener: () -> Unit)

    /**
     * Обработчик нажатия на кнопку "перейти к предыдущему месяцу"
     *
     * @param listener - колбек нажатия на кнопку
     */
    fun setNavigatePreviousClick(listener: () -> Unit)

    /**
     * Обработчик нажатия на кнопку "перейти назад".
     *
     * @param listener - колбек нажатия на кнопку
     */
    fun setNavigateBackClick(listener: () -> Unit)

    /**
     * Показввать ли стрелку "перейти назад" в top navigation.
     *
     * @param isVisible - отображается ли
     */
    fun navigateBackArrowIsVisible(isVisible: Boolean)

    /**
     * Показывать ли кнопки переключения месяцев.
     *
     * @param isVisible - отображаются ли кнопки.
     */
    fun shiftMonthButtonsAreVisible(isVisible: Boolean)

    /**
     * Установить заголовок toolbar.
     *
     * @param title         - заголовок.
     * @param useLargeTitle - большой ли заголовок.
     */
    fun setTitle(title: CharSequence, useLargeTitle: Boolean)
}
