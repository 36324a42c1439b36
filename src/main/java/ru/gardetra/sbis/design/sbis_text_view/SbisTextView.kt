/*
 * A View that lays out and draws text through a TextLayout instead of inheriting from TextView.
 * Attributes are read once in init. After that, property setters and methods wrap each change in a
 * setter object and pass it to update(), which applies it inside textLayout.configure and requests
 * layout and redraw when configure returns true. onMeasure builds the text at the width left after
 * the compound paddings, onLayout may rebuild it and positions it, and onDraw paints the text and
 * then the side drawables. The untransformed text and the color state lists are kept here and
 * re-resolved whenever the transformation or the drawable state changes.
 */
package ru.gardetra.sbis.design.sbis_text_view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.AllCapsTransformationMethod
import android.text.method.MovementMethod
import android.text.method.TransformationMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import kotlin.math.max
import kotlin.math.min
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextHighlights
import ru.gardetra.sbis.design.custom_view_tools.utils.HighlightSpan
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.sp
import ru.gardetra.sbis.design.sbis_text_view.utils.SbisTextViewIcon
import ru.gardetra.sbis.design.sbis_text_view.utils.SbisTextViewObtainHelper
import ru.gardetra.sbis.design.sbis_text_view.utils.toIconicsDrawable
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel

/**
 * Текстовый компонент, отрисовывающий текст через [TextLayout].
 *
 * Поддерживает основные возможности [android.widget.TextView]: текст и его цвета для состояний,
 * размер и шрифт, ограничения по строкам и длине, сокращение, выравнивание по [gravity],
 * межстрочный интервал, стили текста, иконки по краям текста (compound drawables и иконки шрифтов),
 * выделение фрагментов текста и нажатия на ссылки.
 */
