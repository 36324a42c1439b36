package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * Интерфейс, предоставляющий API для показа View, привязанных к координатам.
 */
interface SabyMapViewPinApi {

    /** Добавить хелпер создания View. */
    fun addViewPinHelper(viewPinHelper: ViewPinHelper)

    /** Убрать все View с карты. */
    fun clearViewPins()

    /** Показать элементы [data]. */
    fun setViewPinItems(data: List<ViewPinItem>)
}
