package ru.gardetra.sbis.map.entity

/**
 * Параметры отрисовки вторичных маршрутов
 *
 * @property shouldShowProgressAnimation - Показывать ли анимацию "бегущи муравьев"
 * @property shouldShowCallouts - Показывать ли всплытие маркеров
 * @property customLineAppearance - Специальное отображение линии. Null - использовать значения по умолчанию
 */
data class SbisMapSecondaryRouteDrawingParams(
        val shouldShowProgressAnimation: Boolean,
        val shouldShowCallouts: Boolean,
        val customLineAppearance: SbisMapLineAppearance?
)
