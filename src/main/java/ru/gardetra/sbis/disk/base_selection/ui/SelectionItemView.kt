package ru.gardetra.sbis.disk.base_selection.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.updateLeftMargin
import ru.gardetra.sbis.design.utils.extentions.updateRightMargin
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Элемент выбора из списка со стрелкой и возможностью пометки
 *
 * <dl>
 * <dt><b>Значения xml-тега:</b>
 * <dt>{@code <SelectionItemView/>}</dt>
 * <dd>
 * <ul>
 * <li>{@code arrowEnabled=[false|true]} включения отображения стрелки.
 * <p>Стрелка отображается рядом с описанием.
 * </ul>
 * <ul>
 * <li>{@code isCheckable=[false|true]} включает в элементе областо для пометки.
 * <p>Включение убирает из разметки стрелку {@link arrowEnabled}.
 * <li>{@code isChecked=[false|true]} состоянии элемента.
 * <p>Игнорируется при необходимоти, если отключена {@link isCheckable}. Обычно проявляет себя при первоначальной инициализации View.
 * </ul>
 * </dl>
 *
 * @property isCheckable   Доступно ли отмечать строку.
 * @property isChecked     При включенной возможности {@link isCheckable} показывает состояние пометки элемента.
 * @property arrowEnabled  Включить или нет стрелку перехода.
 * @property arrowColor    [ColorInt] цвет стрелки перехода. По умолчанию заимствуется из темы/темы по умолчанию.
 * @property checkedColor  [ColorInt] цвет галочки пометки. По умолчанию заимствуется из темы/темы по умолчанию.
 * @property iconColor     [ColorInt] цвет иконки в левом окне. По умолчанию заимствуется из темы/темы по умолчанию.
 * @property iconSize      [Px] размер иконки в левом окне. По умолчанию заимствуется из темы/темы по умолчанию.
 * @property arrowSize     [Px] размер стрелки перехода. По умолчанию заимствуется из темы/темы по умолчанию.
 * @property checkedSize   [Px] размер установленной галочки. По умолчанию заимствуется из темы/темы по умолчанию.
 * @property descColor     [ColorInt] цвет описания. По умолчанию заимствуется из темы/темы по умолчанию.
 * @property desc          Описание правой части. Основное описание
 * @property descSize      [Px] размер заголовка описания. По умолчанию заимствуется из темы/темы по умолчанию.
 * @property minHeight     [Px] минимальная высота элемента, применяется при создании View.
 * @property horizontalPadding [Px] базовый отступ, от которого берутся spaceIconToDesc и spaceDescToArrow.
 */
class SelectionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int =ru.gardetra.sbis.disk.R.attr.docviewBaseChoiceItemTheme,
    @StyleRes defStyleRes: Int = ru.gardetra.sbis.disk.R.style.DocviewBaseChoiceItemDefaultTheme
) : LinearLayout(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes)
        .build(), attrs, defStyleAttr, defStyleRes
) {

    /** @SelfDocumented */
    @ColorInt
    var iconColor: Int = asColor(ru.gardetra.sbis.design.R.attr.iconColor)
        set(@ColorInt value) {
            field = value
            iconView.setTextColor(value)
        }

    /** @SelfDocumented */
    @Px
    var iconSize: Int = asPx(ru.gardetra.sbis.design.R.attr.iconSize_3xl)
        set(@Px value) {
            field = value
            // The size is in pixels, so the unit must be PX, or the value would be scaled by
            // density a second time.
            iconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }

    /** @SelfDocumented */
    var desc: CharSequence = ""
        set(value) {
            field = value
            descView.text = value
        }

    /** @SelfDocumented */
    @ColorInt
    var descColor: Int = asColor(ru.gardetra.sbis.design.R.attr.textColor)
        set(@ColorInt value) {
            field = value
            descView.setTextColor(value)
        }

    /** @SelfDocumented */
    @Px
    var descSize: Int = asPx(ru.gardetra.sbis.design.R.attr.fontSize_m_scaleOn)
        set(@Px value) {
            field = value
            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }

    /** @SelfDocumented */
    var minHeight: Int = asPx(ru.gardetra.sbis.design.R.attr.inlineHeight_m)

    /** @SelfDocumented */
    private val horizontalPadding: Int = asPx(ru.gardetra.sbis.design.R.attr.offset_m)

    /** @SelfDocumented */
    @Px
    private val spaceIconToDesc: Int = horizontalPadding

    /** @SelfDocumented */
    @Px
    private val spaceDescToArrow: Int = spaceIconToDesc

    //ДОСТИГАЕМЫЕ ЭЛЕМЕНТЫ VIEW

    private lateinit var iconView: SbisTextView
    private lateinit var descView: SbisTextView
    private var checkedView: SbisTextView? = null
    private var arrowView: SbisTextView? = null

    /** @SelfDocumented */
    var isCheckable: Boolean = false
        set(value) {
            field = value
            // The null check stops a repeated true from adding a second check mark. The arrow
            // leaves the layout here because the arrow and the check mark share the trailing slot.
            if (value && checkedView == null) {
                arrowView?.let {
                    // removeViewInLayout skips requestLayout, and the addView that follows
                    // requests a layout anyway.
                    removeViewInLayout(it)
                    arrowView = null
                }
                checkedView = createCheckedView()
                // Inserting at childCount appends the view after the children already present.
                addView(checkedView, childCount, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                checkedView?.updateLeftMargin(spaceDescToArrow)
            } else if (!value) {
                checkedView?.let {
                    // removeView requests a new layout, because no other view is added in this
                    // branch.
                    removeView(it)
                    checkedView = null
                }
            }
        }

    /** @SelfDocumented */
    var isChecked: Boolean = false
        set(value) {
            field = value
            checkedView?.apply {
                // INVISIBLE rather than GONE keeps the mark's width in the row, so the description
                // does not shift when the item is checked or unchecked.
                visibility = if (value) VISIBLE else INVISIBLE
            }
        }

    /** @SelfDocumented */
    var arrowEnabled: Boolean = false
        set(value) {
            field = value
            if (value && arrowView == null) {
                checkedView?.let {
                    removeViewInLayout(it)
                    checkedView = null
                }
                arrowView = createArrowView()
                addView(arrowView, childCount, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                arrowView?.updateLeftMargin(spaceDescToArrow)
            } else if (!value) {
                arrowView?.let {
                    removeView(it)
                    arrowView = null
                }
            }
        }

    /** @SelfDocumented */
    @ColorInt
    var arrowColor: Int = asColor(ru.gardetra.sbis.design.R.attr.secondaryIconColor)
        set(value) {
            field = value
            arrowView?.setTextColor(value)
        }

    /** @SelfDocumented */
    @Px
    var arrowSize: Int = asPx(ru.gardetra.sbis.design.R.attr.iconSize_l)
        set(value) {
            field = value
            arrowView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }

    /** @SelfDocumented */
    @ColorInt
    var checkedColor: Int = asColor(ru.gardetra.sbis.design.R.attr.primaryTextColor)
        set(value) {
            field = value
            checkedView?.setTextColor(value)
        }

    /** @SelfDocumented */
    @Px
    var checkedSize: Int = asPx(ru.gardetra.sbis.design.R.attr.iconSize_m)
        set(value) {
            field = value
            checkedView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // minHeight is read only here. Later assignments to the property do not change
        // minimumHeight.
        minimumHeight = minHeight
        background = ContextCompat.getDrawable(context, ru.gardetra.sbis.design.R.drawable.selectable_item_bg_white)
        // The left padding equals offset_m, through spaceDescToArrow. The right padding is
        // offset_xl. Top and bottom keep the padding already resolved from attrs and style.
        setPadding(spaceDescToArrow, paddingTop, asPx(ru.gardetra.sbis.design.R.attr.offset_xl), paddingBottom)

        val array = context.obtainStyledAttributes(attrs,
            ru.gardetra.sbis.disk.R.styleable.DocviewBaseChoiceItem, ru.gardetra.sbis.disk.R.attr.docviewBaseChoiceItemTheme,
            ru.gardetra.sbis.disk.R.style.DocviewBaseChoiceItemDefaultTheme
        )

        // The fallback for each styled attribute is the property's current value, so an attribute
        // missing from XML keeps the theme default.
        // createCheckedView reads isChecked itself, so the check mark that isCheckable creates
        // below starts in this state.
        isChecked = array.getBoolean(ru.gardetra.sbis.disk.R.styleable.DocviewBaseChoiceItem_DocviewBaseChoiceItem_isChecked, isChecked)
        checkedColor = array.getColor(ru.gardetra.sbis.disk.R.styleable.DocviewBaseChoiceItem_DocviewBaseChoiceItem_checkedColor, checkedColor)

        // iconView is created before its color is applied, because the iconColor setter touches
        // the lateinit field and would throw if it ran first. The declared initializer sets the
        // backing field without calling the setter, so nothing is touched during construction
        // before this point.
        iconView = createIconView()
        iconColor = array.getColor(ru.gardetra.sbis.disk.R.styleable.DocviewBaseChoiceItem_DocviewBaseChoiceItem_iconColor, iconColor)

        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        iconView.updateRightMargin(spaceDescToArrow)

        // descView must exist before descColor and desc are assigned, for the same reason as
        // iconView.
        descView = createDescView()
        descColor = array.getColor(ru.gardetra.sbis.disk.R.styleable.DocviewBaseChoiceItem_DocviewBaseChoiceItem_descColor, descColor)
        // getText returns null when the attribute is absent, and desc is non-null, so it falls
        // back to an empty string.
        desc = array.getText(ru.gardetra.sbis.disk.R.styleable.DocviewBaseChoiceItem_DocviewBaseChoiceItem_desc) ?: ""

        // MATCH_PARENT with weight 1 lets the description take the width left between the icon and
        // the trailing mark.
        addView(descView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f))

        // These run after descView is added, so the check mark and the arrow are appended after
        // the description.
        isCheckable = array.getBoolean(
            ru.gardetra.sbis.disk.R.styleable.DocviewBaseChoiceItem_DocviewBaseChoiceItem_isCheckable,
            isCheckable
        )
        arrowEnabled = array.getBoolean(ru.gardetra.sbis.disk.R.styleable.DocviewBaseChoiceItem_DocviewBaseChoiceItem_arrowEnabled, arrowEnabled)
        arrowColor = array.getColor(ru.gardetra.sbis.disk.R.styleable.DocviewBaseChoiceItem_DocviewBaseChoiceItem_arrowColor, arrowColor)

        // The TypedArray is recycled only after every attribute read above, and none is read after
        // this.
        array.recycle()
    }

    //СОЗДАНИЯ ЭЛЕМЕНТОВ ВИДЖЕТА

    /** @SelfDocumented */
    private fun createArrowView(): SbisTextView = createIconableView(arrowSize, arrowColor).apply {
        setSabyIcon(SabyIcon.Icon.arrowTimeForward)
    }

    /** @SelfDocumented */
    private fun createCheckedView(): SbisTextView = createIconableView(checkedSize, checkedColor).apply {
        setSabyIcon(SabyIcon.Icon.bigRemark)
        visibility = if (isChecked) VISIBLE else INVISIBLE
    }

    private fun createDescView(): SbisTextView = createTextView(descSize, descColor, desc).apply {
        // Long descriptions are limited to two lines and truncated at the end with an ellipsis.
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
    }

    private fun createIconView() = createIconableView(iconSize, iconColor)

    private fun createIconableView(@Px size: Int, @ColorInt color: Int) = createTextView(size, color).apply {
        // Icon glyphs are centered inside their wrap_content bounds.
        gravity = Gravity.CENTER
    }

    private fun createTextView(@Px textSize: Int, @ColorInt textColor: Int, text: CharSequence = "") = SbisTextView(context).apply {
        // Sizes come from theme dimensions already converted to pixels. COMPLEX_UNIT_PX applies
        // them unchanged, so 48 stays 48 px and is not scaled again as sp.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        setTextColor(textColor)
        this.text = text
    }

    //ВСПОМОГАЕМЫЕ МЕТОДЫ

    /**
     * Возвращает цвет значение из темы.
     */
    private fun asColor(@AttrRes attrRes: Int) = getColorFromAttr(context, attrRes)

    /**
     * Возвращает dimen значение из темы.
     */
    private fun asPx(@AttrRes attrRes: Int) = ThemeUtil.getDimenPx(context, attrRes)

    /** @SelfDocumented */
    fun setIcon(icon: SabyFontIcon) {
        iconView.setSabyIcon(icon)
    }

}
