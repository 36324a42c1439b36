package ru.gardetra.sbis.video_monitoring_decl.model

import android.content.Context
import android.os.Parcelable

/**
 * Представляет параметры фильтра, используемые в коллекции
 */
interface CollectionFilter : Parcelable {

    /** Статус переключения тумблера */
    val working: Boolean?

    /** Статус переключения тумблера */
    val active: Boolean?

    /** Тарифный план */
    val tariff: String?

    /** Статус переключения тумблера, наложение детектов */
    val detection: Boolean?

    /**
     * Если [onlyCameras] == true, это означает, что список будет ограничен только камерами.
     * Игнорирование таких фильтров, как [working], [active], [tariff], [detection].
     */
    val onlyCameras: Boolean

    /**
     * Возвращает список имен фильтров не равных null. Удобно для отображения информации о выбранном фильтре пользователю.
     *
     * @param context контекст
     */
    fun getFiltersList(context: Context): List<String>

    /**
     * Each is one shared instance created once. The other DefaultCollectionFilter arguments keep
     * their defaults, and onlyCameras tells consumers to ignore working, active, tariff and
     * detection.
     */
    companion object {

        /** Фильтр по умолчанию */
        val default: CollectionFilter = DefaultCollectionFilter()

        /** Фильтр, ограниченный только камерами */
        val onlyCameras: CollectionFilter = DefaultCollectionFilter(onlyCameras = true)
    }
}
