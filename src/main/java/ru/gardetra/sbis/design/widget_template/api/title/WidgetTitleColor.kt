package ru.gardetra.sbis.design.widget_template.api.title

import android.content.Context
import android.os.Parcelable

import androidx.annotation.ColorInt

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateColorCreator

/**
 * Список цветов, применяемых к заголовку.
 *
 * @property propertyName название свойства заголовка в json-конфиге.
 * @property color цвет текста заголовка.
 *
 * @see WidgetTemplateColorCreator
 */
@Parcelize
enum class WidgetTitleColor(
    val propertyName: String,
    private val color: SbisColor
) : SbisColor, Parcelable {

    /** Дефолтный цвет. */
    DEFAULT(propertyName = "default", color = TextColor.DEFAULT),
    
    /** Основной цвет приложения. */
    PRIMARY(propertyName = "primary", color = TextColor.PRIMARY),
    
    /** Вторичный цвет приложения. */
    SECONDARY(propertyName = "secondary", color = TextColor.SECONDARY),
    
    /** Информационный цвет. */
    INFO(propertyName = "info", color = TextColor.INFO),
    
    /** Цвет ошибки. */
    DANGER(propertyName = "danger", color = TextColor.DANGER),
    
    /** Цвет успеха. */
    SUCCESS(propertyName = "success", color = TextColor.SUCCESS),
    
    /** Цвет предупреждения. */
    WARNING(propertyName = "warning", color = TextColor.WARNING),
    
    /** Неакцентный цвет. */
    UNACCENTED(propertyName = "unaccented", color = TextColor.UNACCENTED);

    /**
     * The companion is the color creator for this enum. It gets every entry plus propertyName as
     * the key, so each propertyName must stay distinct. The color value comes from the delegated
     * SbisColor, which is the TextColor given to the entry.
     */
    override fun getColor(context: Context): Int = color.getColor(context)

    companion object : WidgetTemplateColorCreator<WidgetTitleColor>(WidgetTitleColor.entries, WidgetTitleColor::propertyName)
}
