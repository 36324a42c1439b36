package ru.gardetra.sbis.map.route_export.impl.app_helper

import java.math.BigDecimal

/**
 * Форматирует координату для ссылок на приложения карт: с точкой, без экспоненты и независимо от локали.
 */
object CoordinateFormatter {

    /** Координата [value] в виде строки, например "55.752121". */
    fun formatCoordinate(value: Double): String = BigDecimal.valueOf(value).toPlainString()
}
