/*
 * A ViewGroup that draws a filter icon at its trailing edge and lays out a FilterCloudView of
 * selected filters to the icon's left. State and behaviour live in a FilterController, which is
 * either passed in or created by the public constructor. Almost every public property and API call
 * forwards to that controller, and the controller is attached to this view during init. The icon
 * is a TextLayout, not a child view, so this class draws it in dispatchDraw, places it in onLayout
 * and routes touches to it through a TextLayoutTouchManager. Style values come from
 * FilterViewStyleHolder, which is filled in before the init block runs.
 */
package ru.gardetra.sbis.design.view.input.searchinput.filter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import kotlin.ReplaceWith
import kotlin.jvm.JvmOverloads
import kotlin.math.max

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback
import ru.gardetra.sbis.design.view.input.searchinput.cloud.FilterCloudView
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.CustomFilterItem
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.FilterContent

/** Контейнер облака выбранных фильтров. */
class SbisFilterView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: FilterController
) :
    ViewGroup(context, attrs, defStyleAttr, defStyleRes), FilterViewAPI {

    /**
     *  Конструктор
     *  @param context    контекст, в котором будет создано View
     *  @param attrs      атрибуты View, переданные из xml-разметки
     *  @param defStyleAttr  атрибут из темы, который следует использовать в качестве стиля по умолчанию для всех экземпляров View.
     *  @param defStyleRes   ссылка на ресурс стиля тоже определяет стандартные значения View, но в этот раз - только если определяющий атрибут не найден в теме, или если он равен 0.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.filterViewTheme,
        @StyleRes defStyleRes: Int = R.style.FilterViewDefaultTheme
    ) : this(context, attrs, defStyleAttr, defStyleRes, FilterController())

    /**
     * Property initializers run in declaration order before the init block, so the style is ready
     * when filterIcon's paint setup and the init block read it.
     */
    private val styleHolder = FilterViewStyleHolder().apply {
        initStyle(context, attrs, defStyleAttr, defStyleRes)
    }

    private val filledBackgroundBounds = RectF()
    /**
     * Created lazily on first draw; by then styleHolder already holds the themed background
     * colour.
     */
    private val filledBackgroundPaint: Paint by nonSyncLazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = styleHolder.filterIconFilledBackgroundColor
        }
    }
    private val markerPaint: Paint by nonSyncLazy { createMarkerPaint(context) }

    private val filterIconBounds = Rect()
    /**
     * Both offsets are vals assigned only in init, after the icon has been configured and its
     * glyph has been measured.
     */
    private val filterIconHorizontalOffset: Int // Как мы сдвигаем иконку вправо
    private val filterIconLeftOffset: Float // Как далеко находится иконка слева. Компенсируем.

    // Внутренний View со списком выбранных фильтров
    internal val filterCloudView = FilterCloudView(context).apply {
        id = R.id.filter_view_filters
    }

    // Иконка фильтра
    internal val filterIcon = TextLayout {
        paint.typeface = styleHolder.filterIcon.getTypeface(context)
    }.apply {
        id = R.id.filter_view_icon
    }

    // Менеджер нажатий на фильтр
    private var touchManager: TextLayoutTouchManager

    /**
     * Child order matters: the cloud view is added before the touch manager wraps filterIcon and
     * before the controller is attached to this view.
     */
    init {
        isClickable = true
        // ViewGroup skips onDraw by default; clearing that flag lets the filled background and the
        // marker be painted.
        setWillNotDraw(false)
        addView(filterCloudView)
        touchManager = TextLayoutTouchManager(this, filterIcon)
        controller.attachView(this)

        with(filterIcon) {
            textPaint.apply {
                textSize = styleHolder.filterIconSize.toFloat()
            }
            setColorStateList(styleHolder.iconColors)
            configure {
                text = styleHolder.filterIcon.symbol
                minHeight = styleHolder.filterSize
                alignment = Layout.Alignment.ALIGN_CENTER
                verticalGravity = Gravity.CENTER_VERTICAL
                includeFontPad = false
            }
        }
        // Measures the ink bounds of only the first character of the icon symbol with the
        // configured text size, so it must run after textSize is set.
        filterIcon.textPaint.getTextBounds(styleHolder.filterIcon.symbol, 0, 1, filterIconBounds)
        // Read after configure, because the icon width depends on the text and on minHeight
        // applied there.
        filterIconHorizontalOffset = styleHolder.filterSize - filterIcon.width
        // Distance from the glyph's ink to the left edge of a centred filterSize box. Example:
        // filterSize 24, glyph bounds width 16 and left 2 give (24 − 16) / 2 − 2 = 2.
        filterIconLeftOffset = (styleHolder.filterSize - filterIconBounds.width()) / 2f - filterIconBounds.left

        AccessibilityTool.init(this, setOf(filterIcon))
    }

    /**
     * Children are drawn first, then the icon, so the icon sits above the cloud view. onDraw runs
     * before this, so the filled background ends up beneath both.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        filterIcon.draw(canvas)
    }

    // Радиус скругления подложки кнопки фильтра
    internal var cornerRadius: Float?
        get() = controller.cornerRadius
        set(value) {
            // Null means onDraw uses half of filterSize as the corner radius, which gives fully
            // rounded ends.
            controller.cornerRadius = value
        }

    // Конечная позиция блока со списком выбранных фильтров
    internal val selectedFiltersEndPosition: Int get() = measuredWidth - styleHolder.filterSize - styleHolder.filterListOffsetEnd

    // Верхний отступ виджета со списком выбранных фильтров
    internal val selectedFiltersTopOffset: Int get() = (measuredHeight - filterCloudView.measuredHeight) / 2

    /** Признак закраски кнопки фильтра. */
    internal var isFilled: Boolean
        get() = controller.isFilled
        set(value) {
            // The filled background and the marker appear only when this flag is set and the
            // controller reports cloud content; both checks happen in onDraw.
            controller.isFilled = value
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: filterSize 24 with no corner radius set gives a radius of 12, so the
        // 24-pixel-wide background becomes a circle or pill.
        if (controller.isFilled && controller.hasFilterCloudContent()) {
            val filterCornerRadius = cornerRadius ?: (styleHolder.filterSize / 2f)
            canvas.drawRoundRect(
                filledBackgroundBounds,
                filterCornerRadius,
                filterCornerRadius,
                filledBackgroundPaint
            )
            // The marker's centre is one radius in from the padded right edge, so the circle
            // touches that edge. Vertically it starts markerTopOffset below the icon's top.
            canvas.drawCircle(
                measuredWidth - paddingEnd - styleHolder.markerRadius,
                filterIcon.top + styleHolder.markerTopOffset + styleHolder.markerRadius,
                styleHolder.markerRadius,
                markerPaint
            )
        }
    }

    /**
     * Must leave filledBackgroundBounds set, because onDraw reads them and does not compute bounds
     * itself.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Размещение кнопки фильтра
        filterIcon.layout(
            measuredWidth - paddingEnd -
                    (filterIcon.width + (filterIconHorizontalOffset - filterIconLeftOffset.toInt())),
            (styleHolder.filterSize - filterIcon.height) / 2
        )

        // Размещение блока со списком выбранных фильтров
        if (filterCloudView.visibility != GONE) {
            // The cloud's right edge sits filterListOffsetEnd left of the icon's glyph-adjusted
            // left edge, and the cloud is centred vertically through selectedFiltersTopOffset.
            filterCloudView.layout(
                filterIcon.left - filterIconLeftOffset.toInt() - styleHolder.filterListOffsetEnd - filterCloudView.measuredWidth,
                selectedFiltersTopOffset
            )
        }

        // A filterSize-wide box ending at the padded right edge, spanning the icon's vertical
        // extent, and reused by every onDraw call.
        filledBackgroundBounds.set(
            (measuredWidth - paddingEnd - styleHolder.filterSize).toFloat(),
            filterIcon.top.toFloat(),
            (measuredWidth - paddingEnd).toFloat(),
            filterIcon.bottom.toFloat()
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The icon's row claims filterSize plus filterListOffsetEnd plus the horizontal padding;
        // the cloud gets whatever width is left.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var measuredWidth = styleHolder.filterSize +
                styleHolder.filterListOffsetEnd +
                paddingStart +
                paddingEnd
        var measuredHeight = styleHolder.filterSize
        if (filterCloudView.visibility != GONE) {
            filterCloudView.measure(
                if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    MeasureSpecUtils.makeUnspecifiedSpec()
                } else {
                    // Example: a spec size of 300 with filterSize 24, offset 8 and no padding
                    // gives the cloud at most 268. max keeps this non-negative when the spec is
                    // smaller than the icon row.
                    MeasureSpecUtils.makeAtMostSpec(max(0, width - measuredWidth))
                },
                MeasureSpecUtils.makeUnspecifiedSpec()
            )
            // Height is left unspecified for the cloud, and the view grows to the taller of the
            // cloud and filterSize.
            measuredWidth += filterCloudView.measuredWidth
            measuredHeight = max(measuredHeight, filterCloudView.measuredHeight)
        }

        // Under EXACTLY the spec size is used. Otherwise the summed width is reported as is, even
        // when it exceeds an AT_MOST limit; height goes through resolveSize.
        setMeasuredDimension(
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) width else measuredWidth,
            resolveSize(measuredHeight, heightMeasureSpec)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The icon's touch manager gets the event first; only unconsumed events reach the default
        // click handling.
        return touchManager.onTouch(this, event) || super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enabled state is mirrored inversely into the controller's readOnly flag, so disabling
        // the view makes it read-only.
        readOnly = !enabled
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is not stored in View's own click slot. It is wrapped into a lambda kept by
        // the controller, and null clears it.
        clickListener = l?.let {
            { view: SbisFilterView -> it.onClick(view) }
        }
    }

    override fun clearFilter() {
        controller.clearFilter()
    }

    /**
     * This property and the ones after it hold no state here; each get and set goes straight to
     * the controller.
     */
    override var clickListener: ((SbisFilterView) -> Unit)?
        get(): ((SbisFilterView) -> Unit)? {
            return controller.clickListener
        }
        set(value) {
            controller.clickListener = value
        }

    override var customFilterItem: CustomFilterItem?
        get(): CustomFilterItem? {
            return controller.customFilterItem
        }
        set(value) {
            controller.customFilterItem = value
        }

    override var filterContent: FilterContent?
        get(): FilterContent? {
            return controller.filterContent
        }
        set(value) {
            controller.filterContent = value
        }
    override var filters: List<String>
        get(): List<String> {
            return controller.filters
        }
        set(value) {
            controller.filters = value
        }
    override var filtersRemoveCallback: SbisFilterFiltersRemoveCallback?
        get(): SbisFilterFiltersRemoveCallback? {
            return controller.filtersRemoveCallback
        }
        set(value) {
            controller.filtersRemoveCallback = value
        }

    override var isFilterDefault: Boolean
        get() = controller.isFilterDefault
        set(value) {
            controller.isFilterDefault = value
        }

    override var readOnly: Boolean
        get() = controller.readOnly
        set(value) {
            controller.readOnly = value
        }

    /**
     * Возвращает строку, которая образована конкатенацией всех фильтров, через запятую
     * @return Строка с фильтрами
     */
    @Deprecated(
        message = "Не использовать, разработано новое API",
        replaceWith = ReplaceWith("filters.joinToString()"))
    /**
     * Deprecated; the ReplaceWith hint points callers to joining filters instead.
     */
    override fun filterString(): String {
        return controller.filterString()
    }

    @Deprecated(
        message = "Не использовать, разработано новое API",
        replaceWith = ReplaceWith("filters")
    )
    /**
     * Deprecated; callers are pointed to the filters property.
     */
    override fun hasFilters(): Boolean {
        return controller.hasFilters()
    }

    /** @see [FilterController.showCurrentFilters] */
    @Deprecated(message = "Не использовать, разработано новое API")
    override fun showCurrentFilters(visible: Boolean) {
        // Deprecated pass-through to the controller.
        controller.showCurrentFilters(visible)
    }

    @Deprecated("Не использовать, разработано новое API")
    override fun setSelectedFilters(filters: List<String>, asDefault: Boolean) {
        // Deprecated; asDefault is passed through together with the list.
        controller.setSelectedFilters(filters,asDefault)
    }

    /** @see [FilterController.setFilterSize] */
    @Deprecated(message = "Не использовать, разработано новое API")
    override fun setFilterSize(filterSize: FilterSize) = controller.setFilterSize(filterSize)

    @Deprecated(message = "Не использовать, разработано новое API")
    fun setSize(filterSize: FilterSize) {}

    /** @see [FilterController.setFilterColorType] */
    @Deprecated(message = "Не использовать, разработано новое API")
    override fun setFilterColorType(filterColor: FilterColorType) = controller.setFilterColorType(filterColor)

    /** @see [FilterController.setDividerVisible] */
    @Deprecated("Не использовать, разработано новое API")
    override fun setDividerVisible(isVisible: Boolean) = controller.setDividerVisible(isVisible)

    /** @see [FilterController.setIcon] */
    @Deprecated(message = "Не использовать, разработано новое API")
    override fun setIcon(icon: String) = controller.setIcon(icon)
}
