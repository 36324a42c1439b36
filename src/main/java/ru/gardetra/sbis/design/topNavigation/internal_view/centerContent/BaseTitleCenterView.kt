package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Px
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconModel
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import kotlin.math.max

/**
 * Базовая центральная часть шапки с заголовком: изображение слева, счётчик и иконка справа от заголовка.
 * Наследники измеряют и размещают заголовок и подзаголовок в [onMeasureCenterView] и [onLayoutCenterView],
 * пользуясь методами измерения и размещения изображения, счётчика и иконки.
 */
@SuppressLint("ViewConstructor")
internal abstract class BaseTitleCenterView(
    context: Context,
    internal val styleHolder: SbisTopNavigationStyleHolder
) : ViewGroup(context), ZenThemeSupport {

    /** Текущая зен-тема. */
    var zenThemeModel: ZenThemeModel? = null

    /** Размер шрифта заголовка, null - размер по умолчанию. */
    abstract var titleSize: Float?

    /** Свободное место над контентом для центрирования по высоте, считается при измерении. */
    @Px
    protected var topEmptySpace: Int = 0
        private set

    /** Счётчик справа от заголовка, создаётся при первом ненулевом значении. */
    protected var counter: SbisTextCounter? = null
        private set

    /** Иконка справа от заголовка. */
    var rightIcon: SbisTextView? = null
        private set

    private var imageView: View? = null
    private var imageClickListener: OnClickListener? = null
    @Px
    private var leftIconSize: Int = styleHolder.leftImageSize

    /** Представление текста заголовка. */
    val titleTextView: View?
        get() = findViewById(R.id.top_navigation_title)

    /** Отображается ли изображение слева. */
    val isVisibleImage: Boolean
        get() = imageView?.visibility == VISIBLE

    /** Ширина изображения слева вместе с отступом до заголовка. */
    @get:Px
    protected val leftImageContentWidth: Int
        get() = imageView?.takeIf { it.visibility != GONE }
            ?.let { it.measuredWidth + styleHolder.smallTitleImageRightPadding } ?: 0

    /** Ширина иконки справа вместе с отступом от заголовка. */
    @get:Px
    internal val rightIconWidthWithOffset: Int
        get() = rightIcon?.takeIf { it.visibility != GONE }
            ?.let { it.measuredWidth + styleHolder.titleRightIconStartOffset } ?: 0

    /** Настроить счётчик [counter] при его создании. */
    protected abstract fun setupCounterOnCreate(counter: SbisTextCounter)

    /** Измерить контент по ширине [widthPx] и высоте [heightPx] без отступов (0, если высота не задана точно). */
    protected abstract fun onMeasureCenterView(widthPx: Int, heightPx: Int)

    /** Разместить контент. */
    protected abstract fun onLayoutCenterView(changed: Boolean, l: Int, t: Int, r: Int, b: Int)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only an exact height is filled: under wrap_content (AT_MOST) the content's own height is taken.
        val heightPx = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else 0
        onMeasureCenterView(MeasureSpec.getSize(widthMeasureSpec), heightPx)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        onLayoutCenterView(changed, l, t, r, b)
    }

    override fun setZenTheme(themeModel: ZenThemeModel?) {
        zenThemeModel = themeModel
        themeModel?.elementsColors?.let { colors ->
            rightIcon?.setTextColor(colors.unaccentedColor.getColor(context))
        }
        invalidate()
    }

    /**
     * Анимация сворачивания: смещение [currOffset] сдвигает контент вверх.
     */
    open fun animate(percentage: Float, currOffset: Int) {
        clipView(imageView, currOffset)
        clipView(rightIcon, currOffset)
        clipView(counter, currOffset)
    }

    /** Показать контейнер контента с прозрачностью [alpha]. */
    protected fun animateContainer(alpha: Float) {
        this.alpha = alpha
    }

    /** Вернуть контент в исходное состояние по доле [percentage] и смещению [offset], плавно скрывая контейнер. */
    protected fun animateBaseContentWithContainerFade(percentage: Float, offset: Int) {
        alpha = 1f - percentage
        animate(percentage, offset)
    }

    /** Обрезать [view] сверху на смещение [currOffset]. */
    protected fun clipView(view: View?, currOffset: Int) {
        view ?: return
        val clipTop = (-currOffset - view.top).coerceAtLeast(0)
        view.clipBounds = if (clipTop > 0) Rect(0, clipTop, view.width, view.height) else null
    }

    /** Посчитать свободное место над контентом высотой [contentHeight] для центрирования. */
    protected fun calculateTopEmptySpace(contentHeight: Int) {
        topEmptySpace = ((minimumHeight - paddingTop - paddingBottom - contentHeight) / 2).coerceAtLeast(0)
    }

    /**
     * Верхний отступ заголовка: [basePadding], или центрирование [title] и [subtitle] по минимальной высоте,
     * если оно больше.
     */
    protected fun calculateTopPaddingForVerticalCentering(basePadding: Int, title: View?, subtitle: View?): Int {
        val contentHeight = listOfNotNull(title, subtitle).filter { it.visibility != GONE }.sumOf { it.measuredHeight }
        return calculateTopPaddingForVerticalCentering(basePadding, contentHeight)
    }

    /** Верхний отступ контента высотой [contentHeight]: не меньше [basePadding]. */
    protected fun calculateTopPaddingForVerticalCentering(basePadding: Int, contentHeight: Int): Int =
        max(basePadding, (minimumHeight - paddingTop - paddingBottom - contentHeight) / 2)

    /** Установить изображение слева. */
    fun setImageModel(image: SbisTopNavigationImage?) {
        val newView: View? = when (image) {
            null -> null
            is SbisTopNavigationImage.Icon -> (imageView as? SbisTextView ?: SbisTextView(context)).apply {
                setSabyIcon(image.model.icon)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, leftIconSize.toFloat())
                image.model.customColor?.let { setTextColor(it.getColor(context)) }
            }
            is SbisTopNavigationImage.Photo -> requirePersonCollage().apply {
                setDataList(listOf(image.photoData))
                setHasActivityStatus(image.hasActivityStatus)
            }
            is SbisTopNavigationImage.Photos -> requirePersonCollage().apply {
                setDataList(image.photos)
                setHasActivityStatus(image.hasActivityStatus, image.displayOfflineHomeStatus)
            }
            is SbisTopNavigationImage.Drawable -> (imageView as? ImageView ?: ImageView(context)).apply {
                setImageDrawable(image.getDrawable(context))
            }
        }
        if (newView !== imageView) {
            imageView?.let(::removeView)
            imageView = newView
            newView?.let {
                it.id = R.id.top_navigation_left_image
                if (it.parent == null) addView(it)
            }
        }
        imageView?.setOnClickListener(imageClickListener)
        imageView?.visibility = if (image != null) VISIBLE else GONE
        requestLayout()
    }

    /** Коллаж фотографий слева, создаётся при первом обращении. */
    fun requirePersonCollage(): PersonCollageView =
        imageView as? PersonCollageView ?: PersonCollageView(context).apply { setSize(PhotoSize.S) }
            .also { collage ->
                imageView?.let(::removeView)
                imageView = collage
                collage.id = R.id.top_navigation_left_image
                collage.setOnClickListener(imageClickListener)
                addView(collage)
            }

    /** Установить обработчик нажатия на изображение слева. */
    fun setImageClickListener(listener: OnClickListener?) {
        imageClickListener = listener
        imageView?.setOnClickListener(listener)
        imageView?.isClickable = listener != null
    }

    /** Установить размер иконки слева [size] в пикселях. */
    fun setLeftIconSizePx(size: Float) {
        leftIconSize = size.toInt()
        (imageView as? SbisTextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        requestLayout()
    }

    /** Установить иконку справа от заголовка; null скрывает иконку. */
    fun setRightIconModel(model: SbisTopNavigationIconModel?) {
        if (model == null) {
            rightIcon?.visibility = GONE
            return
        }
        val icon = rightIcon ?: SbisTextView(context).also {
            it.id = R.id.top_navigation_title_right_icon
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, styleHolder.titleRightIconSize)
            rightIcon = it
            addView(it)
        }
        icon.setSabyIcon(model.icon)
        icon.setTextColor(
            model.customColor?.getColor(context)
                ?: zenThemeModel?.elementsColors?.let { it.unaccentedColor.getColor(context) }
                ?: styleHolder.titleRightIconColor
        )
        icon.visibility = VISIBLE
        requestLayout()
    }

    /** Установить акцентное значение счётчика. */
    fun setAccentedCounterValue(value: Int) {
        requireCounter(value)?.accentedCounter = value
        updateCounterVisibility()
    }

    /** Установить неакцентное значение счётчика. */
    fun setUnaccentedCounterValue(value: Int) {
        requireCounter(value)?.unaccentedCounter = value
        updateCounterVisibility()
    }

    /**
     * Измерить изображение слева в доступной ширине [params].
     *
     * @return оставшаяся ширина, занятая ширина с изображением и высота контента.
     */
    protected fun measureImage(params: ImageMeasureParams): ImageMeasureParams {
        val image = imageView?.takeIf { it.visibility != GONE } ?: return params
        image.measure(MeasureSpecUtils.makeAtMostSpec(params.availableWidth), MeasureSpecUtils.makeUnspecifiedSpec())
        val width = image.measuredWidth + styleHolder.smallTitleImageRightPadding
        return ImageMeasureParams(
            params.availableWidth - width,
            params.appliedWidth + width,
            max(params.heightContainer, image.measuredHeight)
        )
    }

    /**
     * Разместить изображение слева с отступами [leftPadding] и [topPadding].
     *
     * @return левая граница заголовка.
     */
    protected fun layoutImage(leftPadding: Int, topPadding: Int): Int {
        val image = imageView?.takeIf { it.visibility != GONE } ?: return leftPadding
        val top = topPadding + ((measuredHeight - topPadding - paddingBottom - image.measuredHeight) / 2).coerceAtLeast(0)
        image.layout(leftPadding, top)
        return image.right + styleHolder.smallTitleImageRightPadding
    }

    /**
     * Измерить иконку справа в доступной ширине [availableWidth].
     *
     * @return ширина иконки с отступом.
     */
    protected fun measureRightIcon(availableWidth: Int): Int {
        val icon = rightIcon?.takeIf { it.visibility != GONE } ?: return 0
        icon.measure(MeasureSpecUtils.makeAtMostSpec(availableWidth.coerceAtLeast(0)), MeasureSpecUtils.makeUnspecifiedSpec())
        return rightIconWidthWithOffset
    }

    /** Разместить иконку справа от заголовка [title]. */
    protected fun layoutRightIcon(left: Int, title: View) {
        layoutRightIcon(left, title.measuredHeight, title.top)
    }

    /** Разместить иконку справа от заголовка по левой границе [titleLeftPadding], по центру строки заголовка. */
    protected fun layoutRightIcon(titleLeftPadding: Int, titleHeight: Int, titleTopPadding: Int) {
        val icon = rightIcon?.takeIf { it.visibility != GONE } ?: return
        icon.layout(
            titleLeftPadding + styleHolder.titleRightIconStartOffset,
            titleTopPadding + (titleHeight - icon.measuredHeight) / 2
        )
    }

    private fun requireCounter(value: Int): SbisTextCounter? =
        counter ?: if (value > 0) {
            SbisTextCounter(context).also {
                setupCounterOnCreate(it)
                counter = it
                addView(it)
            }
        } else null

    private fun updateCounterVisibility() {
        counter?.let {
            it.visibility = if (it.accentedCounter > 0 || it.unaccentedCounter > 0) VISIBLE else GONE
        }
        requestLayout()
    }

    /**
     * Параметры измерения контента слева: доступная ширина [widthPx], уже занятая ширина [heightPx]
     * и высота контента [heightContainer].
     */
    protected data class ImageMeasureParams(
        val widthPx: Int,
        val heightPx: Int,
        val heightContainer: Int
    ) {
        /** Оставшаяся ширина. */
        val availableWidth: Int get() = widthPx

        /** Занятая ширина. */
        val appliedWidth: Int get() = heightPx

        /** Высота контента. */
        val appliedHeight: Int get() = heightContainer
    }
}
