package ru.gardetra.sbis.map.entity

/**
 * Базовый класс точки.
 */
sealed class SbisMapBasePoint(
    /**
     * Координата точки.
     */
    open val coordinate: SbisMapCoordinate
) {

    /**
     * Обычная точка метки.
     *
     * *[SBIS_MAP_POINT_IMAGE_URL] -- присутствующий по данному ключу в атрибутах текст воспринимается как url изображения
     * метки.
     *
     *@param coordinate - координаты метки.
     */
    data class Point(

        override val coordinate: SbisMapCoordinate,

        val attributes: SbisMapPointAttributes
    ) : SbisMapBasePoint(coordinate) {

        companion object {

            /**
             * Key whose value is read as the marker image url. It differs from the dynamic point
             * key.
             */
            const val SBIS_MAP_POINT_IMAGE_URL = "sbis_map_point_image_url"

            /**
             * The url goes under SBIS_MAP_POINT_IMAGE_URL and replaces any value already at that
             * key, while other attributes are kept. If attributes or their params are null, the
             * map holds only the url.
             */
            fun createWithImage(
                coordinate: SbisMapCoordinate,
                imageUrl: String,
                attributes: SbisMapPointAttributes? = null
            ): Point =
                Point(
                    coordinate,
                    SbisMapPointAttributes(
                        attributes?.params?.plus(SBIS_MAP_POINT_IMAGE_URL to imageUrl)
                            ?: mapOf(SBIS_MAP_POINT_IMAGE_URL to imageUrl)
                    )
                )
        }
    }

    /**
     * Точка с множеством накладывающихся маркеров
     *
     * @param coordinate - координаты этих меток
     * @param pointsAttributes - атрибуты для каждой метки.
     */
    data class MultiplePoint(
        override val coordinate: SbisMapCoordinate,
        val pointsAttributes: List<SbisMapPointAttributes>
    ) : SbisMapBasePoint(coordinate)

    /**
     * Динамическая точка.
     *
     *@param coordinate - координаты метки.
     */
    data class DynamicPoint(
        override val coordinate: SbisMapCoordinate,
        val attributes: SbisMapPointAttributes
    ) : SbisMapBasePoint(coordinate) {

        companion object {
            /**
             * *[SBIS_MAP_DYNAMIC_POINT_IMAGE_URL] -- присутствующий по данному ключу в атрибутах текст воспринимается как url изображения
             * метки.
             */
            const val SBIS_MAP_DYNAMIC_POINT_IMAGE_URL = "sbis_map_dynamic_point_image_url"

            /**
             * This works like Point.createWithImage but writes SBIS_MAP_DYNAMIC_POINT_IMAGE_URL,
             * so a Point image key already in the attributes stays beside it.
             */
            fun createWithImage(
                coordinate: SbisMapCoordinate,
                imageUrl: String,
                attributes: SbisMapPointAttributes? = null
            ): DynamicPoint =
                DynamicPoint(
                    coordinate,
                    SbisMapPointAttributes(
                        attributes?.params?.plus(SBIS_MAP_DYNAMIC_POINT_IMAGE_URL to imageUrl)
                            ?: mapOf(SBIS_MAP_DYNAMIC_POINT_IMAGE_URL to imageUrl)
                    )
                )
        }
    }
}
