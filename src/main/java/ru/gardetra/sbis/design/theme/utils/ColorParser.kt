package ru.gardetra.sbis.design.theme.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt

import timber.log.Timber

/**
 * Парсер цветов
 */
internal object ColorParser {

    /**
     * Парсит цвет из строки в формате XML ресурсов (hex/rgb)
     * @param [colorString] - строка из json
     * @param [isARGB] - нужно ли конвертировать в ARGB
     *
     * @return [Int] цвет
     */
    @ColorInt
    fun parse(colorString: String?, isARGB: Boolean = true): Int? {
        if (colorString == null) {
            return null
        }
        return when {
            // Strings starting with neither "#" nor "rgb" give null without logging.
            colorString.startsWith("#") -> parseHex(colorString, isARGB)
            colorString.startsWith("rgb", ignoreCase = true) -> parseRGB(colorString)
            else -> null
        }
    }


    /**
     * Парсит цвет из XML атрибута (не Theme'ом)
     * @param [context] - контекст для доступа к Theme
     * @param [colorName] - строка из json
     *
     * @return [Int] цвет
     */
    @SuppressLint("DiscouragedApi")
    @ColorInt
    fun parseByName(context: Context, colorName: String?): Int? {
        if (colorName == null) {
            return null
        }

        val resourceType = "attr" // "attr" - цвета XML в .theme

        val androidColorName = ColorNameFormatter.formatToResourcePattern(colorName)
        // getIdentifier returns 0 when the attribute does not exist, so unknown names give null.
        val resourceId: Int = context.resources.getIdentifier(
            androidColorName,
            resourceType,
            context.packageName
        )

        if (resourceId == 0) {
            return null
        }

        return context.getThemeColorInt(resourceId)
    }

    /**
     * Парсит цвет из HEX формата
     * @param [hexColor] - строка из json
     * @param [isARGB] - нужно ли конвертировать в ARGB
     *
     * @return [Int] цвет
     */
    @ColorInt
    fun parseHex(hexColor: String?, isARGB: Boolean = true): Int? {
        if (hexColor == null) {
            return null
        }
        return try {
            // Color.parseColor reads 9-character strings as #AARRGGBB. With isARGB false the input
            // is taken as #RRGGBBAA and the alpha is moved to the front: "#11223380" becomes
            // "#80112233". Other lengths are passed through as they are.
            if ((hexColor.length != 9 || isARGB)) {
                Color.parseColor(hexColor)
            } else {
                val alpha = hexColor.substring(7, 9)
                val color = hexColor.substring(1, 7)
                Color.parseColor("#$alpha$color")
            }
        } catch (e: Exception) {
            sendLogError(e, "Failed parse hex color $hexColor")
            null
        }
    }


    /**
     * Парсит цвет из RGB формата
     * @param [rgbColor] - строка из json
     *
     * @return [Int] цвет
     */
    @ColorInt
    fun parseRGB(rgbColor: String?): Int? {
        if (rgbColor == null) {
            return null
        }
        return try {
            // Takes the text between the first "(" and the first ")": "rgb(10, 20, 30)" gives [10,
            // 20, 30]. A missing bracket, a non-integer value or fewer than three values throws
            // and yields null. Alpha is always 255.
            val rgbValues = rgbColor.substring(rgbColor.indexOf("(") + 1, rgbColor.indexOf(")"))
                .split(",")
                .map { it.trim().toInt() }
            Color.argb(255, rgbValues[0], rgbValues[1], rgbValues[2])
        } catch (e: Exception) {
            sendLogError(e, "Failed parse rgb color $rgbColor")
            null
        }
    }

    private fun sendLogError(throwable: Throwable, timberMessage: String) {
        Timber.e(throwable, timberMessage)
    }
}
