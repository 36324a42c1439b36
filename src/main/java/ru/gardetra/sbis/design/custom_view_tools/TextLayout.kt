package ru.gardetra.sbis.design.custom_view_tools

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import java.util.WeakHashMap
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParams
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParamsProvider
import ru.gardetra.sbis.design.custom_view_tools.utils.SimpleTextPaint
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator
import ru.gardetra.sbis.design.custom_view_tools.utils.TextHighlights

/**
 * Настройка параметров [TextLayout]: параметры доступны и как получатель, и как аргумент `it`.
 */
typealias TextLayoutConfig = TextLayout.TextLayoutParams.(TextLayout.TextLayoutParams) -> Unit

/**
 * Разметка текста для отрисовки на [Canvas] внутри кастомных view.
 *
 * Хранит параметры [TextLayoutParams], по ним лениво строит [StaticLayout], измеряет себя
 * ([width], [height]), размещается в координатах родителя ([layout]) и рисуется ([draw]).
 * Поддерживает состояния нажатия/выбора/доступности для окраски текста по [colorStateList]
 * и обработку нажатий через [onTouch].
 *
 * @param config начальная настройка параметров.
 */
class TextLayout(config: TextLayoutConfig? = null) {

    /** Параметры разметки. */
    private val params = TextLayoutParams()

    private var cachedLayout: Layout? = null
    private var isLayoutChanged = true
    private var cachedLayoutWidth: Int? = null

    private var drawableState = intArrayOf(android.R.attr.state_enabled)

    private var touchPadding = 0
    private var clickListener: ((Context, TextLayout) -> Unit)? = null
    private var isTouchStarted = false

    init {
        config?.let { params.it(params) }
    }

    /** Идентификатор разметки (например, для автотестов и доступности). */
    @IdRes
    var id: Int = View.NO_ID

    /** Текст разметки. */
    val text: CharSequence
        get() = params.text

    /** Кисть текста. */
    val textPaint: TextPaint
        get() = params.paint

    /** Максимальное количество строк. */
    val maxLines: Int
        get() = params.maxLines

    /**
     * Видимость разметки: параметр [TextLayoutParams.isVisible] с учётом пустого текста
     * ([TextLayoutParams.isVisibleWhenBlank]).
     */
    var isVisible: Boolean
        get() = params.isVisible && (params.isVisibleWhenBlank || params.text.isNotBlank())
        set(value) {
            if (params.isVisible != value) {
                params.isVisible = value
                isLayoutChanged = true
            }
        }

    /** Цвета текста для состояний. */
    @set:JvmName("setColorStateListValue")
    var colorStateList: ColorStateList? = null
        set(value) {
            field = value
            updateTextColor()
        }

    /** Признак доступности. */
    var isEnabled: Boolean = true
        set(value) {
            field = value
            updateState()
        }

    /** Признак нажатого состояния. */
    var isPressed: Boolean = false
        set(value) {
            field = value
            updateState()
        }

    /** Признак выбранного состояния. */
    var isSelected: Boolean = false
        set(value) {
            field = value
            updateState()
        }

    /** Прозрачность текста. */
    var alpha: Float = 1f
        set(value) {
            field = value.coerceIn(0f, 1f)
            params.paint.alpha = (field * 255).toInt()
        }

    /** Смещение отрисовки по горизонтали. */
    var translationX: Float = 0f

    /** Смещение отрисовки по вертикали. */
    var translationY: Float = 0f

    /** Левая граница разметки в координатах родителя. */
    var left: Int = 0
        private set

    /** Верхняя граница разметки в координатах родителя. */
    var top: Int = 0
        private set

    /** Правая граница разметки в координатах родителя. */
    val right: Int
        get() = left + width

    /** Нижняя граница разметки в координатах родителя. */
    val bottom: Int
        get() = top + height

    /** Отступ текста слева. */
    val paddingStart: Int
        get() = params.padding.start

    /** Отступ текста сверху. */
    val paddingTop: Int
        get() = params.padding.top

    /** Отступ текста справа. */
    val paddingEnd: Int
        get() = params.padding.end

    /** Отступ текста снизу. */
    val paddingBottom: Int
        get() = params.padding.bottom

    /** [Layout] текста, построенный по текущим параметрам. */
    val layout: Layout
        get() = requireLayout()

