package ru.gardetra.sbis.map.contract

import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapClusterAppearance

/**
 * Поставщик информации для отрисовки меток на карте
 */
interface SbisMapAnnotationViewProvider {

    /**
     * Вернет возможность настройки отображения кластера на карте
     * @return Класс настройки кластера
     */
    fun pointsClusterAppearance(): SbisMapClusterAppearance

    /**
     * Вернет View для отображения точки на карте
     * Вызывается только один раз для уникального типа точки.
     * @param point Точка
     * @param cache Через этот интерфейс, при необходимости, можно получить
     * ранее созданные View понадобившиеся для создания данного
     * View.
     */
    fun getPointAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?
        ): SbisMapPointAnnotationView

    /**
     * Вернет View для отображения выбранной точки на карте
     * Вызывается только один раз для уникального типа точки.
     * @param point Точка
     * @param cache Через этот интерфейс, при необходимости, можно получить
     * ранее созданные View понадобившиеся для создания данного
     * View.
     */
    fun getSelectedPointAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?
        ): SbisMapPointAnnotationView
}
