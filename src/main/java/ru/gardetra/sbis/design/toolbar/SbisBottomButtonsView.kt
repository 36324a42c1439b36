/*
 * Shows a horizontal bottom bar with one button per BottomButtonParams, each an icon over a
 * caption. addButtons replaces the buttons and keeps the params list. setButtonEnabled updates
 * both that list and the matching view. Clicks report the button's index in the last list to a
 * single listener. Buttons not aligned to the end share the free width equally, and end-aligned
 * ones take their own width after them. The caption is always set as the content description, even
 * when it is hidden.
 */
package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Нижняя панель кнопок: иконка с подписью на каждую кнопку; кнопки с [BottomButtonParams.alignToEnd]
 * прижимаются к концу панели. Подписи видны на планшете, если задан атрибут `showTextForTablet`.
 */
class SbisBottomButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Параметры кнопки панели.
     *
     * @property id идентификатор view кнопки
     * @property icon иконка
     * @property titleResId подпись
     * @property isEnabled доступна ли кнопка
     * @property alignToEnd прижать ли кнопку к концу панели
     * @property iconColor цвет иконки
     */
    class BottomButtonParams @JvmOverloads constructor(
        @IdRes val id: Int,
        val icon: SabyFontIcon,
        @StringRes val titleResId: Int,
        var isEnabled: Boolean = true,
        val alignToEnd: Boolean = false,
        @ColorRes val iconColor: Int = getDefaultIconColor()
    )

    /**
     * Слушатель нажатий на кнопки панели.
     */
    interface OnBottomButtonClickListener {

        /** Нажата кнопка с индексом [buttonIndex] в последнем списке [addButtons]. */
        fun onBottomButtonClick(buttonIndex: Int)
    }

    private val showTextForTablet: Boolean
    private var listener: OnBottomButtonClickListener? = null
    private val buttons = mutableListOf<BottomButtonParams>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.SbisBottomButtonsView, defStyleAttr, 0)
        showTextForTablet = array.getBoolean(R.styleable.SbisBottomButtonsView_showTextForTablet, false)
        // A background set in XML or by a style takes precedence; the scheme color, or the default
        // color, applies only when none is set.
        if (background == null) {
            setBackgroundColor(
                array.getColor(
                    R.styleable.SbisBottomButtonsView_viewColorScheme,
                    context.getColor(R.color.toolbar_sbis_bottom_toolbar_backgorund_color)
                )
            )
        }
        array.recycle()
        // This is a minimum height, not a fixed one, so taller content can grow the bar.
        minimumHeight = resources.getDimensionPixelSize(R.dimen.toolbar_bottom_buttons_view_height)
    }

    /**
     * Показать кнопки [params] вместо прежних.
     */
    fun addButtons(params: List<BottomButtonParams>) {
        removeAllViews()
        buttons.clear()
        buttons.addAll(params)
        // withIndex keeps each button's position in params, so grouping into start and end doesn't
        // change the reported index. For [A(end), B, C] the views are added as B, C, A, and
        // clicking A reports 0.
        val (start, end) = params.withIndex().partition { !it.value.alignToEnd }
        // Zero width with weight 1 splits the free width evenly among the start buttons.
        start.forEach { addView(createButton(it.value, it.index), LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)) }
        end.forEach { addView(createButton(it.value, it.index), LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
    }

    /**
     * Сделать кнопку [buttonId] доступной или нет.
     */
    fun setButtonEnabled(@IdRes buttonId: Int, isEnabled: Boolean) {
        // The stored params object is the one the click handler checks, so updating it also stops
        // clicks. Views are found by id, and with duplicate ids only the first match changes.
        buttons.firstOrNull { it.id == buttonId }?.isEnabled = isEnabled
        findViewById<View>(buttonId)?.applyEnabled(isEnabled)
    }

    /**
     * Задать слушатель нажатий на кнопки; null - снять.
     */
    fun setOnBottomButtonClickListener(listener: OnBottomButtonClickListener?) {
        this.listener = listener
    }

    private fun createButton(params: BottomButtonParams, index: Int): View {
        val padding = resources.getDimensionPixelSize(R.dimen.toolbar_buttons_padding)
        return LinearLayout(context).apply {
            id = params.id
            orientation = VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, 0, padding, 0)
            addView(SbisTextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.X2L.getDimen(context))
                setTextColor(context.getColor(params.iconColor))
                setSabyIcon(params.icon)
            }, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(SbisTextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XS.getScaleOnDimen(context))
                setTextColor(context.getColor(params.iconColor))
                setText(params.titleResId)
                // The caption is shown only when showTextForTablet is set and the smallest screen
                // width is at least 600dp.
                visibility = if (showTextForTablet && isTablet()) VISIBLE else GONE
            }, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The caption is used as the content description, so the button is described even when
            // its caption is hidden.
            contentDescription = context.getString(params.titleResId)
            // params.isEnabled is read on each click, so later changes from setButtonEnabled take
            // effect.
            setOnClickListener { if (params.isEnabled) listener?.onBottomButtonClick(index) }
            applyEnabled(params.isEnabled)
        }
    }

    private fun View.applyEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        // Disabled buttons are drawn at 40% opacity.
        alpha = if (isEnabled) 1f else DISABLED_ALPHA
    }

    private fun isTablet() = resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    /**
     * cancelButtonParams puts the close icon at the end with the default color.
     * getDefaultIconColor is also the default for iconColor.
     */
    companion object {
        private const val DISABLED_ALPHA = 0.4f
        private const val TABLET_MIN_WIDTH_DP = 600

        /**
         * Параметры кнопки отмены: крестик в конце панели.
         */
        @JvmStatic
        fun cancelButtonParams(): BottomButtonParams = BottomButtonParams(
            id = R.id.toolbar_cancel_button_id,
            icon = SabyIcon.Icon.close,
            titleResId = R.string.toolbar_button_cancel,
            alignToEnd = true
        )

        /**
         * Цвет иконок кнопок по умолчанию.
         */
        @JvmStatic
        @ColorRes
        fun getDefaultIconColor(): Int = R.color.toolbar_action_button_text_color
    }
}
