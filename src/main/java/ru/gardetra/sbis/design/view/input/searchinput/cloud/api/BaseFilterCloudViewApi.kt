package ru.gardetra.sbis.design.view.input.searchinput.cloud.api

/**
 * Интерфейс компонента "Облако с фильтрами".
 *
 * @see BaseFilterCloudView
 * @see FilterCloudView
 */
interface BaseFilterCloudViewApi {

    /**
     * Устанавливает видимость кнопки очистки фильтров.
     */
    var isClearVisible: Boolean

    /**
     * Задаёт слушатель [FilterCloudClearClickListener] нажатий на кнопку очистки.
     */
    fun setClearClickListener(listener: FilterCloudClearClickListener?)
}