    /** Количество строк текста. */
    val lineCount: Int
        get() = if (isVisible) layout.lineCount else 0

    /** Ширина разметки с отступами, 0 если разметка не видна. */
    @get:Px
    val width: Int
        get() = if (isVisible) {
            val textWidth = layout.width
            max(params.minWidth, textWidth + params.padding.start + params.padding.end)
        } else 0

    /** Высота разметки с отступами, 0 если разметка не видна. */
    @get:Px
    val height: Int
        get() = if (isVisible) {
            val textLayout = layout
            val minLinesHeight = if (params.minLines > textLayout.lineCount && textLayout.lineCount > 0) {
                textLayout.height / textLayout.lineCount * params.minLines
            } else 0
            max(params.minHeight, max(textLayout.height, minLinesHeight) + params.padding.top + params.padding.bottom)
        } else 0

    /** Измеренная ширина разметки. */
    val measuredWidth: Int
        get() = width

    /** Измеренная высота разметки. */
    val measuredHeight: Int
        get() = height

    /** Высота разметки, которую она займёт без ограничений по ширине. */
    val desiredHeight: Int
        get() = height

    /** Базовая линия первой строки в координатах родителя. */
    val baseline: Int
        get() = top + params.padding.top + if (isVisible) layout.getLineBaseline(0) + verticalOffset(layout) else 0

    /**
     * Настроить параметры разметки.
     *
     * @return true, если параметры изменились и разметку нужно перестроить.
     */
    fun configure(config: TextLayoutConfig): Boolean {
        val before = params.copy()
        val paintBefore = TextPaint(params.paint)
        params.config(params)
        val layoutChanged = before != params || !paintBefore.equalsForLayout(params.paint)
        if (layoutChanged) isLayoutChanged = true
        return layoutChanged || paintBefore.color != params.paint.color
    }

    /**
     * Настроить параметры и сразу построить разметку шириной [width].
     *
     * @return true, если разметка изменилась.
     */
    fun buildLayout(width: Int? = null, config: TextLayoutConfig? = null): Boolean {
        val changed = (config?.let { configure(it) } ?: false) || isLayoutChanged || width != cachedLayoutWidth
        if (width != null) params.layoutWidth = width
        if (changed) {
            cachedLayoutWidth = width
            isLayoutChanged = true
            requireLayout()
        }
        return changed
    }

    /**
     * Настроить параметры и сразу построить разметку.
     */
    fun buildLayout(config: TextLayoutConfig): Boolean = buildLayout(null, config)

    /**
     * Вернуть разметку текста, построив её при необходимости.
     */
    fun requireLayout(): Layout {
        val current = cachedLayout
        if (current != null && !isLayoutChanged) return current
        return createLayout().also {
            cachedLayout = it
            isLayoutChanged = false
        }
    }

    /**
     * Ширина текста без ограничений ширины разметки, с отступами.
     */
    fun getDesiredWidth(text: CharSequence? = null): Int {
        val source = text ?: params.text
        return ceil(Layout.getDesiredWidth(source, params.paint)).toInt() + params.padding.start + params.padding.end
    }

    /**
     * Ширина, которую займёт разметка при доступной ширине [availableWidth] (null — без ограничений).
     */
    fun getPrecomputedWidth(availableWidth: Int? = null): Int {
        if (!isVisible) return 0
        val desired = getDesiredWidth()
        val limited = params.maxWidth?.let { min(desired, it) } ?: desired
        return max(params.minWidth, availableWidth?.let { min(limited, it) } ?: limited)
    }

    /**
     * Количество символов, скрытых многоточием в строке [line].
     */
    fun getEllipsisCount(line: Int): Int = if (isVisible) layout.getEllipsisCount(line) else 0

    /**
     * Разместить разметку в координатах родителя.
     */
    fun layout(left: Int, top: Int) {
        this.left = left
        this.top = top
    }

    /**
     * Нарисовать текст на [canvas].
     */
    fun draw(canvas: Canvas) {
        if (!isVisible || params.text.isEmpty()) return
        val textLayout = layout
        canvas.save()
        canvas.translate(
            left + params.padding.start + translationX,
            top + params.padding.top + verticalOffset(textLayout) + translationY
        )
        textLayout.draw(canvas)
        canvas.restore()
    }

    /**
     * Установить цвета текста для состояний.
     */
    fun setColorStateList(colorStateList: ColorStateList?) {
        this.colorStateList = colorStateList
    }

