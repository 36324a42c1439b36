package ru.gardetra.sbis.design.view.input.searchinput.cloud

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.Px

import kotlin.math.max

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.BaseFilterCloudViewApi
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.FilterCloudClearClickListener
import ru.gardetra.sbis.design.view.input.searchinput.util.createColorStateList
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Базовая версия представления объекта фильтрации. */
@SuppressLint("ViewConstructor")
internal abstract class BaseFilterCloudView
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : ViewGroup(context, attrs),
        BaseFilterCloudViewApi {
        /** Набор стилей для представления. */
        private val styleHolder: BaseFilterCloudViewStyleHolder = BaseFilterCloudViewStyleHolder(context)

        /** [TextLayout] заголовка представления. */
        private val titleLayout: TextLayout =
            TextLayout {
                paint.typeface = styleHolder.title.typeface
                paint.textSize = styleHolder.title.size
                alignment = Layout.Alignment.ALIGN_NORMAL
                verticalGravity = Gravity.CENTER_VERTICAL
                ellipsize = TextUtils.TruncateAt.END
                // The title is kept to a single line and ellipsized at the end.
                maxLines = TITLE_MAX_LINES

                includeFontPad = false
                // A blank title is hidden rather than taking up space.
                isVisibleWhenBlank = false
            }.apply {
                id = R.id.filter_cloud_title
                colorStateList = styleHolder.title.colorStateList
            }

        /** [TextLayout] кнопки сброса (очистки) представления. */
        private var clearLayout: TextLayout? = null

        /** Объект, обрабатывающий нажатия на представление. */
        private val touchManager: TextLayoutTouchManager = TextLayoutTouchManager(this, titleLayout)

        /** Фоновый drawable представления. */
        private val backgroundDrawable: FilterCloudBackgroundDrawable

        /** Кастомный цвет текста. */
        @ColorInt
        private var customTextColor: Int? = null

        /** Слушатель события нажатия на кнопку очистки (сброса) представления. */
        private var clearClickListener: FilterCloudClearClickListener? = null

        init {
            // A ViewGroup does not call onDraw by default, and onDraw is where the title, clear
            // button and start content are drawn.
            setWillNotDraw(false)
            backgroundDrawable =
                FilterCloudBackgroundDrawable(
                    styleHolder.backgroundColor,
                    styleHolder.height,
                    styleHolder.cornerRadius
                )
            background = backgroundDrawable

            // Only the title is registered here. The clear button is added when it is first
            // created.
            AccessibilityTool.init(this, setOf(titleLayout))
        }

        /** Добавляет к представлению [TextLayout] для поддержки обработки нажатий [textLayout]. */
        fun addTouchLayout(textLayout: TextLayout) {
            touchManager.add(textLayout)
        }

        /** Радиус скругления углов представления. */
        @get:Px
        internal var cornerRadius: Float?
            get() = backgroundDrawable.cornerRadius
            set(value) {
                backgroundDrawable.cornerRadius = value
            }

        /** Отступ до начала контента представления. */
        @get:Px
        open val startContentOffset: Int
            get() = startOffset

        /** Базовый отступ до начала контента представления. */
        @get:Px
        val startOffset: Int
            get() = styleHolder.startOffset

        /** Отображена ли кнопка очистки (сброса) контента. */
        override var isClearVisible: Boolean
            get() = clearLayout?.isVisible ?: false
            set(value) {
                // Hiding never creates the clear layout, and showing creates it on first use.
                // Setting isEnabled here overrides the value copied from the view when the layout
                // is created.
                val layout = if (value) getOrCreateClearLayout() else clearLayout
                layout?.isEnabled = value && isEnabled

                // configure returns true only when the visibility actually changed, so layout is
                // requested only then. A change in visibility alters endOffset and the width.
                if (layout?.configure { isVisible = value } == true) {
                    safeRequestLayout()
                }
            }

        /**
         * Измерить начальный контент представления (перед текстом [titleLayout]), например, иконку.
         *
         * @param widthMeasureSpec              спецификация ширины начального контента.
         * @param heightMeasureSpec             спецификация высоты начального контента.
         *
         * @return размеры начального контента.
         */
        open fun measureStartContent(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int
        ): FilterCloudStartContentSize = FilterCloudStartContentSize.Empty

        /**
         * Отрисовать начальный контент представления (перед текстом [titleLayout]), например, иконку.
         *
         * @param canvas                    холст для отрисовки.
         */
        open fun drawStartContent(canvas: Canvas) {}

        /**
         * Разместить начальный контент представления (перед текстом [titleLayout]), например, иконку.
         *
         * @param startContentLeft          координата по оси X смещение начального контента.
         * @param startContentTop           координата по оси Y смещение начального контента.
         * @param startContentHeight        высота начального контента представления.
         *
         * @return координата по X для размещения текста [titleLayout].
         */
        @Px
        open fun layoutStartContent(
            @Px startContentLeft: Int,
            @Px startContentTop: Int,
            @Px startContentHeight: Int
        ): Int = startContentLeft

        /** Создать [TextLayout] кнопки очистки. */
        private fun createClearLayout(): TextLayout =
            TextLayout {
                paint.typeface = styleHolder.clear.typeface
                paint.textSize = styleHolder.clear.iconSize.toFloat()
                text = SabyIcon.Icon.multiplication.symbol
                minWidth = styleHolder.clear.size
                minHeight = styleHolder.clear.size
                alignment = Layout.Alignment.ALIGN_CENTER

                verticalGravity = Gravity.CENTER_VERTICAL
                includeFontPad = false
                // The clear button is created hidden. Only the isClearVisible setter shows it.
                isVisible = false
            }.apply {
                id = R.id.filter_cloud_clear
                // A colour set through setTextColor before the clear button exists is still
                // applied when the button is created.
                colorStateList =
                    customTextColor
                        ?.run {
                            val disabledColor = styleHolder.clear.colorReadOnly

                            createColorStateList(
                                enabledColor = this,
                                disabledColor = disabledColor,
                                pressedColor = this
                            )
                        } ?: styleHolder.clear.colorStateList

                // The listener is read at click time, so a later setClearClickListener call takes
                // effect without recreating the layout.
                setOnClickListener { _, _ -> clearClickListener?.onClearClick(this@BaseFilterCloudView) }
            }

        /** Вернуть [TextLayout] кнопки очистки или создать его при первом обращении. */
        private fun getOrCreateClearLayout(): TextLayout =
            clearLayout
                ?: createClearLayout().also {
                    clearLayout = it

                    // The new layout starts with the view's current enabled state before being
                    // tracked for touches and accessibility.
                    it.isEnabled = isEnabled
                    touchManager.add(it)
                    AccessibilityTool.add(this@BaseFilterCloudView, it)
                }

        override fun setClearClickListener(listener: FilterCloudClearClickListener?) {
            clearClickListener = listener
        }

        /** Задать цвет фона. */
        fun setCloudBackgroundColor(
            @ColorInt color: Int
        ) {
            backgroundDrawable.setColor(color)
        }

        /** Сбросить цвет фона к значению по-умолчанию. */
        fun resetCloudBackgroundColor() {
            backgroundDrawable.setColor(styleHolder.backgroundColor)
        }

        /** Задать цвет текста. */
        fun setTextColor(
            @ColorInt color: Int
        ) {
            customTextColor = color
            titleLayout.colorStateList = createColorStateList(color, styleHolder.title.colorReadOnly, color)
            clearLayout?.colorStateList =
                createColorStateList(color, styleHolder.clear.colorReadOnly, color)
            // Colours do not affect size, so redrawing is enough.
            invalidate()
        }

        /** Сбросить цвет текста к значению по-умолчанию. */
        fun resetTextColor() {
            customTextColor = null
            titleLayout.colorStateList = styleHolder.title.colorStateList
            clearLayout?.colorStateList =
                styleHolder.clear.colorStateList
            invalidate()
        }

        /** Установить текст заголовка. */
        fun setTitleText(text: CharSequence) {
            // Layout is requested only when the text really changed.
            if (titleLayout.configure { this.text = text }) {
                safeRequestLayout()
            }
        }

        // Returning early when the state is unchanged skips the pass over the text layouts. The
        // null-safe access below is needed because the ViewGroup constructor can call this before
        // the fields are assigned.
        override fun setEnabled(enabled: Boolean) {
            if (enabled == isEnabled) return

            super.setEnabled(enabled)

            // Может вызываться из конструктора ViewGroup до инициализации полей.
            titleLayout?.isEnabled = enabled
            // The clear button is enabled only while it is both visible and the view is enabled,
            // the same rule the isClearVisible setter applies.
            clearLayout?.isEnabled = enabled && isClearVisible
        }

        /** Ширина доступного размера для размещения по спецификации [widthMeasureSpec]. */
        private fun getAvailableWidth(widthMeasureSpec: Int): Int? =
            when (MeasureSpec.getMode(widthMeasureSpec)) {
                MeasureSpec.UNSPECIFIED -> null
                else -> MeasureSpec.getSize(widthMeasureSpec)
            }

        /** Спецификация высоты начального контента по спецификации [heightMeasureSpec]. */
        private fun getStartContentHeightMeasureSpec(heightMeasureSpec: Int): Int =
            when (MeasureSpec.getMode(heightMeasureSpec)) {
                MeasureSpec.UNSPECIFIED -> MeasureSpecUtils.makeUnspecifiedSpec()
                else ->
                    MeasureSpec.getSize(heightMeasureSpec).run {
                        // Start content may use at most the given height minus the vertical
                        // padding, never a negative amount.
                        MeasureSpecUtils.makeAtMostSpec(max(0, this - (paddingTop + paddingBottom)))
                    }
            }

        /** Спецификация ширины начального контента исходя из доступной ширины [availableWidth]. */
        private fun getStartContentWidthMeasureSpec(availableWidth: Int?): Int =
            when (availableWidth) {
                null -> MeasureSpecUtils.makeUnspecifiedSpec()
                else -> {
                    // The start content's own width is not yet known, so only the fixed parts are
                    // subtracted. Before the clear layout is first created it adds 0.
                    val baseContentWidth =
                        paddingStart + paddingEnd + startContentOffset + endOffset +
                            (clearLayout?.width ?: 0)
                    val availableTextWidth = max(0, availableWidth - baseContentWidth)

                    MeasureSpecUtils.makeAtMostSpec(availableTextWidth)
                }
            }

        /** Дополнительный отступ в конце в зависимости от видимости кнопки [clearLayout]. */
        private val endOffset: Int
            get() =
                when {
                    // The end offset depends on whether the clear button is visible, so changing
                    // visibility changes both the measured width and the clear button's position.
                    isClearVisible -> styleHolder.endOffsetWithClear
                    else -> styleHolder.endOffset
                }

        /** Вычисленная по контенту ширина исходя из стилей и ширины начального контента [startContentWidth]. */
        private fun getBaseContentWidth(startContentWidth: Int): Int =
            paddingStart + paddingEnd + startContentOffset + endOffset +
                (clearLayout?.width ?: 0) + startContentWidth

        /** Вычисленная по контенту высота исходя из стилей и высоты начального контента [startContentHeight]. */
        private fun getContentHeight(startContentHeight: Int): Int =
            max(
                max(styleHolder.height, startContentHeight),
                max(titleLayout.height, clearLayout?.height ?: 0)
            ).plus(paddingTop + paddingBottom).coerceAtLeast(suggestedMinimumHeight)

        // Start content is measured first. The title then gets the width left after padding,
        // offsets, the clear button and the start content.
        public override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int
        ) {
            val availableWidth = getAvailableWidth(widthMeasureSpec)
            val startContentSize =
                measureStartContent(
                    widthMeasureSpec = getStartContentWidthMeasureSpec(availableWidth),
                    heightMeasureSpec = getStartContentHeightMeasureSpec(heightMeasureSpec)
                )

            val baseContentWidth = getBaseContentWidth(startContentSize.width)
            // Null means an UNSPECIFIED width, so the title is measured without a width limit.
            val availableTitleWidth = availableWidth?.let { max(0, it - baseContentWidth) }
            val titleWidth = titleLayout.getPrecomputedWidth(availableTitleWidth)

            val measuredWidth =
                titleWidth
                    .plus(baseContentWidth)
                    .run { resolveSize(this, widthMeasureSpec) }

            // The title is built at its own precomputed width, not at the resolved view width.
            titleLayout.buildLayout(titleWidth)

            val measuredHeight =
                getContentHeight(startContentSize.height)
                    .run { resolveSize(this, heightMeasureSpec) }

            setMeasuredDimension(measuredWidth, measuredHeight)
        }

        public override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ) {
            // Clamped so that padding larger than the measured height cannot give a negative
            // content height.
            val contentHeight = (measuredHeight - (paddingTop + paddingBottom)).coerceAtLeast(0)
            // The returned value is the x position where the title starts, after any start
            // content.
            val startContentLeft = layoutStartContent(paddingStart + startContentOffset, paddingTop, contentHeight)

            titleLayout.apply {
                // The title is vertically centred in the content area using integer division. For
                // example, a content height of 40 and a title height of 25 give top = paddingTop +
                // 7.
                layout(
                    left = startContentLeft,
                    top = paddingTop + (contentHeight - titleLayout.height) / 2
                )
            }

            clearLayout?.apply {
                // The clear button is pinned to the end. For example, with a width of 200,
                // paddingEnd 8, endOffset 4 and a button width of 24, left = 164.
                layout(
                    left = measuredWidth - paddingEnd - endOffset - width,
                    top = paddingTop + (contentHeight - height) / 2
                )
            }
        }

        public override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // Start content is drawn before the title and clear button.
            drawStartContent(canvas)

            titleLayout.draw(canvas)
            clearLayout?.draw(canvas)
        }

        // Touches are first offered to the title and clear layouts. Only unconsumed events reach
        // the default handling.
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean =
            touchManager.onTouch(this, event) || super.onTouchEvent(event)

        /**
         * Набор размеров [width] и [height] начального контента представления
         * (перед строкой [titleLayout]), например, иконки.
         */
        @JvmInline
        value class FilterCloudStartContentSize
            private constructor(
                private val packedValue: Long
            ) {
                /* [width] - Ширина начального контента представления. */
                @get:Px
                val width: Int
                    // An arithmetic shift keeps the sign of the packed width.
                    inline get() = (packedValue shr INT_BITS).toInt()

                /* [height] - Высота начального контента представления. */
                @get:Px
                val height: Int
                    // toInt() keeps only the low 32 bits, which hold the height.
                    inline get() = packedValue.toInt()

                companion object {
                    /** [Empty] - Нулевые размеры начального контента. */
                    val Empty: FilterCloudStartContentSize = of(width = 0, height = 0)

                    /** [of] - Получить набор размеров начального контента по [width] и [height]. */
                    fun of(@Px width: Int, @Px height: Int): FilterCloudStartContentSize {
                        // Width goes in the high 32 bits and height in the low 32 bits. Height is
                        // masked so that a negative value cannot sign-extend over the width. For
                        // example, of(10, 20) packs to (10 shl 32) or 20, so width reads 10 and
                        // height reads 20.
                        val packedValue = (height.toLong() and INT_MASK) or (width.toLong() shl INT_BITS)
                        return FilterCloudStartContentSize(packedValue)
                    }
                }
            }
    }

/** Количество бит в Int. */
private const val INT_BITS = 32

/** Маска для выделения младших 32 бит из 64-битной переменной. */
private const val INT_MASK = 0xFFFFFFFFL

/** Максимальное количество строк в заголовке представления. */
private const val TITLE_MAX_LINES = 1
