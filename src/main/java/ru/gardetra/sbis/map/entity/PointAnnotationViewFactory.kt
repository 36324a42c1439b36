package ru.gardetra.sbis.map.entity

import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView

/**
 * Фабрика для создания изображений маркеров точек для использования в системе мобильных карт.
 */
interface PointAnnotationViewFactory<P : SbisMapBasePoint> {

    /**
     * Создаёт изображение маркера для клиента.
     *
     * @param point точка, для которой создаётся изображение
     * @param cache кэш изображений
     */
    fun getPointAppearance(point: P, cache: SbisMapAnnotationViewCache?): SbisMapPointAnnotationView
}