    /**
     * Установить состояние отрисовки (например, от родительской view).
     */
    fun setStates(states: IntArray) {
        drawableState = states
        updateTextColor()
    }

    /**
     * Установить дополнительную область нажатия вокруг разметки.
     */
    fun setTouchPadding(padding: Int) {
        touchPadding = padding
    }

    /**
     * Сделать разметку кликабельной внутри [parentView]: касания view передаются в [onTouch] каждой такой разметки.
     */
    fun makeClickable(parentView: View) {
        val layouts = clickableLayouts.getOrPut(parentView) {
            parentView.setOnTouchListener { view, event ->
                clickableLayouts[view].orEmpty().map { it.onTouch(view, event) }.any { it }
            }
            mutableListOf()
        }
        if (this !in layouts) layouts.add(this)
    }

    /**
     * Установить обработчик нажатия на разметку. Нажатия передаются через [onTouch].
     */
    fun setOnClickListener(listener: ((Context, TextLayout) -> Unit)?) {
        clickListener = listener
    }

    /**
     * Обработать касание [event] внутри [view]. Возвращает true, если касание обработано разметкой.
     */
    fun onTouch(view: View, event: MotionEvent): Boolean {
        val listener = clickListener ?: return false
        if (!isVisible || !isEnabled) return false
        val rect = Rect(left - touchPadding, top - touchPadding, right + touchPadding, bottom + touchPadding)
        val inside = rect.contains(event.x.toInt(), event.y.toInt())
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isTouchStarted = inside
                if (inside) {
                    isPressed = true
                    view.invalidate()
                }
                inside
            }
            MotionEvent.ACTION_UP -> {
                val handled = isTouchStarted
                if (isTouchStarted && inside) listener(view.context, this)
                isTouchStarted = false
                if (isPressed) {
                    isPressed = false
                    view.invalidate()
                }
                handled
            }
            MotionEvent.ACTION_CANCEL -> {
                isTouchStarted = false
                if (isPressed) {
                    isPressed = false
                    view.invalidate()
                }
                false
            }
            else -> isTouchStarted
        }
    }

    override fun toString(): String =
        "TextLayout(text=${params.text}, isVisible=$isVisible, left=$left, top=$top)"

    private fun createLayout(): Layout {
        val padding = params.padding.start + params.padding.end
        val available = params.layoutWidth?.let { it - padding }
        val desired = ceil(Layout.getDesiredWidth(params.text, params.paint)).toInt()
        var width = available?.let { min(desired, it) } ?: desired
        if (params.layoutWidth != null && params.alignment != Layout.Alignment.ALIGN_NORMAL) {
            width = available ?: width
        }
        params.maxWidth?.let { width = min(width, it - padding) }
        width = max(width, params.minWidth - padding).coerceAtLeast(0)
        val limited = if (params.text.length > params.maxLength) {
            params.text.subSequence(0, params.maxLength.coerceAtLeast(0))
        } else params.text
        val text = params.highlights?.let { highlightText(limited, it) } ?: limited
        return StaticLayoutConfigurator.createStaticLayout(text, params.paint) {
            this.width = width
            alignment = params.alignment
            ellipsize = params.ellipsize
            includeFontPad = params.includeFontPad
            maxLines = if (params.isSingleLine) 1 else params.maxLines
            maxHeight = params.maxHeight
            spacingAdd = params.spacingAdd
            spacingMulti = params.spacingMulti
            breakStrategy = params.breakStrategy
            hyphenationFrequency = params.hyphenationFrequency
        }
    }

    /** Смещение текста по вертикали внутри высоты разметки согласно [TextLayoutParams.verticalGravity]. */
    private fun verticalOffset(textLayout: Layout): Int {
        val free = height - params.padding.top - params.padding.bottom - textLayout.height
        if (free <= 0) return 0
        return when (params.verticalGravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> free / 2
            Gravity.BOTTOM -> free
            else -> 0
        }
    }

    private fun highlightText(text: CharSequence, highlights: TextHighlights): CharSequence =
        highlights.apply(text)

    private fun updateState() {
        val states = mutableListOf<Int>()
        if (isEnabled) states += android.R.attr.state_enabled
        if (isPressed) states += android.R.attr.state_pressed
        if (isSelected) states += android.R.attr.state_selected
        drawableState = states.toIntArray()
        updateTextColor()
    }

    private fun updateTextColor() {
        val colors = colorStateList ?: return
        params.paint.color = colors.getColorForState(drawableState, colors.defaultColor)
        if (alpha != 1f) params.paint.alpha = (alpha * 255).toInt()
    }

    private fun TextPaint.equalsForLayout(other: TextPaint): Boolean =
        textSize == other.textSize && typeface == other.typeface && letterSpacing == other.letterSpacing &&
            textScaleX == other.textScaleX && isFakeBoldText == other.isFakeBoldText && flags == other.flags

    /**
     * Параметры разметки текста.
     *
     * @property text текст.
     * @property paint кисть текста.
     * @property layoutWidth ширина разметки (null — по ширине текста).
     * @property alignment выравнивание текста.
     * @property ellipsize способ сокращения текста.
     * @property includeFontPad учитывать ли отступы шрифта.
     * @property spacingAdd дополнительный межстрочный интервал.
     * @property spacingMulti множитель межстрочного интервала.
     * @property maxLines максимальное количество строк.
     * @property minLines минимальное количество строк.
     * @property maxLength максимальная длина текста.
     * @property maxHeight максимальная высота текста.
     * @property isVisible видимость разметки.
     * @property isVisibleWhenBlank видима ли разметка с пустым текстом.
     * @property padding отступы текста.
     * @property highlights выделения в тексте.
     * @property minWidth минимальная ширина разметки.
     * @property minHeight минимальная высота разметки.
     * @property maxWidth максимальная ширина разметки.
     * @property isSingleLine однострочный текст.
     * @property needHighWidthAccuracy нужна ли точная ширина текста.
     * @property breakStrategy стратегия переноса строк.
     * @property hyphenationFrequency частота переноса слов.
     * @property verticalGravity выравнивание текста по вертикали внутри высоты разметки.
     */
    data class TextLayoutParams(
        var text: CharSequence = "",
        var paint: TextPaint = SimpleTextPaint(),
        var layoutWidth: Int? = null,
        var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
        var ellipsize: TextUtils.TruncateAt? = TextUtils.TruncateAt.END,
        var includeFontPad: Boolean = true,
        var spacingAdd: Float = 0f,
        var spacingMulti: Float = 1f,
        var maxLines: Int = 1,
        var minLines: Int = 1,
        var maxLength: Int = Int.MAX_VALUE,
        var maxHeight: Int? = null,
        var isVisible: Boolean = true,
        var isVisibleWhenBlank: Boolean = true,
        var padding: TextLayoutPadding = TextLayoutPadding(),
        var highlights: TextHighlights? = null,
        var minWidth: Int = 0,
        var minHeight: Int = 0,
        var maxWidth: Int? = null,
        var isSingleLine: Boolean = false,
        var needHighWidthAccuracy: Boolean = false,
        var breakStrategy: Int = 0,
        var hyphenationFrequency: Int = 0,
        var verticalGravity: Int = Gravity.TOP
    )

    /**
     * Отступы текста внутри разметки.
     */
    data class TextLayoutPadding(
        @Px val start: Int = 0,
        @Px val top: Int = 0,
        @Px val end: Int = 0,
        @Px val bottom: Int = 0
    ) {
        /** Одинаковый отступ [all] со всех сторон. */
        constructor(@Px all: Int) : this(all, all, all, all)
    }

    companion object {

        /** Кликабельные разметки каждой view, см. [makeClickable]. */
        private val clickableLayouts = WeakHashMap<View, MutableList<TextLayout>>()

        /**
         * Создать разметку по стилю текста [styleRes].
         *
         * @param styleParamsProvider поставщик закэшированных параметров стилей.
         * @param configure дополнительная настройка после применения стиля.
         */
        @JvmStatic
        fun createTextLayoutByStyle(
            context: Context,
            @StyleRes styleRes: Int,
            styleParamsProvider: StyleParamsProvider<StyleParams.TextStyle>? = null,
            configure: TextLayoutConfig? = null
        ): TextLayout {
            val style = styleParamsProvider?.getStyleParams(context, styleRes)
                ?: StyleParams.TextStyle.obtain(context, styleRes)
            return TextLayout {
                style.applyTo(this, context)
                configure?.invoke(this, this)
            }
        }
    }
}
