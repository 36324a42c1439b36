package ru.gardetra.sbis.design.widget_template.api.title

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateColorCreator

/**
 * Список цветов маркера заголовка.
 *
 * @property propertyName название свойства маркера в json-конфиге.
 * @property color цвет маркера.
 *
 * @see WidgetTemplateColorCreator
 */
@Parcelize
enum class WidgetMarkerColor(
    val propertyName: String,
    private val color: SbisColor
) : SbisColor, Parcelable {

    /** Дефолтный цвет. */
    DEFAULT(propertyName = "default", color = MarkerColor.DEFAULT),

    /** Цвет успеха. */
    SUCCESS(propertyName = "success", color = StyleColor.SUCCESS),

    /** Цвет ошибки. */
    DANGER(propertyName = "danger", color = StyleColor.DANGER),

    /** Прозрачный: маркер не виден. */
    TRANSPARENT(propertyName = "transparent", color = SbisColor.Int(Color.TRANSPARENT));

    override fun getColor(context: Context): Int = color.getColor(context)

    companion object : WidgetTemplateColorCreator<WidgetMarkerColor>(WidgetMarkerColor.entries, WidgetMarkerColor::propertyName)
}
