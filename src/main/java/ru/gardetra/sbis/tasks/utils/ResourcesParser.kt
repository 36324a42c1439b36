package ru.gardetra.sbis.tasks.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * Утилита для парсинга данных, полученных из ресурсного файла в виде [String].
 */
object ResourcesParser {

    /**
     * Парсит цвет из [String], предпочитая получить аттрибут цвета из темы
     *
     * @param context - [Context] для получения данных из ресурсов приложения
     * @param colorValue - значение цвета, полученное из ресурсного файла
     * @param colorAttr - аттрибут цвета, полученные из ресурсного файла
     * @param errorMessagePrefix - префикс сообщения об ошибке, подставляемого в лог
     */
    @ColorInt
    fun parseColor(
        context: Context,
        colorValue: String,
        colorAttr: String,
        errorMessagePrefix: String = ""
    ): Int {
        // Kept as a lambda so the theme attribute is resolved, and any lookup warning logged, only
        // when the color value is empty or fails to parse.
        val colorInt = {
            context.getThemeColorInt(
                parseColorAttr(
                    context.resources,
                    context.packageName,
                    colorAttr,
                    errorMessagePrefix = errorMessagePrefix
                )
            )
        }
        // An empty value goes straight to the theme color, so it is not logged as a failed parse.
        if (colorValue.isEmpty()) return colorInt()

        return parseColorValue(
            colorValue = colorValue,
            provideDefaultColor = colorInt,
            errorMessagePrefix = errorMessagePrefix
        )
    }

    /**
     * Парсит идентификатор аттрибута цвета по его имени как строки
     *
     * @param resources - [Resources] для парсинга аттрибута цвета
     * @param packageName - пакет, для которого выполняется парсинг
     * @param colorAttr - имя аттрибута цвета, полученное из ресурсного файла
     * @param errorMessagePrefix - префикс сообщения об ошибке, подставляемого в лог
     * @param provideDefaultColorAttr - метод предоставления значения идентификатора аттрибута
     *  цвета, используемый, если аттрибут цвета не определен или неизвестен
     * @see R.attr.textColor - дефолтный аттрибут цвета
     */
    @AttrRes
    fun parseColorAttr(
        resources: Resources,
        packageName: String,
        colorAttr: String,
        @AttrRes provideDefaultColorAttr: () -> Int = { R.attr.textColor },
        errorMessagePrefix: String = ""
    ): Int {
        // An empty name means no attribute was given, so the default is returned without a
        // warning.
        if (colorAttr.isEmpty()) return provideDefaultColorAttr()

        @Suppress("TooGenericExceptionCaught")
        return try {
            val attrId = resources.getIdentifier(colorAttr, "attr", packageName)
            // getIdentifier returns 0 when no attribute with that name exists in the package, for
            // example when resource shrinking removed it.
            if (attrId == 0) {
                Timber.w(DEFAULT_PARSE_ATTR_ERROR_MESSAGE_TEMPLATE, errorMessagePrefix, colorAttr)
                provideDefaultColorAttr()
            } else {
                attrId
            }
        } catch (e: Throwable) {
            // Any failure of the lookup yields the default attribute instead of propagating.
            Timber.w(e, DEFAULT_PARSE_ATTR_ERROR_MESSAGE_TEMPLATE, errorMessagePrefix, colorAttr)
            provideDefaultColorAttr()
        }
    }

    /**
     * Парсит цвет из [String], получает цвет из переданного значения
     *
     * @param colorValue - значение цвета, полученное из ресурсного файла
     * @param provideDefaultColor - метод предоставления значения цвета, используемый,
     *  если цвет не определен
     * @param errorMessagePrefix - префикс сообщения об ошибке, подставляемого в лог
     */
    @ColorInt
    fun parseColorValue(
        colorValue: String,
        @ColorInt provideDefaultColor: () -> Int = { 0 },
        errorMessagePrefix: String = ""
    ): Int {
        @Suppress("TooGenericExceptionCaught")
        return try {
            Color.parseColor(colorValue)
        } catch (e: IllegalArgumentException) {
            Timber.w(e, DEFAULT_PARSE_VALUE_ERROR_MESSAGE_TEMPLATE, errorMessagePrefix, colorValue)
            provideDefaultColor()
        } catch (e: StringIndexOutOfBoundsException) {
            Timber.w(e, DEFAULT_PARSE_VALUE_ERROR_MESSAGE_TEMPLATE, errorMessagePrefix, colorValue)
            provideDefaultColor()
        }
    }

    /**
     * Парсит иконку по ее имени
     *
     * @param name - имя иконки, полученное из ресурсного файла
     * @param errorMessagePrefix - префикс сообщения об ошибке, подставляемого в лог
     * @param provideDefaultIcon - метод предоставления значения иконки, используемой,
     *  если иконка не определена или неизвестна
     * @see SabyIcon.Icon.document - стандартная иконка-заглушка
     */
    fun parseIcon(
        name: String,
        provideDefaultIcon: () -> SabyFontIcon = { SabyIcon.Icon.document },
        errorMessagePrefix: String = ""
    ): SabyFontIcon {
        @Suppress("TooGenericExceptionCaught")
        return try {
            // The !! turns a null from fromWebName into a NullPointerException, which the handler
            // below catches, so an unknown name falls back to the default icon like a malformed
            // one.
            SabyIcon.fromWebName(name)!!
        } catch (e: IllegalArgumentException) {
            Timber.w(e, DEFAULT_PARSE_ICON_ERROR_MESSAGE_TEMPLATE, errorMessagePrefix, name)
            provideDefaultIcon()
        } catch (e: NullPointerException) {
            Timber.w(e, DEFAULT_PARSE_ICON_ERROR_MESSAGE_TEMPLATE, errorMessagePrefix, name)
            provideDefaultIcon()
        }
    }

// region consts
    private const val DEFAULT_PARSE_VALUE_ERROR_MESSAGE_TEMPLATE =
        "%sColor value \"%s\" is not parsed. Check controller logic."
    /**
     * The prefix is placed directly before the text with no separator, so callers include their
     * own trailing space or colon; the second argument is the name that was looked up.
     */
    private const val DEFAULT_PARSE_ATTR_ERROR_MESSAGE_TEMPLATE =
        "%sColor attr \"%s\" is not found. Check controller logic or proguard shrinkResources rule."
    private const val DEFAULT_PARSE_ICON_ERROR_MESSAGE_TEMPLATE =
        "%sIcon name \"%s\" is not found. Check controller or SabyIcon.fromWebName logic."
// endregion
}
