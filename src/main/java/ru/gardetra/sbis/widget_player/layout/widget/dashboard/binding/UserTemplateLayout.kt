/*
 * Wraps a widget template layout so that, as the layout is set up, the title text, font size and
 * visibility, the marker visibility, and the title, marker and background colors are also written
 * into one mutable data object. Each recording setter stores the value first and then passes the
 * same value to the wrapped layout, so the shown widget and the data stay in step. Other title and
 * marker members, and all remaining layout calls, go straight to the wrapped layout and leave the
 * data untouched.
 */
package ru.gardetra.sbis.widget_player.layout.widget.dashboard.binding

import android.view.View

import androidx.annotation.IdRes

import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor
import ru.gardetra.sbis.design.widget_template.api.WidgetHeightMode
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateMoreButtonApi
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplatePadding
import ru.gardetra.sbis.design.widget_template.api.title.WidgetMarkerColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateMarkerView
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateTitleApi
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateTitleView
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleFontSize
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.data.DashboardItemWidgetData
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.data.MutableDashboardItemWidgetColors
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.data.MutableDashboardItemWidgetData

/**
 * Разметка элемента дашборда. Дополняет базовую разметку сбором данных [DashboardItemWidgetData].
 * @property origin базовый макет с базовой разметкой
 */
internal class UserTemplateLayout(
    private val origin: WidgetTemplateLayoutApi
) : WidgetTemplateLayoutApi {

    /**
     * Shared by reference with _data.colors, so the color setters update what data.colors returns
     * without reassigning it.
     */
    private val _colors = MutableDashboardItemWidgetColors()
    private val _data = MutableDashboardItemWidgetData().apply {
        colors = _colors
    }

    /**
     * Returns the same live object on every read, not a copy: a caller holding it sees later
     * setter calls, and each field stays null until its setter has run.
     */
    val data: DashboardItemWidgetData
        get() = _data

    override val titleApi: WidgetTemplateTitleApi = object : WidgetTemplateTitleApi by origin.titleApi {

        // origin.titleApi.title is read once, when this layout is built, both for delegation and
        // for api below.
        override val title: WidgetTemplateTitleView = object : WidgetTemplateTitleView by origin.titleApi.title {

            private val api = origin.titleApi.title

            override fun setSize(size: WidgetTitleFontSize?) {
                // Stored before forwarding, so the data already holds the new value even if the
                // wrapped setter throws; passing null overwrites an earlier size.
                _data.titleFontSize = size
                api.setSize(size)
            }

            override fun setText(text: String?) {
                // A null text is recorded as null, the same as never set, so readers of data
                // cannot tell the two apart.
                _data.title = text
                api.setText(text)
            }

            override fun setTextColor(color: WidgetTitleColor) {
                _colors.title = color
                api.setTextColor(color)
            }

            override fun setVisibility(visible: Boolean) {
                _data.titleVisible = visible
                api.setVisibility(visible)
            }
        }

        override val marker: WidgetTemplateMarkerView = object : WidgetTemplateMarkerView by origin.titleApi.marker {

            private val api = origin.titleApi.marker

            override fun setColor(color: WidgetMarkerColor) {
                _colors.marker = color
                api.setColor(color)
            }

            override fun setVisibility(visible: Boolean) {
                _data.markerVisible = visible
                api.setVisibility(visible)
            }
        }
    }

    override fun setBackground(color: WidgetBackgroundColor) {
        // Background is the only layout-level value recorded; id, click listener, content,
        // padding, height mode, skeleton and the more button below all pass through without
        // touching data.
        _colors.background = color
        origin.setBackground(color)
    }

    override fun setId(@IdRes id: Int) {
        origin.setId(id)
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        origin.setOnClickListener(listener)
    }

    override fun setContent(view: WidgetTemplateContent) {
        origin.setContent(view)
    }

    override fun setPadding(value: WidgetTemplatePadding?) {
        origin.setPadding(value)
    }

    override fun setHeightMode(mode: WidgetHeightMode) {
        origin.setHeightMode(mode)
    }

    override fun setCustomContentSkeletonEnabled(enabled: Boolean) {
        origin.setCustomContentSkeletonEnabled(enabled)
    }

    override val moreButtonApi: WidgetTemplateMoreButtonApi
        get() = origin.moreButtonApi
}
