package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Custom UI element of the legend
 *
 * @property icon стандартный или кастомный drawable
 * @property customIconSize кастомный размер иконки, в px (по умолчанию null, размер будет взят из стиля)
 * @property size размер (высота) элемента с учетом отступов (по умолчанию x3s)
 * @property title текст легенды
 * @property textColor цвет текста (по умолчанию [VSLegendChipStyleHolder.titleColor])
 * @property typeface начертание шрифта текста (по умолчанию Regular)
 *
 * @constructor
 *
 * @property styleHolder layout and styles
 */
internal class VSLegendChipView internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val styleHolder: VSLegendChipStyleHolder,
) : View(context, attrs) {

    private var iconDrawable: Drawable? = null
    private val backgroundHolder = VSLegendChipBackgroundHolder(context)

    private val titleTextLayout = TextLayout {
        paint.textSize = styleHolder.titleSize
        paint.typeface = TypefaceManager.getRobotoRegularFont(context)
        paint.color = styleHolder.titleColor
    }

    /**
     * Стандартный или кастомный drawable. Если icon равен null то иконка отображаться не будет
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            // onDraw and onLayout read iconDrawable, so it has to follow icon on every assignment.
            iconDrawable = value
            safeRequestLayout()
        }

    /**
     * Кастомный размер иконки в px. Если значение null (в том числе по умолчанию), то
     * используется [styleHolder.iconSize]
     */
    var customIconSize: Pair<Int, Int>? = null
        set(value) {
            field = value
            safeRequestLayout()
        }

    /**
     * Размер элемента с учетом внешнего отступа и внутреннего.
     */
    var size: InlineHeight? = null
        set(value) {
            // Assigning the same instance again skips re-applying the height and a new layout
            // pass.
            if (field === value) return
            field = value
            onSizeChanged()
            safeRequestLayout()
        }
    private val defaultSize = InlineHeight.X3S

    /**
     * Текст
     */
    var title: String? = null
        set(value) {
            if (value != field) {
                field = value
                titleTextLayout.configure { text = title.orEmpty() }
                safeRequestLayout()
            }
        }

    /**
     * Цвет текста
     */
    var textColor: SbisColor = SbisColor.Int(styleHolder.titleColor)
        set(value) {
            field = value
            titleTextLayout.configure {
                paint.color = value.getColor(context)
                safeRequestLayout()
            }
        }

    /**
     * Начертание текста
     */
    var typeface: Typeface? = TypefaceManager.getRobotoRegularFont(context)
        set(value) {
            field = value
            titleTextLayout.configure {
                paint.typeface = value
                safeRequestLayout()
            }
        }

    /**
     * The background is set before onSizeChanged so that the new size is applied to this
     * background.
     */
    init {
        // Горизонтальные внутренние отступы элемента
        setHorizontalPadding(styleHolder.horizontalPadding)
        changeBackground()
        onSizeChanged()
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : this(context, attrs, VSLegendChipStyleHolder.create(context, attrs))

    /**
     * A custom size is read as (width, height); without it the icon is a square of
     * styleHolder.iconSize.
     */
    private val iconWidth
        get() = customIconSize?.let { it.first } ?: styleHolder.iconSize

    private val iconHeight
        get() = customIconSize?.let { it.second } ?: styleHolder.iconSize

    private fun changeBackground() {
        background = backgroundHolder.changeBackground()
    }

    private fun measureContent(): Int {
        var w = paddingStart + paddingEnd

        // The gap between icon and text counts only when there is a title, so an icon-only chip is
        // padding plus icon width, e.g. 8 + 16 + 8 = 32 px.
        icon?.let {
            w += iconWidth
            if (!title.isNullOrEmpty()) {
                w += styleHolder.iconStartMargin
            }
        }

        w += titleTextLayout.width

        return w
    }

    /**
     * Настройка background and minimumHeight
     */
    private fun onSizeChanged() {
        // Height falls back to X3S when size is null. onMeasure forces this exact height, and the
        // background is resized to the same value, so the two always agree.
        minimumHeight = (size ?: defaultSize).getDimenPx(context)
        backgroundHolder.changeSize(minimumHeight)
    }

    /**
     * Рисует [titleTextLayout] и [iconDrawable]
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        titleTextLayout.draw(canvas)

        // Drawn after the text, so the icon lies on top where the two overlap.
        iconDrawable?.draw(canvas)
    }

    /**
     * Компоновка иконки и текста
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        var x = paddingStart

        icon?.let {
            // Centres the icon vertically; a height of 24 with a 16 px icon gives y = 4.
            val y: Int = (height - iconHeight) / 2
            iconDrawable?.setBounds(x, y, x + iconWidth, y + iconHeight)

            x += iconWidth + styleHolder.iconStartMargin
        }

        val y: Int = (height - titleTextLayout.height) / 2
        titleTextLayout.layout(x, y)
    }

    /**
     * Переопределяет базовое поведение
     * Вместо стандартной компоновки осуществляется ручная компоновка в зависимости от размера контента
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the content width and height is minimumHeight, both EXACTLY, so the parent's
        // specs are ignored and the chip never stretches or shrinks to fit them.
        val cW = measureContent()

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(cW, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(minimumHeight, MeasureSpec.EXACTLY)
        )
    }

    /**
     * Показывает иконку из sabyFont
     */
    fun setSabyIcon(icon: SabyFontIcon) {
        // The glyph is shown through the title text layout, so this replaces any current title.
        title = icon.symbol
        titleTextLayout.setSabyIcon(context, icon)
        safeRequestLayout()
    }
}
