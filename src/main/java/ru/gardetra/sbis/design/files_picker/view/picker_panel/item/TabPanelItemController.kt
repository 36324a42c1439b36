package ru.gardetra.sbis.design.files_picker.view.picker_panel.item

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.files_picker.view.picker_panel.item.style.TabPanelStyleHolder

/**
 * Класс управления внешним видом вкладок.
 */

internal class TabPanelItemController(
    //Стили вкладки панели: кисть иконки, цвета иконки и разметка текста;
    var styleHolder: TabPanelStyleHolder
) : TabPanelItemApi {
    /**
     * Must be attached before any setter, setTitleRes or drawableStateChanged, or lateinit access
     * throws.
     */
    private lateinit var view: View
    override var icon: String = ""
        set(value) {
            // Equal values skip remeasuring and redrawing.
            if (field != value) {
                field = value
                // Icon changes only invalidate, since the cached width is recomputed here; title
                // changes request layout.
                iconWidth = styleHolder.iconPaint.measureText(icon)
                view.invalidate()
            }
        }

    /**
     * Заголовок вкладки.
     */
    private var title: String = ""
        set(value) {
            if (field != value) {
                field = value
                styleHolder.textLayout.configure { text = value }
                view.safeRequestLayout()
            }
        }

    /**
     * Текущий цвет иконки для состояния View.
     */
    @get:ColorInt
    var iconColor: Int = Color.BLACK
        private set

    /**
     * Ширина иконки, измеренная кистью иконки. Закэшированное текущее значение.
     */
    @get:Dimension
    var iconWidth: Float = 0f
        private set

    override fun setTitleRes(@StringRes titleRes: Int) {
        // Resource id 0 gives an empty title without a resource lookup.
        title = if (titleRes == 0) "" else view.resources.getString(titleRes)
    }

    internal fun attach(view: View) {
        this.view = view
    }

    /**
     * Событие, уведомляющее о смене состояния View, связанной с контроллером.
     * @return true, если цвета изменились. В ином случае false.
     */
    internal fun drawableStateChanged(): Boolean {
        // Black is used when no colour matches the state. Returns true only on change, so callers
        // can skip redrawing.
        val newColor: Int = styleHolder.iconColors.getColorForState(view.drawableState, Color.BLACK)
        return if (newColor != iconColor) {
            iconColor = newColor
            true
        } else false
    }

    /**
     * Icon and title joined by "|", e.g. "a" and "Files" give "a|Files".
     */
    internal val accessibilityText: String
        get() = "$icon|$title"
}
