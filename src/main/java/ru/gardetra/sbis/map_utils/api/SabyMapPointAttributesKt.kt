@file:JvmName("SabyMapPointAttributesKt")

package ru.gardetra.sbis.map_utils.api

/**
 * ключ для описания точки в атрибутах
 */
const val SABY_MAP_POINT_DESCRIPTION = "sbis_map_point_description"
