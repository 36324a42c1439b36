package ru.gardetra.sbis.map_utils.api

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * точка по умолчанию
 * @param [coordinate] координаты точки на карте
 * @param [attributes] атрибуты точки
 */
data class SabyMapBasePoint(
    val coordinate: SabyMapGeoPoint,
    val attributes: SabyMapPointAttributes
) {

    companion object {

        /**
         * ключ для картинки в атрибутах точки
         */
        const val SABY_MAP_POINT_IMAGE_RES = "sbis_map_point_image_res"

        /**
         * Создает точку с картинкой
         * @param [coordinate] координаты точки на карте
         * @param [imageRes] идентификатор ресурса картинки
         * @param [attributes] атрибуты точки
         */
        fun createWithImage(
            coordinate: SabyMapGeoPoint,
            @DrawableRes imageRes: Int,
            attributes: SabyMapPointAttributes? = null
        ): SabyMapBasePoint {
            // plus returns a new map, so the caller's attributes stay unchanged. An existing image
            // key is replaced by imageRes. With null attributes, the map holds only the image key.
            val params = attributes?.params?.plus(SABY_MAP_POINT_IMAGE_RES to imageRes)
                ?: mapOf(SABY_MAP_POINT_IMAGE_RES to imageRes)
            // The result always carries SABY_MAP_POINT_IMAGE_RES with imageRes.
            return SabyMapBasePoint(coordinate, SabyMapPointAttributes(params))
        }
    }
}
