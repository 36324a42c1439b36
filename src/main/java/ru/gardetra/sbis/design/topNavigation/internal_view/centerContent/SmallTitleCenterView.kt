/*
 * Lays out, measures, draws and animates the small-title center content of a top navigation bar:
 * title, optional subtitle, counter, image and right icon. Every title property lives in one
 * immutable TitleState; each change copies it and pushes the copy to the TitleRenderer picked by
 * topNavigationMode, so a renderer attached later still receives the latest state.
 * onMeasureCenterView measures the image, counter, right icon, title and subtitle in that order,
 * each taking width from what is left, then records the top empty space that onLayoutCenterView
 * uses to place the parts by titleAlignment. onDraw hands title drawing to the renderer, and
 * animate either passes scroll progress to the renderer (GRAPHIC mode) or runs the base animation
 * and clips the title and subtitle.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent

import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.ViewSize
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationTitleText
import ru.gardetra.sbis.design.topNavigation.content_animation.Animatable
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.api.TitleOwner
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.api.TitleRenderer
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model.CollapsedTitleTarget
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model.TitleState
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.renderer.InputViewTitleRenderer
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.renderer.TextLayoutTitleRenderer
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.removeSelf
import ru.gardetra.sbis.design.topNavigation.util.setNullableZenTheme
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Представление центрального контента панели навигации с малым заголовком.
 * Инкапсулирует логику, необходимую для непосредственного размещения контента и
 * анимаций над ним.
 *
 * @param context контекст для текущей View.
 * @param styleHolder holder со стилями текущей [SbisTopNavigation]
 *
 * @see getViewBottomPadding
 */
