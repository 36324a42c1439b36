/*
 * Shows one display-type row as a fixed-height ConstraintLayout. It holds three SbisTextView
 * children created in code: an icon, a title and a selection mark. Init blocks and property
 * initializers run in textual order. So the edit-mode theme is applied before the style holder
 * resolves its values, and the holder exists before the child views read it. The children must
 * exist before configureLayout wires their ids into a ConstraintSet. setData can be called
 * repeatedly to rebind the row to another item.
 */
package ru.gardetra.sbis.calendar.settings.ui.item

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.settings.data.CalendarSettingsItem
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.calendar.settings.R as SettingsR

/**
 * Вью для отображения элемента списка настроек - отрисовка режима отображения
 * @property context [Context]
 * @property attrs Аттрибуты вью
 * @property defStyle Стиль для кастомизации вью
 */
internal class DisplayTypeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * This comes before styleHolder is created, so in the layout editor the style values resolve
     * against BaseAppTheme.
     */
    init {
        // Тема для отображения в редакторе макетов
        if (isInEditMode) {
            context.theme.applyStyle(R.style.BaseAppTheme, true)
        }
    }

    private val styleHolder = DisplayTypeItemViewStyleHolder.create(context)

    init {
        setBackgroundResource(R.drawable.selectable_item_bg_white)
        createIconView(context)
        createTitleView(context)
        createMarkView(context)
        configureLayout()
        // In the editor, a selected REGULAR item fills the preview with content.
        if (isInEditMode) {
            setData(
                CalendarSettingsItem.SettingsDisplayType(
                    displayType = DisplayType.REGULAR,
                    isSelected = true
                )
            )
        }
    }

    /*
   *Вью для отображения иконки выбранного/не выбранного режима отображения
    */
    private lateinit var iconView: SbisTextView
    /**
     * The lateinit fields hold no initializer code, so declaring them after the init block is
     * fine; the create functions assign them when init runs.
     */
    private lateinit var titleView: SbisTextView
    private lateinit var markView: SbisTextView

    /**
     * Создать вью для отображения иконки слева
     * @param context [Context]
     */
    private fun createIconView(context: Context) {
        // Only colour and size are set here; the glyph comes later from setData through
        // setSabyIcon(item.icon).
        iconView = SbisTextView(context).apply {
            id = SettingsR.id.calendar_display_type_view_item_image
            setTextColor(styleHolder.iconTextColor)
            textSize = styleHolder.iconTextSize
            addView(this, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Создать вью для отображения наименования режима отображения
     * @param context [Context]
     */
    private fun createTitleView(context: Context) {
        titleView = SbisTextView(context).apply {
            id = SettingsR.id.calendar_display_type_view_item_title
            textSize = styleHolder.titleTextSize
            setTextColor(styleHolder.titleTextColor)
            includeFontPadding = false
            addView(
                this,
                LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = styleHolder.titleMarginStart
                })
        }
    }

    /**
     * Создать вью для отображения отметки выбранного режима
     * @param context [Context]
     */
    private fun createMarkView(context: Context) {
        markView = SbisTextView(context).apply {
            id = SettingsR.id.calendar_display_type_view_item_mark
            textSize = styleHolder.markerTextSize
            setTextColor(styleHolder.markerColor)
            setSabyIcon(SabyIcon.Icon.bigRemark)
            addView(
                this,
                LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = styleHolder.markerMarginEnd
                })
        }
    }

    /**
     * Задать расположение для дочерних вью
     * Вью наименования растягивается до вью иконки выделения и центрируется вертикально
     * Вью иконки выделения находится в конце ViewGroup
     */
    private fun configureLayout() {
        // The title is wrap_content, anchored to the parent start and the mark, with bias 0. Its
        // left edge therefore sits at titleMarginStart. The icon is anchored between the parent
        // start and the title start with the default bias, so it is centred horizontally in that
        // margin strip.
        ConstraintSet().apply {
            clone(this@DisplayTypeItemView)
            connect(iconView.id, START, PARENT_ID, START)
            connect(iconView.id, TOP, PARENT_ID, TOP)
            connect(iconView.id, BOTTOM, PARENT_ID, BOTTOM)
            connect(iconView.id, END, titleView.id, START)
            connect(titleView.id, START, PARENT_ID, START)
            connect(titleView.id, TOP, PARENT_ID, TOP)
            connect(titleView.id, BOTTOM, PARENT_ID, BOTTOM)
            connect(titleView.id, END, markView.id, START)
            setHorizontalBias(titleView.id, 0f)
            connect(markView.id, END, PARENT_ID, END)
            connect(markView.id, TOP, PARENT_ID, TOP)
            connect(markView.id, BOTTOM, PARENT_ID, BOTTOM)
        }.applyTo(this@DisplayTypeItemView)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is discarded and replaced with an exact styleHolder.viewHeight;
        // the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpecUtils.makeExactlySpec(styleHolder.viewHeight))
    }

    /**
     * Задать данные вью с режимом отображения
     * @param item данные для отображения
     */
    fun setData(item: CalendarSettingsItem.SettingsDisplayType) {
        // GONE rather than INVISIBLE frees the mark's space in unselected rows; the left-biased
        // title keeps its position either way.
        markView.visibility = if (item.isSelected) VISIBLE else GONE
        titleView.text = item.title.getString(context)
        iconView.setSabyIcon(item.icon)
    }
}