open class SbisTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisTextViewTheme,
    @StyleRes defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes), SbisTextViewApi {

    /** Создать view и настроить его в [config]. */
    constructor(context: Context, config: SbisTextView.() -> Unit) : this(context) { config() }

    /** Создать view со стилем [styleRes]. */
    constructor(context: Context, @StyleRes styleRes: Int) : this(context, null, 0, styleRes)

    /**
     * Defaults before attributes are applied: blank text still counts as visible, there is no
     * ellipsis and the line count is unlimited. This object owns the paint, the built Layout and
     * the line count that the view's getters expose.
     */
    private val textLayout = TextLayout {
        isVisibleWhenBlank = true
        ellipsize = null
        maxLines = Int.MAX_VALUE
    }

    /**
     * Holds the text exactly as set, never transformed and never null (null becomes ""). Only
     * transformed(originalText) is handed to the layout, so a new transformation can always start
     * again from the raw text.
     */
    private var originalText: CharSequence = ""
    /**
     * Resolved against drawableState in updateTextColor. Setting null through setTextColor falls
     * back to this same black default.
     */
    private var colors: ColorStateList = ColorStateList.valueOf(Color.BLACK)
    /** Цвета текста до окраски в Zen-тему, null – тема не применена. */
    private var colorsBeforeZen: ColorStateList? = null
    /**
     * When this is null, paint.linkColor is left as it is and no link color is resolved.
     */
    private var linkColors: ColorStateList? = null
    /**
     * Raw value behind transformationMethod. Null here means no transformation, while the public
     * setter passes IdentityTransformation to the layout for null.
     */
    private var transformation: TransformationMethod? = null
    /** Цвет фона выделения фрагментов текста, null – цвет из темы. */
    var highlightColor: Int? = null
        private set

    /** Цвет текста выделения фрагментов текста, null – цвет из темы. */
    var highlightTextColor: Int? = null
        private set

    /**
     * Slots are indexed by the START, TOP, END and BOTTOM constants, which match the argument
     * order of setCompoundDrawablesRelative. The START and END slots also receive the drawables
     * built from font icons in updateIcons.
     */
    private val compoundDrawables = arrayOfNulls<Drawable>(4)
    private var startIcon: SbisTextViewIcon? = null
    private var endIcon: SbisTextViewIcon? = null
    /**
     * Remembers which START or END drawable came from a font icon, so updateIcons can drop it when
     * the icon is cleared instead of keeping it as if it had been set directly.
     */
    private var startIconDrawable: Drawable? = null
    private var endIconDrawable: Drawable? = null

    /** Выравнивание текста внутри view. */
    var gravity: Int = Gravity.START or Gravity.TOP
        set(value) {
            // Returning early keeps an unchanged value from triggering a relayout and a redraw.
            if (field == value) return
            field = value
            // Only the horizontal bits become the layout alignment. The vertical bits are read
            // later in textTop when the text is positioned.
            configure { alignment = value.toAlignment() }
            safeRequestLayout()
            invalidate()
        }

    /** Учитывать ли отступы шрифта. */
    var includeFontPadding: Boolean
        get() = includeFontPad
        set(value) {
            // The backing field is stored first, so the getter reports the new value even when
            // configure reports no change.
            includeFontPad = value
            update(SbisTextViewIncludeFontPaddingSetter(value))
        }

    /**
     * The default of true matches the default used when reading includeFontPadding from
     * attributes.
     */
    private var includeFontPad = true

    /** Отступ между текстом и иконками по краям. */
    @Px
    var compoundDrawablePadding: Int = 0
        set(value) {
            // Changing this alters the compound paddings that measuring, layout and drawing all
            // use, so a new layout pass is requested.
            field = value
            safeRequestLayout()
        }

    /** Способ перемещения по тексту (например, для нажатий на ссылки). */
    var movementMethod: MovementMethod? = null

    /** Кисть текста. */
    val paint: TextPaint
        get() = textLayout.textPaint

    override var text: CharSequence?
        get() = originalText
        set(value) {
            // A null value is stored as "". Passing null highlights to the setter means any
            // earlier highlight ranges are replaced along with the text.
            originalText = value ?: ""
            update(SbisTextViewTextWithHighlightsSetter(transformed(originalText), null))
        }

    override val textColor: Int
        get() = paint.color

    override val textColors: ColorStateList
        get() = colors

    /**
     * The value is in pixels; setTextSize(unit, size) converts other units before it reaches this
     * setter.
     */
    override var textSize: Float
        get() = paint.textSize
        set(value) = update(SbisTextViewTextSizeSetter(value))

    override var typeface: Typeface?
        get() = paint.typeface
        set(value) = update(SbisTextViewTypefaceSetter(value))

    /**
     * The field keeps the value for the getter, while the setter object applies it to the layout.
     */
    override var maxLines: Int = Int.MAX_VALUE
        set(value) {
            field = value
            update(SbisTextViewMaxLinesSetter(value))
        }

    override var minLines: Int = 1
        set(value) {
            field = value
            update(SbisTextViewMinLinesSetter(value))
        }

    /**
     * Stored for the getter and for setSingleLine, which only adds END when this is null.
     */
    override var ellipsize: TextUtils.TruncateAt? = null
        set(value) {
            field = value
            update(SbisTextViewEllipsizeSetter(value))
        }

    /** Однострочный ли текст. */
    var isSingleLine: Boolean = false
        /**
         * Changed only by setSingleLine and by attribute reading, both of which also push the
         * value into the layout.
         */
        private set

    override val lineCount: Int
        get() = textLayout.lineCount

    /** Разметка текста. */
    val layout: Layout
        get() = textLayout.layout

    /** Стратегия переноса строк. */
    var breakStrategy: Int = 0
        set(value) {
            // Stored for the getter before the setter object applies it. Attribute reading assigns
            // it too, through the .also call below.
            field = value
            update(SbisTextViewBreakStrategySetter(value))
        }

    /** Частота переноса слов. */
    var hyphenationFrequency: Int = 0
        set(value) {
            field = value
            update(SbisTextViewHyphenationFrequencySetter(value))
        }

    /** Флаги кисти текста. */
    var paintFlags: Int
        get() = paint.flags
        set(value) = update(SbisTextViewPaintFlagsSetter(value))

    /** Дополнительный межстрочный интервал. */
    var lineSpacingExtra: Float = 0f
        private set

    /** Множитель межстрочного интервала. */
    var lineSpacingMultiplier: Float = 1f
        private set

    /** Преобразование отображаемого текста (например, в заглавные буквы). */
    var transformationMethod: TransformationMethod?
        get() = transformation
        set(value) {
            // The setter receives the raw originalText and this view, so it can re-transform the
            // untransformed text. A null value is passed on as IdentityTransformation.
            transformation = value
            update(SbisTextViewTransformationMethodSetter(value ?: IdentityTransformation, originalText, this))
        }

    /** Расширение, настраивающее текст при измерении, см. [setExtension]. */
    val extension: Extension?
        get() = currentExtension

    /**
     * Replaced only through setExtension. It is asked to adjust the text at the start of each
     * onMeasure.
     */
    private var currentExtension: Extension? = null

    /** Базовая линия первой строки текста. */
    override fun getBaseline(): Int = textTop() + textLayout.paddingTop + textLayout.layout.getLineBaseline(0)

    /**
     * The order matters: the obtain helper gets the current configuration, the layout is bound to
     * this view, and only then are attributes read, because obtainAttrs calls both the helper and
     * update().
     */
    init {
        SbisTextViewObtainHelper.init(resources.configuration)
        update(SbisTextViewTextLayoutSetter(this))
        obtainAttrs(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Each attribute that is set explicitly on the view wins over the same value from
     * textAppearance. A value of -1 is used as the "absent" marker for attributes that have no
     * natural default.
     */
    private fun obtainAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SbisTextView, defStyleAttr, defStyleRes)
        try {
            // The appearance is resolved first, so its values can serve as fallbacks for the
            // individual attributes read below.
            val appearance = array.getResourceId(R.styleable.SbisTextView_android_textAppearance, 0)
            val appearanceData = if (appearance != 0) {
                SbisTextViewObtainHelper.getTextAppearance(context, null, appearance, useCache = true)
            } else null
            // An explicit textSize wins over the appearance's size. When neither exists, null is
            // passed on and the layout's current size stays.
            val textSize = if (array.hasValue(R.styleable.SbisTextView_android_textSize)) {
                array.getDimensionPixelSize(R.styleable.SbisTextView_android_textSize, 0).toFloat()
            } else appearanceData?.textSize
            // Order of precedence: the view's textColor, then the appearance's color states, then
            // its single exact color. If all three are null, colors keeps its black default.
            val viewColors = SbisTextViewObtainHelper.getColorStateList(context, array, R.styleable.SbisTextView_android_textColor)
                ?: appearanceData?.textColorStates
                ?: appearanceData?.textColorExact?.let(ColorStateList::valueOf)
            viewColors?.let { colors = it }
            linkColors = SbisTextViewObtainHelper.getColorStateList(context, array, R.styleable.SbisTextView_android_textColorLink)
                ?: appearanceData?.textColorStatesLink
            // A fontFamily resource id, a textStyle or an ellipsize value of -1 means the
            // attribute is absent, and takeIf turns it into null.
            val fontFamily = array.getResourceId(R.styleable.SbisTextView_android_fontFamily, -1).takeIf { it != -1 }
            val textStyle = array.getInt(R.styleable.SbisTextView_android_textStyle, -1).takeIf { it != -1 }
            // When the helper builds no typeface, the appearance's typeface is used as it is.
            val typeface = SbisTextViewObtainHelper.getTypeface(context, appearanceData?.typeface, fontFamily, textStyle)
                ?: appearanceData?.typeface
            // The view's textAllCaps overrides the appearance's value. The field is assigned
            // directly instead of through transformationMethod, so no extra update runs; the
            // transformed text goes into the batched setter below.
            val allCaps = array.getBoolean(R.styleable.SbisTextView_android_textAllCaps, appearanceData?.allCaps ?: false)
            if (allCaps) transformation = AllCapsTransformationMethod(context)
            val ellipsizeIndex = array.getInt(R.styleable.SbisTextView_android_ellipsize, -1).takeIf { it != -1 }
            val truncateAt = ellipsizeIndex?.toTruncateAt()
            // If lines is set, it fixes both the maximum and the minimum. For example, lines=3
            // with maxLines=5 gives maxLines 3 and minLines 3, unless singleLine forces both to 1.
            val lines = array.getInt(R.styleable.SbisTextView_android_lines, -1).takeIf { it != -1 }
            val attrMaxLines = array.getInt(R.styleable.SbisTextView_android_maxLines, Int.MAX_VALUE)
            val attrMinLines = array.getInt(R.styleable.SbisTextView_android_minLines, 1)
            val singleLine = array.getBoolean(R.styleable.SbisTextView_android_singleLine, false)
            val maxLength = array.getInt(R.styleable.SbisTextView_android_maxLength, Int.MAX_VALUE)
            // The field is assigned directly so that the text setter, and the extra update it
            // runs, is skipped. The text is pushed once through the batched setter.
            originalText = array.getText(R.styleable.SbisTextView_android_text) ?: ""
            isSingleLine = singleLine
            maxLines = if (singleLine) 1 else lines ?: attrMaxLines
            minLines = if (singleLine) 1 else lines ?: attrMinLines
            // singleLine without an explicit ellipsize gets END, the same rule setSingleLine
            // applies.
            ellipsize = if (singleLine && truncateAt == null) TextUtils.TruncateAt.END else truncateAt
            // All attribute values go into one setter, so the layout is configured in a single
            // batch. The .also calls keep the backing properties in step with what is passed in,
            // and the color is resolved for the current drawableState.
            update(
                SbisTextViewObtainAttrsSetter(
                    text = transformed(originalText),
                    includeFontPadding = array.getBoolean(R.styleable.SbisTextView_android_includeFontPadding, true)
                        .also { includeFontPad = it },
                    breakStrategy = array.getInt(R.styleable.SbisTextView_android_breakStrategy, 0)
                        .also { breakStrategy = it },
                    hyphenationFrequency = array.getInt(R.styleable.SbisTextView_android_hyphenationFrequency, 0)
                        .also { hyphenationFrequency = it },
                    isSingleLine = singleLine,
                    ellipsize = ellipsizeIndex,
                    truncateAt = truncateAt,
                    lines = lines,
                    maxLines = attrMaxLines,
                    minLines = attrMinLines,
                    maxLength = maxLength,
                    textSize = textSize,
                    view = this,
                    color = colors.getColorForState(drawableState, colors.defaultColor),
                    typeface = typeface
                )
            )
            // The current START|TOP value is the default, so a missing attribute hits the setter's
            // early return.
            gravity = array.getInt(R.styleable.SbisTextView_android_gravity, gravity)
            setLineSpacing(
                array.getDimension(R.styleable.SbisTextView_android_lineSpacingExtra, 0f),
                array.getFloat(R.styleable.SbisTextView_android_lineSpacingMultiplier, 1f)
            )
            compoundDrawablePadding = array.getDimensionPixelSize(R.styleable.SbisTextView_android_drawablePadding, 0)
            // Drawables from attributes are set first; a font icon read below replaces the one in
            // the START or END slot.
            setCompoundDrawablesRelative(
                array.getDrawable(R.styleable.SbisTextView_android_drawableStart),
                array.getDrawable(R.styleable.SbisTextView_android_drawableTop),
                array.getDrawable(R.styleable.SbisTextView_android_drawableEnd),
                array.getDrawable(R.styleable.SbisTextView_android_drawableBottom)
            )
            // A null value makes setTextWithHighlightRanges fall back to the theme's highlight
            // colors.
            highlightColor = array.getColorOrNull(R.styleable.SbisTextView_SbisTextView_highlightColor)
            highlightTextColor = array.getColorOrNull(R.styleable.SbisTextView_SbisTextView_highlightTextColor)
            // This runs after the compound drawables, so startIcon and endIcon win over
            // drawableStart and drawableEnd.
            obtainIcon(array, R.styleable.SbisTextView_SbisTextView_startIcon,
                R.styleable.SbisTextView_SbisTextView_startIconColor)?.let(::setStartIcon)
            obtainIcon(array, R.styleable.SbisTextView_SbisTextView_endIcon,
                R.styleable.SbisTextView_SbisTextView_endIconColor)?.let(::setEndIcon)
            isEnabled = array.getBoolean(R.styleable.SbisTextView_android_enabled, true)
        } finally {
            // The recycle call sits in finally, so the TypedArray is released even when reading an
            // attribute throws.
            array.recycle()
        }
    }

    private fun obtainIcon(array: TypedArray, iconIndex: Int, colorIndex: Int): SbisTextViewIcon? {
        // A missing or empty icon string means there is no icon, and the caller then skips setting
        // one.
        val icon = array.getString(iconIndex)?.takeIf { it.isNotEmpty() } ?: return null
        val color = array.getColorOrNull(colorIndex)
        // Without a color attribute, the icon is built with SbisTextViewIcon's own default color.
        return if (color != null) {
            SbisTextViewIcon(icon, ru.gardetra.sbis.design.theme.res.SbisColor.Int(color))
        } else {
            SbisTextViewIcon(icon)
        }
    }

    /**
     * Checking hasValue separates an unset attribute (null) from a color that is really set, so an
     * explicitly transparent color is not mistaken for absent.
     */
    private fun TypedArray.getColorOrNull(index: Int): Int? =
        if (hasValue(index)) getColor(index, Color.TRANSPARENT) else null

    /** Установить текст из ресурса [textRes]; 0 (нет ресурса, так привязки передают скрытый текст) - без текста. */
    override fun setText(@StringRes textRes: Int) {
        text = if (textRes == 0) null else resources.getText(textRes)
    }

    /** Установить расширение [extension], которое настраивает текст при каждом измерении. */
    fun setExtension(extension: Extension?) {
        // The extension is attached right away and gets the view and its layout. Passing null only
        // clears the reference; it does not call the old extension.
        currentExtension = extension
        extension?.attach(this, textLayout)
        // A layout pass is requested so that the new extension's onMeasure runs before the next
        // measurement.
        safeRequestLayout()
    }

    /** Установить текст [text]. */
    fun setText(text: SbisString) {
        // The string is resolved with the view's context and goes through the text setter, which
        // also drops any highlights.
        this.text = text.getCharSequence(context)
    }

    /** Установить цвет текста [color]. */
    fun setTextColor(color: SbisColor) {
        setTextColor(color.getColor(context))
    }

    /**
     * Установить текст [text] с выделением фрагментов [highlightRanges] (диапазоны индексов символов).
     */
    fun setTextWithHighlightRanges(text: CharSequence?, highlightRanges: List<IntRange>?) {
        // Ranges are inclusive IntRanges and are turned into spans with an exclusive end. For
        // example, 2..4 becomes HighlightSpan(2, 5). A null or empty list means no highlights.
        originalText = text ?: ""
        val highlights = highlightRanges?.takeIf { it.isNotEmpty() }?.let { ranges ->
            val spans = ranges.map { HighlightSpan(it.first, it.last + 1) }
            val color = highlightColor
            // If highlightColor was set by attribute, that background color is used with
            // highlightTextColor. Otherwise the spans take their colors from the context's theme.
            if (color != null) TextHighlights(spans, color, highlightTextColor) else TextHighlights(context, spans)
        }
        update(SbisTextViewTextWithHighlightsSetter(transformed(originalText), highlights))
    }

    override fun setTextColor(@ColorInt color: Int) {
        setTextColor(ColorStateList.valueOf(color))
    }

    override fun setTextColor(colors: ColorStateList?) {
        // A null value resets to black. updateTextColor then picks the color for the current
        // drawable state.
        this.colors = colors ?: ColorStateList.valueOf(Color.BLACK)
        updateTextColor()
    }

    /**
     * Окрасить текст в цвет Zen-темы [themeModel]; null возвращает цвета текста, бывшие до темы.
     */
    fun setZenTheme(themeModel: ZenThemeModel?) {
        // Clearing the theme restores the saved colors, if any, and forgets them, so the next
        // theme saves afresh.
        if (themeModel == null) {
            colorsBeforeZen?.let { setTextColor(it) }
            colorsBeforeZen = null
        } else {
            // Colors are saved only on the first themed call. Theme A followed by theme B followed
            // by null therefore restores the colors that were set before A.
            if (colorsBeforeZen == null) colorsBeforeZen = colors
            setTextColor(themeModel.elementsColors.defaultColor.getColor(context))
        }
    }

    /** Установить цвета ссылок. */
    fun setLinkTextColor(colors: ColorStateList?) {
        linkColors = colors
        // A null value leaves paint.linkColor unchanged. Only a redraw is requested, because link
        // color does not affect the layout's size.
        colors?.let { paint.linkColor = it.getColorForState(drawableState, it.defaultColor) }
        invalidate()
    }

    /** Установить размер текста в единицах [unit] ([TypedValue]). */
    override fun setTextSize(unit: Int, size: Float) {
        // The value is converted to pixels with the display metrics. For example,
        // TypedValue.COMPLEX_UNIT_DIP with 10 at density 3 gives 30.
        textSize = TypedValue.applyDimension(unit, size, resources.displayMetrics)
    }

    /** Установить шрифт [typeface] со стилем [style] ([Typeface.BOLD] и т.п.). */
    fun setTypeface(typeface: Typeface?, style: Int) {
        // Typeface.create with a null family applies the style to the default family.
        this.typeface = Typeface.create(typeface, style)
    }

    override fun setSingleLine(singleLine: Boolean) {
        isSingleLine = singleLine
        update(SbisTextViewSingleLineSetter(singleLine))
        // Turning single line on adds END only when no ellipsize is set. Turning it off leaves
        // ellipsize as it is.
        if (singleLine && ellipsize == null) ellipsize = TextUtils.TruncateAt.END
    }

    override fun setLines(lines: Int) {
        update(SbisTextViewLinesSetter(lines))
    }

    /** Установить максимальную длину текста, null — без ограничения. */
    fun setMaxLength(maxLength: Int?) {
        update(SbisTextViewMaxLengthSetter(maxLength))
    }

    /** Установить межстрочный интервал. */
    fun setLineSpacing(add: Float, multiplier: Float) {
        // The fields are stored for their getters before the setter object applies the spacing to
        // the layout.
        lineSpacingExtra = add
        lineSpacingMultiplier = multiplier
        update(SbisTextViewLineSpacingSetter(add, multiplier))
    }

    override fun setTextAppearance(@StyleRes style: Int) {
        // The appearance is resolved on top of the current typeface. Colors and link colors are
        // replaced only when the style defines them.
        val data = SbisTextViewObtainHelper.getTextAppearance(context, typeface, style, useCache = true)
        data.textColorStates?.let { colors = it }
        data.textColorStatesLink?.let { linkColors = it }
        // allCaps can only switch the transformation on; a style without it keeps the current
        // transformation.
        if (data.allCaps) transformationMethod = AllCapsTransformationMethod(context)
        // These are out-flags: the appearance setter marks whether the change needs a relayout or
        // just a redraw, and the view acts on them after configure returns.
        val shouldLayout = Ref.BooleanRef()
        val shouldInvalidate = Ref.BooleanRef()
        textLayout.configure { SbisTextViewTextAppearanceSetter(data, shouldLayout, shouldInvalidate)(this) }
        // This runs after the appearance is applied, so the paint ends up with the color resolved
        // for the current state.
        updateTextColor()
        if (shouldLayout.element) safeRequestLayout()
        if (shouldInvalidate.element || shouldLayout.element) invalidate()
    }

    /** Применить стиль текста [style]. */
    fun setTextAppearance(context: Context, @StyleRes style: Int) = setTextAppearance(style)

    /** Установить иконки по краям текста. */
    fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        // left and right are passed as start and end without any mirroring for layout direction.
        setCompoundDrawablesRelative(left, top, right, bottom)
    }

    /** Установить иконки по краям текста (начало, верх, конец, низ). */
    fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        // Drawables with empty bounds get their intrinsic size. The old drawable's callback is
        // cleared so it stops invalidating this view, and the new one reports to this view. A null
        // argument empties that slot.
        listOf(start, top, end, bottom).forEachIndexed { index, drawable ->
            drawable?.let { if (it.bounds.isEmpty) it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
            compoundDrawables[index]?.callback = null
            compoundDrawables[index] = drawable
            drawable?.callback = this
        }
        safeRequestLayout()
        invalidate()
    }

    /** Установить иконки по краям текста с собственными размерами. */
    fun setCompoundDrawablesWithIntrinsicBounds(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        // Unlike setCompoundDrawablesRelative, this forces the intrinsic size even when bounds are
        // already set.
        listOfNotNull(start, top, end, bottom).forEach { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
        setCompoundDrawablesRelative(start, top, end, bottom)
    }

    /** Иконки по краям текста (начало, верх, конец, низ). */
    fun getCompoundDrawables(): Array<Drawable?> = compoundDrawables.copyOf()

    /** Отступ текста от левого края с учётом иконки. */
    val compoundPaddingStart: Int
        get() = paddingStart + (compoundDrawables[START]?.let { it.bounds.width() + compoundDrawablePadding } ?: 0)

    /** Отступ текста от правого края с учётом иконки. */
    val compoundPaddingEnd: Int
        get() = paddingEnd + (compoundDrawables[END]?.let { it.bounds.width() + compoundDrawablePadding } ?: 0)

    /**
     * Same rule as compoundPaddingStart, vertically: the padding plus the icon height plus
     * compoundDrawablePadding when there is an icon. For example, padding 8, icon height 24 and
     * gap 4 give 36.
     */
    private val compoundPaddingTop: Int
        get() = paddingTop + (compoundDrawables[TOP]?.let { it.bounds.height() + compoundDrawablePadding } ?: 0)

    private val compoundPaddingBottom: Int
        get() = paddingBottom + (compoundDrawables[BOTTOM]?.let { it.bounds.height() + compoundDrawablePadding } ?: 0)

    /** Иконка шрифта в начале текста. */
    fun setStartIcon(icon: SbisTextViewIcon?) {
        // A null icon removes the font icon; updateIcons then leaves the START slot empty unless
        // it holds a drawable that was set directly.
        startIcon = icon
        updateIcons()
    }

    /** Иконка шрифта в конце текста. */
    fun setEndIcon(icon: SbisTextViewIcon?) {
        endIcon = icon
        updateIcons()
    }

    private fun updateIcons() {
        // The font icon wins when one is set. Otherwise the current START drawable is kept only if
        // it is not the one made from the previous icon. After setStartIcon(x) followed by
        // setStartIcon(null), the slot becomes null.
        val start = startIcon?.toIconicsDrawable(context) ?: compoundDrawables[START]?.takeIf { it !== startIconDrawable }
        val end = endIcon?.toIconicsDrawable(context) ?: compoundDrawables[END]?.takeIf { it !== endIconDrawable }
        // Only drawables built from icons are remembered, so directly set drawables are never
        // dropped by a later call.
        startIconDrawable = start?.takeIf { startIcon != null }
        endIconDrawable = end?.takeIf { endIcon != null }
        // An icon's textOffset overrides the shared compoundDrawablePadding. When both icons
        // define one, the end icon's value is applied last and wins.
        startIcon?.textOffset?.let { compoundDrawablePadding = it.getDimenPx(context) }
        endIcon?.textOffset?.let { compoundDrawablePadding = it.getDimenPx(context) }
        // Bounds are reset to intrinsic size, and the top and bottom slots are passed back
        // unchanged.
        setCompoundDrawablesWithIntrinsicBounds(start, compoundDrawables[TOP], end, compoundDrawables[BOTTOM])
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The text and link colors are re-resolved for the new state, and each stateful compound
        // drawable is given the same state.
        updateTextColor()
        compoundDrawables.forEach { drawable -> if (drawable?.isStateful == true) drawable.state = drawableState }
    }

    /**
     * This lets invalidateSelf calls from the compound drawables redraw this view.
     */
    override fun verifyDrawable(who: Drawable): Boolean = who in compoundDrawables || super.verifyDrawable(who)

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Keeps the helper's configuration, first set in init, up to date.
        newConfig?.let(SbisTextViewObtainHelper::onConfigurationChanged)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The extension runs first so it can adjust textLayout before the desired width is read
        // below.
        currentExtension?.onMeasure(widthMeasureSpec, heightMeasureSpec, MeasureResult())
        val horizontalPadding = compoundPaddingStart + compoundPaddingEnd
        val verticalPadding = compoundPaddingTop + compoundPaddingBottom
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val desiredTextWidth = textLayout.getDesiredWidth()
        // EXACTLY uses all of the space left after the paddings. AT_MOST uses the smaller of the
        // desired width and that space; for example, a limit of 200 with paddings of 40 gives 160
        // for a desired width of 300, or 100 for a desired width of 100. UNSPECIFIED uses the
        // desired width. The result is never below 0.
        val availableTextWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize - horizontalPadding
            MeasureSpec.AT_MOST -> min(desiredTextWidth, widthSize - horizontalPadding)
            else -> desiredTextWidth
        }.coerceAtLeast(0)
        textLayout.buildLayout(availableTextWidth)
        // Outside EXACTLY, the width shrinks to the built layout, which after wrapping can be
        // narrower than the space offered.
        val textWidth = if (widthMode == MeasureSpec.EXACTLY) availableTextWidth else min(textLayout.width, availableTextWidth)
        // The view is made at least as tall as the taller side icon. Top and bottom icons are
        // already counted in verticalPadding.
        val sideIconsHeight = max(
            compoundDrawables[START]?.bounds?.height() ?: 0,
            compoundDrawables[END]?.bounds?.height() ?: 0
        )
        // suggestedMinimumWidth and suggestedMinimumHeight are the larger of the minimum size and
        // the background's minimum size.
        val width = max(textWidth + horizontalPadding, suggestedMinimumWidth)
        val height = max(max(textLayout.height, sideIconsHeight) + verticalPadding, suggestedMinimumHeight)
        setMeasuredDimension(
            MeasureSpecUtils.measureDimension(width, widthMeasureSpec),
            MeasureSpecUtils.measureDimension(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Content width is never below 0, even when the paddings exceed the view's width.
        val contentWidth = (width - compoundPaddingStart - compoundPaddingEnd).coerceAtLeast(0)
        // The text is rebuilt at the content width when it is wider than that width or when the
        // masked horizontal gravity differs from START. The alignment from gravity is applied
        // within the width the text is built at.
        if (textLayout.width > contentWidth || (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) != Gravity.START) {
            textLayout.buildLayout(contentWidth)
        }
        textLayout.layout(compoundPaddingStart, textTop())
    }

    private fun textTop(): Int {
        val contentHeight = height - compoundPaddingTop - compoundPaddingBottom
        return compoundPaddingTop + when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            // For example, a height of 100 with compound paddings of 10 and 10 and text 40 high
            // gives a content height of 80: CENTER_VERTICAL gives 10+20=30, BOTTOM gives 10+40=50,
            // and anything else gives 10. coerceAtLeast keeps taller text from starting above the
            // top padding.
            Gravity.CENTER_VERTICAL -> ((contentHeight - textLayout.height) / 2).coerceAtLeast(0)
            Gravity.BOTTOM -> (contentHeight - textLayout.height).coerceAtLeast(0)
            else -> 0
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The text is drawn first, so the compound drawables are painted over it where they
        // overlap.
        textLayout.draw(canvas)
        drawCompoundDrawables(canvas)
    }

    private fun drawCompoundDrawables(canvas: Canvas) {
        // Side icons are centered between the top and bottom compound paddings, but they are
        // placed at the raw paddingStart and paddingEnd edges. For example, a height of 100 with
        // compound paddings of 10 and 10 gives centerY 50, so a 24-pixel icon starts at 38.
        val centerY = (compoundPaddingTop + height - compoundPaddingBottom) / 2
        compoundDrawables[START]?.let { drawable ->
            drawAt(canvas, drawable, paddingStart, centerY - drawable.bounds.height() / 2)
        }
        compoundDrawables[END]?.let { drawable ->
            drawAt(canvas, drawable, width - paddingEnd - drawable.bounds.width(), centerY - drawable.bounds.height() / 2)
        }
        // Top and bottom icons are centered between the start and end compound paddings.
        val centerX = (compoundPaddingStart + width - compoundPaddingEnd) / 2
        compoundDrawables[TOP]?.let { drawable ->
            drawAt(canvas, drawable, centerX - drawable.bounds.width() / 2, paddingTop)
        }
        compoundDrawables[BOTTOM]?.let { drawable ->
            drawAt(canvas, drawable, centerX - drawable.bounds.width() / 2, height - paddingBottom - drawable.bounds.height())
        }
    }

    private fun drawAt(canvas: Canvas, drawable: Drawable, left: Int, top: Int) {
        // The bounds were set from the origin (0, 0), so the canvas is moved to the target spot
        // instead. save and restore keep the translation from affecting later draws.
        canvas.save()
        canvas.translate(left.toFloat(), top.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val spanned = textLayout.text as? Spanned
        // Links are handled only for Spanned text on an enabled view, and only when movementMethod
        // is set or linksClickable is true.
        if (spanned != null && isEnabled && (movementMethod != null || linksClickable)) {
            // The touch point is converted to layout coordinates. For example, a touch at x=50
            // with textLayout.left=16 gives x=34; y also subtracts the layout's top padding.
            val x = (event.x - textLayout.left).toInt()
            val y = (event.y - textLayout.top - textLayout.paddingTop).toInt()
            val layout = textLayout.layout
            // A touch above or below the built text falls through to the default handling.
            if (y in 0..layout.height) {
                val line = layout.getLineForVertical(y)
                val offset = layout.getOffsetForHorizontal(line, x.toFloat())
                val link = spanned.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
                // Every event that lands on a link is consumed, so the gesture keeps coming to
                // this view, but onClick runs only on ACTION_UP.
                if (link != null) {
                    if (event.action == MotionEvent.ACTION_UP) link.onClick(this)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /** Кликабельны ли ссылки в тексте. */
    var linksClickable: Boolean = true

    /**
     * Reports TextView's class name, so accessibility services treat the view as text.
     */
    override fun getAccessibilityClassName(): CharSequence = android.widget.TextView::class.java.name

    override fun toString(): String = "SbisTextView(id=$id, text=$originalText)"

    /**
     * The text is returned unchanged when there is no transformation or when the transformation
     * returns null.
     */
    private fun transformed(text: CharSequence): CharSequence =
        transformation?.getTransformation(text, this) ?: text

    private fun update(setter: (TextLayoutParams) -> Unit) {
        // The setter runs inside configure. Layout and redraw are requested only when configure
        // returns true.
        if (textLayout.configure { setter(this) }) {
            safeRequestLayout()
            invalidate()
        }
    }

    /**
     * Wraps configure and ignores its result, so callers like the gravity setter must request
     * layout and redraw themselves.
     */
    private inline fun configure(crossinline config: TextLayoutParams.() -> Unit) {
        textLayout.configure { config() }
    }

    private fun updateTextColor() {
        // Both colors are resolved for the current drawableState, falling back to the list's
        // default color. The link color goes straight onto the paint.
        val color = colors.getColorForState(drawableState, colors.defaultColor)
        linkColors?.let { paint.linkColor = it.getColorForState(drawableState, it.defaultColor) }
        // A redraw happens only when configure reports that setting the text color changed
        // something.
        if (textLayout.configure { paint.color = color }) invalidate()
    }

    /**
     * The relative mask keeps the START/END bit. For example, Gravity.CENTER masks to
     * CENTER_HORIZONTAL and gives center alignment; END or RIGHT gives opposite; everything else
     * gives normal.
     */
    private fun Int.toAlignment(): Layout.Alignment = when (this and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
        Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
        Gravity.END, Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
        else -> Layout.Alignment.ALIGN_NORMAL
    }

    /**
     * Maps the ellipsize attribute's integer to TruncateAt as listed. Any other value gives null,
     * which means no ellipsis.
     */
    private fun Int.toTruncateAt(): TextUtils.TruncateAt? = when (this) {
        1 -> TextUtils.TruncateAt.START
        2 -> TextUtils.TruncateAt.MIDDLE
        3 -> TextUtils.TruncateAt.END
        4 -> TextUtils.TruncateAt.MARQUEE
        else -> null
    }

    /** Преобразование, оставляющее текст без изменений. */
    private object IdentityTransformation : TransformationMethod {
        /**
         * A null source becomes "", so the layout always receives non-null text.
         */
        override fun getTransformation(source: CharSequence?, view: View?): CharSequence = source ?: ""
        /**
         * Focus changes are ignored because the text never changes.
         */
        override fun onFocusChanged(
            view: View?,
            sourceText: CharSequence?,
            focused: Boolean,
            direction: Int,
            previouslyFocusedRect: android.graphics.Rect?
        ) = Unit
    }

    /**
     * Расширение [SbisTextView]: получает view и его [TextLayout] при установке и настраивает текст
     * под размеры перед каждым измерением view.
     */
    abstract class Extension {

        /** View, к которому подключено расширение. */
        protected lateinit var view: SbisTextView
            /**
             * Assigned only in attach. Reading it before the extension is attached throws
             * UninitializedPropertyAccessException.
             */
            private set

        /** Разметка текста [view]. */
        protected lateinit var textLayout: TextLayout
            private set

        /** Подключить расширение к [view] с разметкой текста [textLayout]. */
        open fun attach(view: SbisTextView, textLayout: TextLayout) {
            // Subclasses that override attach must call super, or view and textLayout stay
            // uninitialized.
            this.view = view
            this.textLayout = textLayout
        }

        /** Настроить текст перед измерением view по [widthMeasureSpec] и [heightMeasureSpec]. */
        open fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int, measureResult: MeasureResult) = Unit
    }

    /** Сведения об измерении, которые view передаёт [Extension.onMeasure]. */
    class MeasureResult

    /**
     * Slot indexes into compoundDrawables, in the same order as the arguments of
     * setCompoundDrawablesRelative.
     */
    private companion object {
        const val START = 0
        const val TOP = 1
        const val END = 2
        const val BOTTOM = 3
    }
}
