/*
 * Holds the template layout view and applies mapped DashboardItem data to its title, marker and
 * background. Each value is taken from the mapped data first, then from the data kept by the user
 * layout wrapper, and last from a default where one is given. The user layout wrapper wraps the
 * same view and is the layout handed to renderers.
 */
package ru.gardetra.sbis.widget_player.layout.widget.dashboard.binding

import android.content.Context
import ru.gardetra.sbis.design.widget_template.WidgetTemplateLayout
import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.design.widget_template.api.title.WidgetMarkerColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleColor
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.data.DashboardItemWidgetData
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

/**
 * Биндинг данных шаблона DashboardItem.
 */
internal class DashboardItemTemplateBinding(
    val originLayout: WidgetTemplateLayout
) {
    /**
     * Creates a new layout view and applies the default widget layout params to it before anything
     * wraps it.
     */
    internal constructor(context: Context) : this(
        WidgetTemplateLayout(context).also { it.setDefaultWidgetLayoutParams() }
    )

    /**
     * The private, concretely typed reference keeps access to the wrapper's data, while the public
     * property exposes only the layout API.
     */
    private val _userLayout = UserTemplateLayout(originLayout)
    val userLayout: WidgetTemplateLayoutApi get() = _userLayout

    /**
     * Установка данных для отображения в шаблоне DashboardItem.
     * Незаданные значения берутся из данных пользовательского макета, затем значения по умолчанию.
     */
    fun setData(data: DashboardItemWidgetData) {
        val userLayoutData = _userLayout.data
        val title = originLayout.titleApi.title
        val marker = originLayout.titleApi.marker

        title.setText(data.title ?: userLayoutData.title)
        title.setSize(data.titleFontSize ?: userLayoutData.titleFontSize)
        title.setTextColor(
            data.colors?.title ?: userLayoutData.colors?.title
            ?: WidgetTitleColor.DEFAULT
        )
        // Visibility falls back to true when neither source sets it, so the title and marker stay
        // shown unless one source hides them.
        title.setVisibility(data.titleVisible ?: userLayoutData.titleVisible ?: true)
        marker.setColor(
            data.colors?.marker ?: userLayoutData.colors?.marker
            ?: WidgetMarkerColor.DEFAULT
        )
        marker.setVisibility(data.markerVisible ?: userLayoutData.markerVisible ?: true)
        originLayout.setBackground(
            data.colors?.background ?: userLayoutData.colors?.background
            ?: WidgetBackgroundColor.DEFAULT
        )
    }
}