@SuppressLint("ViewConstructor")
internal class SmallTitleCenterView(
    context: Context,
    styleHolder: SbisTopNavigationStyleHolder
) : BaseTitleCenterView(context, styleHolder), Animatable, TitleOwner {

    init {
        // onDraw forwards drawing to titleRenderer, and a ViewGroup skips onDraw by default, so
        // drawing has to be enabled here or a renderer that paints on the canvas would show
        // nothing.
        setWillNotDraw(false)
    }

    /**
     * Holds the width last passed to measureTitle. It is written on every measure pass, even when
     * no renderer is set, and only this class can change it.
     */
    internal var availableWidthForSmallTitleListContent: Int = 0
        private set

    var titleText: CharSequence
        get() = titleState.text
        set(text) {
            // All title setters follow one pattern: return early on an equal value to avoid a
            // re-render, store a copied TitleState, then render if a renderer is attached. With
            // topNavigationMode null, the value is only stored and is rendered once a mode
            // attaches a renderer.
            if (titleState.text == text) return
            titleState = titleState.copy(text = text)
            titleRenderer?.render(titleState)
        }

    override var titleSize: Float?
        get() = titleState.textSize
        set(textSize) {
            // The size is nullable; == compares the boxed values, so setting null twice returns
            // early as well.
            if (titleState.textSize == textSize) return
            titleState = titleState.copy(textSize = textSize)
            titleRenderer?.render(titleState)
        }

    var titleColor: SbisColor?
        get() = titleState.color
        set(sbisColor) {
            if (titleState.color == sbisColor) return
            titleState = titleState.copy(color = sbisColor)
            titleRenderer?.render(titleState)
        }

    var titleMaxLines: Int
        set(maxLines) {
            // Same store-then-render pattern as the other title setters, written with an inverted
            // condition instead of an early return.
            if (titleState.maxLines != maxLines) {
                titleState = titleState.copy(maxLines = maxLines)
                titleRenderer?.render(titleState)
            }
        }
        get() = titleState.maxLines

    var titleLetterSpacing: Float
        get() = titleState.letterSpacing
        set(spacing) {
            if (titleState.letterSpacing == spacing) return
            titleState = titleState.copy(letterSpacing = spacing)
            titleRenderer?.render(titleState)
        }

    var isEditingEnabled: Boolean
        get() = titleState.isEditingEnabled
        set(isEditingEnabled) {
            // Only stored in the state; what editing means is left to the active renderer.
            if (titleState.isEditingEnabled == isEditingEnabled) return
            titleState = titleState.copy(isEditingEnabled = isEditingEnabled)
            titleRenderer?.render(titleState)
        }

    /**
     * Интерфейс для установки/получения заголовка тулбара
     */
    val titleText_2: SbisTopNavigationTitleText?
        get() = titleRenderer

    /**
     * Выравнивание текста по горизонтали в центральном контенте.
     *
     * @see HorizontalAlignment
     */
    var titleAlignment: HorizontalAlignment = HorizontalAlignment.LEFT
        set(value) {
            if (field == value) return
            field = value
            // Alignment changes both measured width (LEFT/RIGHT sum their content, CENTER takes
            // the full width) and positions, so a full requestLayout is needed, not just a redraw.
            requestLayout()
        }

    /**
     * Максимальное количество строк, на которое может занимать подзаголовок.
     */
    var subtitleMaxLines: Int = 1
        set(value) {
            if (field != value) {
                field = value
                // If the subtitle does not exist yet, createSubtitle reads this field, so a value
                // set early is not lost.
                subtitle?.maxLines = value
            }
        }

    /**
     * Текст подзаголовка тулбара
     */
    var subtitleText: CharSequence? = null
        set(value) {
            // The field is stored before requireSubtitle runs because requireSubtitle derives the
            // new view's visibility from subtitleText.
            field = value
            if (value.isNullOrEmpty()) {
                // On null or empty text the view is detached and hidden, but the instance stays in
                // subtitle and is reused when text returns.
                subtitle?.removeSelf()
                subtitle?.visibility = GONE
            } else {
                with(requireSubtitle()) {
                    // After an earlier removeSelf the view has no parent, so it is appended again
                    // at the end of the children (index -1).
                    if (this.parent == null) {
                        this@SmallTitleCenterView.addView(this, -1)
                    }
                    (this as? ZenThemeSupport)?.setNullableZenTheme(this@SmallTitleCenterView.zenThemeModel)
                    this.visibility = VISIBLE
                    // Visibility is set before the text, so a reused subtitle that was GONE shows
                    // the new text straight away.
                    this.text = value
                }
            }
        }

    /**
     * Цвет подзаголовка тулбара
     */
    var subtitleColor: SbisColor? = null
        set(value) {
            if (field == value) return
            // A non-null color is applied at once to an existing subtitle. Null is only stored and
            // leaves the current text color as it is. createSubtitle applies the stored color to a
            // subtitle created later.
            value?.apply {
                subtitle?.setTextColor(this.getColor(context))
            }
            field = value
        }

    /**
     * Created lazily by requireSubtitle. It can be detached and GONE while still non-null, which
     * is why measuring and layout check visibility.
     */
    private var subtitle: SbisTextView? = null
    /**
     * Kept here so any renderer attached later by topNavigationMode gets the same listener.
     */
    private var titleClickListener: View.OnClickListener? = null

    /**
     * Режим работы тулбара. Определяет каким образом будет отрисовывать заголовок.
     * Значение по умолчанию = null
     *
     * @see SbisTopNavigationMode.SCREEN
     * @see SbisTopNavigationMode.POPUP
     * @see SbisTopNavigationMode.GRAPHIC
     * @see InputViewTitleRenderer
     * @see TextLayoutTitleRenderer
     */
    var topNavigationMode: SbisTopNavigationMode? = null
        set(value) {
            if (field == value) return
            field = value
            // The previous renderer is kept so it can be reset and detached after the new one is
            // chosen.
            val oldRenderer = titleRenderer
            titleRenderer = when (value) {
                null -> null
                // SCREEN and POPUP map to the same lazily created input renderer, GRAPHIC maps to
                // the text-layout renderer, and null leaves no renderer, so title changes are only
                // stored.
                SbisTopNavigationMode.SCREEN, SbisTopNavigationMode.POPUP -> inputViewTitleRenderer
                SbisTopNavigationMode.GRAPHIC -> textLayoutTitleRenderer
            }
            // GRAPHIC shows the container fully. Any other mode resets the old renderer's scroll
            // state and collapsed-title target, resets the base content fade to 0 and restores
            // subtitle opacity, undoing what GRAPHIC-mode animation may have left behind.
            if (value == SbisTopNavigationMode.GRAPHIC) {
                // GRAPHIC. делаем видимой
                animateContainer(1f)
            } else {
                // В остальных режимах сбрасываем состояние до базового
                oldRenderer?.updateScrollState(0f, 0)
                oldRenderer?.updateCollapsedTitleTarget(null)
                animateBaseContentWithContainerFade(0f, 0)
                subtitle?.alpha = 1f
            }
            // Switching between SCREEN and POPUP returns the same renderer object, so no detach or
            // attach happens. Otherwise the old renderer is detached, and the new one is attached,
            // given the click listener and rendered with the current state, in that order.
            if (oldRenderer != titleRenderer) {
                oldRenderer?.detach()
                titleRenderer?.apply {
                    attach()
                    setOnClickListener(titleClickListener)
                    render(titleState)
                }
            }
        }
    /**
     * Created only on first access, so a mode that never uses this renderer never builds it. The
     * view passes itself as the renderer's owner.
     */
    private val inputViewTitleRenderer: InputViewTitleRenderer by nonSyncLazy {
        InputViewTitleRenderer(context, styleHolder, this)
    }
    private val textLayoutTitleRenderer: TextLayoutTitleRenderer by nonSyncLazy {
        TextLayoutTitleRenderer(context, styleHolder, this)
    }
    /**
     * Null until topNavigationMode is set; every title operation is a no-op while it is null.
     */
    private var titleRenderer: TitleRenderer? = null
    /**
     * Starts with a 5-line limit and the zen theme the base class holds at construction time.
     */
    private var titleState: TitleState = TitleState(
        maxLines = MainTitle_maxLines,
        zenThemeModel = zenThemeModel
    )

    /**
     * Возвращает подзаголовок, создавая и добавляя его при первом обращении.
     */
    fun requireSubtitle(): SbisTextView =
        subtitle ?: createSubtitle().also {
            // Cached before being added, so a second call returns the same instance rather than
            // creating another.
            subtitle = it
            if (it.parent == null) {
                // createSubtitle returns a view with no parent, so on first creation it is always
                // appended at the end of the children.
                addView(it, -1)
            }
            (it as? ZenThemeSupport)?.setNullableZenTheme(zenThemeModel)
            // Calling this with no subtitleText still creates and adds the view, but keeps it GONE
            // so it takes no space.
            it.visibility = if (subtitleText.isNullOrEmpty()) GONE else VISIBLE
        }

    private fun createSubtitle(): SbisTextView {
        // This local context shadows the view's context and carries the subtitle style, and the
        // color lookup below resolves against it.
        val context = ContextThemeWrapper(context, R.style.SbisTopNavigationSubtitleStyle)
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return SbisTextView(context).apply {
            layoutParams = lp
            id = R.id.top_navigation_subtitle
            maxLines = subtitleMaxLines
            subtitleColor?.let { setTextColor(it.getColor(context)) }
        }
    }

    /**
     * Получение [Left] заголовка в режиме выравнивания [HorizontalAlignment.CENTER].
     *
     * @param leftInParent позиция [Left] текущего [SmallTitleCenterView] в родительском компоненте.
     * @param textWidth ширина текста заголовка.
     * @param leftContentWidth ширина контента слева от текста.
     * @param rightContentWidth ширина контента справа от текста.
     */
    private fun getCenterTextLeft(
        leftInParent: Int,
        textWidth: Int,
        @Suppress("SameParameterValue") leftContentWidth: Int = NO_OFFSET,
        @Suppress("SameParameterValue") rightContentWidth: Int = NO_OFFSET
    ): Int {
        // The parent must be a View, which holds while the view is laid out inside its toolbar.
        // Example with toolbar 400, text 100, no side content, leftInParent 50, measuredWidth 180
        // and paddingStart 0: free space (400-100)/2=150, calculatedTextLeft 150-50=100, and
        // 100+100 > 180, so the text shifts left by 20 and the result is 80. Integer division
        // drops an odd pixel.
        val toolbarWidth = (parent as View).measuredWidth
        // половина свободного пространства тулбара, оставшегося после размещения текста и контента по бокам
        val availableTextSpace = (toolbarWidth - (leftContentWidth + textWidth + rightContentWidth)) / 2
        // позиция текста, центрированного по ширине тулбара, относительно текущего View
        val calculatedTextLeft = leftContentWidth + availableTextSpace - leftInParent
        // минимальный отступ заголовка
        val minLeft = paddingStart + leftContentWidth
        // определим, не вылезает ли заголовок за границы отведенного ему пространства
        val isOutOfTextSpace = calculatedTextLeft + textWidth > measuredWidth - rightContentWidth
        // если заголовок вылезает за правую границу, сдвигаем его влево на величину выхода,
        // но не дальше минимального отступа
        return if (isOutOfTextSpace && calculatedTextLeft >= minLeft) {
            (calculatedTextLeft - (calculatedTextLeft + textWidth - (measuredWidth - rightContentWidth))).coerceAtLeast(minLeft)
        } else {
            // When the text fits, or when the centered left is already below the minimum, the
            // result is only clamped to paddingStart plus the left content width.
            calculatedTextLeft.coerceAtLeast(minLeft)
        }
    }

    /**
     * Расчет отступа сверху для контента центрального контента.
     *
     * @return отступ сверху для заголовка и подзаголовка.
     *
     * @see SbisTopNavigationStyleHolder.smallTitleTopPadding
     * @see BaseTitleCenterView.calculateTopPaddingForVerticalCentering
     */
    private fun getTitleTopPadding(): Int {
        // The title height comes from the renderer and counts as 0 without one. The subtitle
        // counts only when it is not GONE. Their sum is centered against smallTitleTopPadding by
        // the base class.
        val titleHeight = titleRenderer?.height ?: NO_OFFSET
        val subtitleHeight = subtitle?.let { if (it.visibility != GONE) it.measuredHeight else NO_OFFSET } ?: NO_OFFSET
        val centralContentHeight = titleHeight + subtitleHeight
        return calculateTopPaddingForVerticalCentering(styleHolder.smallTitleTopPadding, centralContentHeight)
    }

    /**
     * Расчет отступа снизу от подзаголовка до нижней границы тулбара.
     *
     * @return отступ снизу.
     */
    private fun getViewBottomPadding(): Int {
        // Extra bottom padding is added only when the title or the subtitle wraps past one line.
        // For example, a 2-line title gives smallSubtitleBottomPadding, and two single lines give
        // 0.
        val titleLines = titleRenderer?.lineCount ?: 0
        val subtitleLines = subtitle?.lineCount ?: 0
        val isCentralContentMultiLines =  (titleLines > 1 || subtitleLines > 1)
        return if(isCentralContentMultiLines) styleHolder.smallSubtitleBottomPadding else NO_OFFSET
    }

    /**
     * Добавляет к высоте отступ сверху для заголовка.
     */
    private fun ViewSize.addTopPadding(): ViewSize =
        copy(height = height + getTitleTopPadding())

    /**
     * Измерение заголовка тулбара.
     * Возвращает его ширину и высоту
     */
    private fun measureTitle(availableWidth: Int): ViewSize {
        // Recorded before measuring, and also when no renderer exists.
        availableWidthForSmallTitleListContent = availableWidth
        // The returned height already includes the vertical-centering top padding. Without a
        // renderer, the size is ViewSize.Zero.
        return titleRenderer?.measure(availableWidth)?.addTopPadding() ?: ViewSize.Zero
    }

    private fun measureSubtitle(availableWidth: Int): ViewSize {
        var width = 0
        var height = 0
        subtitle?.let {
            if(it.visibility != GONE) {
                // The width is capped at the available width. A height spec of 0 is UNSPECIFIED,
                // so the subtitle takes as many lines as subtitleMaxLines lets it.
                it.measure(MeasureSpecUtils.makeAtMostSpec(availableWidth), 0)
                width = it.measuredWidth
                height = it.measuredHeight
            }
        }
        return ViewSize(width, height)
    }

    override fun add(view: View) {
        // Only a parentless view is added, since adding a view that already has a parent throws.
        // LayoutParams.MATCH_PARENT equals -1, which addView takes as the index for appending.
        if (view.parent == null) {
            addView(view, LayoutParams.MATCH_PARENT)
        }
    }

    override fun remove(view: View) {
        // Detaches the view from whatever parent it has.
        view.removeSelf()
    }

    override fun animate(percentage: Float, currOffset: Int) {
        // In GRAPHIC mode only the renderer's scroll state changes: the percentage is forced to 0
        // when the offset is 0, and the early return skips clipping and subtitle opacity.
        if (topNavigationMode == SbisTopNavigationMode.GRAPHIC) {
            titleRenderer?.updateScrollState(
                percentage.takeIf { currOffset != NO_OFFSET } ?: 0f,
                currOffset
            )
            return
        } else {
            super.animate(percentage, currOffset)
        }
        // In other modes, after the base animation, the subtitle is kept fully opaque and the
        // title is clipped to the view height plus the offset. For example, a height of 56 with an
        // offset of -20 clips at 36.
        subtitle?.alpha = 1f
        // клипаем заголовок со смещением
        titleRenderer?.clip(this.height + currOffset)
        clipView(subtitle, currOffset)
    }

    override fun onLayoutCenterView(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // topEmptySpace is computed at the end of onMeasureCenterView, so this layout depends on a
        // measure pass having run first.
        val startPadding = paddingStart
        val topPadding = paddingTop + topEmptySpace
        when (titleAlignment) {
            HorizontalAlignment.CENTER -> {
                // In CENTER mode the title is centered across the whole toolbar. The image sits
                // directly left of the title, and the right icon follows the title's right edge.
                val imageWidth = leftImageContentWidth
                val titleLeft = getCenterTextLeft(
                    leftInParent = l,
                    textWidth = titleRenderer?.width ?: NO_OFFSET,
                    leftContentWidth = imageWidth,
                    rightContentWidth = rightIconWidthWithOffset
                )
                layoutImage(leftPadding = titleLeft - imageWidth, topPadding)
                titleRenderer?.layout(
                    titleLeft,
                    topPadding + getTitleTopPadding()
                )
                subtitle?.apply {
                    if (this.visibility != GONE) {
                        // The subtitle is centered on its own width with no side content, so it
                        // can be offset from the title's center when an image or icon is present.
                        val subtitleLeft = getCenterTextLeft(
                            leftInParent = l,
                            textWidth = measuredWidth,
                        )
                        // The subtitle's top is the title's bottom, or 0 with no renderer.
                        this.layout(subtitleLeft, titleRenderer?.bottom ?: NO_OFFSET)
                    }
                }
                layoutRightIcon(
                    titleLeftPadding = titleRenderer?.right ?: NO_OFFSET,
                    titleHeight = titleRenderer?.height ?: NO_OFFSET,
                    titleTopPadding = titleRenderer?.top ?: NO_OFFSET
                )
            }
            // LEFT and RIGHT share one branch, and both lay content out from paddingStart.
            HorizontalAlignment.LEFT,
            HorizontalAlignment.RIGHT -> {
                // позиция правой границы изображения
                val imageRight = layoutImage(
                    leftPadding = startPadding,
                    topPadding = topPadding
                )
                // titleLeft works as a running x cursor, moved past the title and then past the
                // counter.
                var titleLeft = imageRight
                titleRenderer?.layout(
                    titleLeft,
                    topPadding + getTitleTopPadding()
                )
                titleLeft += titleRenderer?.width ?: NO_OFFSET
                // счетчик выравнивается по базовой линии заголовка
                counter?.let {
                    if (it.visibility != GONE) {
                        // The counter is placed on the title's baseline: the title's top plus its
                        // baseline, minus the counter's baseline. For example, 10 + 20 - 12 = 18.
                        it.layout(
                            titleLeft + styleHolder.rightPadding,
                            (titleRenderer?.top ?: NO_OFFSET) + (titleRenderer?.baseline ?: NO_OFFSET) - it.baseline
                        )
                        titleLeft += it.measuredWidth + styleHolder.rightPadding
                    }
                }
                subtitle?.apply {
                    if (this.visibility != GONE) {
                        // The subtitle starts at the image's right edge, in line with the title's
                        // start, under the title.
                        this.layout(imageRight,  titleRenderer?.bottom ?: NO_OFFSET)
                    }
                }
                // The right icon is placed after the cursor, that is, after the title and any
                // visible counter.
                layoutRightIcon(
                    titleLeftPadding = titleLeft,
                    titleHeight = titleRenderer?.height ?: NO_OFFSET,
                    titleTopPadding = titleRenderer?.top ?: NO_OFFSET
                )
            }
        }
    }

    override fun onMeasureCenterView(widthPx: Int, heightPx: Int) {
        // Рассчитываем ширину тулбара без отступов
        val widthWithoutPadding = widthPx - paddingStart - paddingEnd
        // The base class's minimum height is passed as the container height when the image is
        // measured.
        val minHeight = minimumHeight
        // рисуем контент по горизонтали (в ряд)
        val outputSize = when (titleAlignment) {
            // In CENTER mode the title width is the padded width minus the image width and the
            // right icon width, clamped at 0. The subtitle is measured against the full padded
            // width.
            HorizontalAlignment.CENTER -> {
                // измерим изображение
                val imageAndCounterMeasureParams = measureImage(
                    ImageMeasureParams(
                        widthPx = widthWithoutPadding,
                        heightPx = 0,
                        heightContainer = minHeight
                    )
                )
                // отнимем ширину изображения от доступной ширины
                var availableWidth = widthWithoutPadding - imageAndCounterMeasureParams.appliedWidth
                // отнимем ширину правой кнопки
                availableWidth -= measureRightIcon(imageAndCounterMeasureParams.availableWidth)
                // измерим настройки заголовка (ширину для отрисовки внутри компонента, высоту для отрисовки компонента)
                val titleHeight = measureTitle(availableWidth.coerceAtLeast(0)).height
                // The subtitle is not reduced by the image or icon width here, unlike the title.
                val subtitleHeight = measureSubtitle(widthWithoutPadding).height
                // вычислим итоговый размер тулбара в соответствии с контентом
                ViewSize(
                    height = Math.max(imageAndCounterMeasureParams.appliedHeight, titleHeight + subtitleHeight),
                    // ширина тулбара берется из переданной, независимо от величины отрисованного контента
                    width = widthWithoutPadding
                )
            }
            // LEFT/RIGHT report a width that comes from their content, not the full width offered.
            HorizontalAlignment.LEFT,
            HorizontalAlignment.RIGHT -> {
                // измерим изображение
                val imageAndCounterMeasureParams = measureImage(
                    ImageMeasureParams(
                        widthPx = widthWithoutPadding,
                        heightPx = 0,
                        heightContainer = minHeight
                    )
                )
                // доступная ширина после размещения изображения
                val restrictedWidth = imageAndCounterMeasureParams.availableWidth
                // ширина, занятая изображением
                val restrictedContainerWidth = imageAndCounterMeasureParams.appliedWidth
                // высота, занятая изображением
                val restrictedHeightImage = imageAndCounterMeasureParams.appliedHeight

                // вычислим размеры счетчика на заголовке
                var restrictedWidthImageOrCounter = restrictedWidth
                var restrictedContainerWidthImageOrCounter = restrictedContainerWidth
                counter?.apply {
                    if (this.visibility != GONE) {
                        // The counter is measured against the width left after the image. Its
                        // width plus rightPadding is then moved from the available width into the
                        // occupied width.
                        this.measure(
                            MeasureSpecUtils.makeAtMostSpec(restrictedWidthImageOrCounter),
                            0
                        )
                        restrictedWidthImageOrCounter -= this.measuredWidth + styleHolder.rightPadding
                        restrictedContainerWidthImageOrCounter += this.measuredWidth + styleHolder.rightPadding
                    }
                }

                // отнимем ширину правой кнопки
                val rightIconWidth = measureRightIcon(restrictedWidthImageOrCounter)
                // The right icon gets the width left after the counter, and what it takes is
                // removed before the title is measured.
                restrictedWidthImageOrCounter -= rightIconWidth
                // измерим настройки заголовка (ширину для отрисовки внутри компонента, высоту для отрисовки компонента)
                val measuredTitle = measureTitle(restrictedWidthImageOrCounter)
                val titleHeight = measuredTitle.height

                // измерим подзаголовок в той же доступной ширине
                val measuredSubtitle = measureSubtitle(restrictedWidthImageOrCounter)
                val subtitleHeight = measuredSubtitle.height

                // For example, image 40, counter 20 plus padding 8, icon 24, title 150 and
                // subtitle 120 give a width of 40 + 28 + 24 + 150 = 242.
                ViewSize(
                    width = (restrictedContainerWidthImageOrCounter + rightIconWidth + Math.max(measuredTitle.width, measuredSubtitle.width)),
                    height = (Math.max(restrictedHeightImage, titleHeight + subtitleHeight))
                )
            }
        }.apply {
            // The height is the larger of the content height and heightPx, plus the multi-line
            // bottom padding and the vertical paddings. The width adds the start and end padding
            // back.
            setMeasuredDimension(
                paddingStart + width + paddingEnd,
                Math.max(height, heightPx) + getViewBottomPadding() + paddingBottom + paddingTop
            )
        }
        // Runs after setMeasuredDimension and uses the content height; onLayoutCenterView reads
        // the result as topEmptySpace.
        calculateTopEmptySpace(outputSize.height)
    }

    /**
     * Настраивает счетчик заголовка [SbisTextCounter] при его создании.
     *
     * @param counter - элемент счетчика
     */
    override fun setupCounterOnCreate(counter: SbisTextCounter) {
        // A counter created by the base class gets this view's id and the small counter size from
        // the style holder.
        counter.id = R.id.top_navigation_small_title_counter
        counter.setCounterSize(styleHolder.smallCounterSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The renderer draws after super, so the title is painted over whatever the base class
        // draws.
        titleRenderer?.draw(canvas)
    }

    /**
     * Установить обработчик нажатий на заголовок
     *
     * @param centerContentClickListener обработчик нажатий на заголовок
     */
    fun setTitleClickListener(centerContentClickListener: View.OnClickListener?) {
        // Stored even with no renderer, so the renderer attached on the next mode change receives
        // it.
        if (titleClickListener != centerContentClickListener) {
            titleClickListener = centerContentClickListener
            titleRenderer?.setOnClickListener(centerContentClickListener)
        }
    }

    /**
     * Применяет тему [ZenThemeModel] к центральному контенту и заголовку.
     */
    override fun setZenTheme(themeModel: ZenThemeModel?) {
        super.setZenTheme(themeModel)
        // The theme is also written into the title state so the renderer re-renders with it. The
        // base class applies it to the rest of the content.
        titleState = titleState.copy(zenThemeModel = themeModel)
        titleRenderer?.render(titleState)
    }

    /**
     * Обновляет цель, к которой анимируется свернутый заголовок.
     * Применяется только в режиме [SbisTopNavigationMode.GRAPHIC].
     * @param target - цель для свернутого заголовка
     */
    fun updateCollapsedTitleTarget(target: CollapsedTitleTarget?) {
        // Ignored outside GRAPHIC mode. Leaving GRAPHIC resets the target to null in the
        // topNavigationMode setter.
        if (topNavigationMode == SbisTopNavigationMode.GRAPHIC) {
            titleRenderer?.updateCollapsedTitleTarget(target)
        }
    }

    private companion object {
        /**
         * MainTitle_maxLines is only the starting title line limit. NO_OFFSET is the 0 fallback
         * used whenever the renderer, subtitle or side content is absent.
         */
        private const val MainTitle_maxLines = 5
        private const val NO_OFFSET = 0
    }
}
