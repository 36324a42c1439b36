/*
 * Shows a rating as a horizontal strip: an optional left counter (comments in FEED, views in CARD,
 * none in COMMENT), then emotions in descending order, cut to the width and emotionLimit with a
 * diff view for the rest, or instead an SBIS button or an estimation button. setRating stores the
 * estimation type and RatingCounter, then calls layoutDelegate.processLayout(). Delegate.measure
 * decides which children exist, binds them and adds or removes them; Delegate.onLayout only
 * positions whatever children are present. Item and diff views are taken from and released to
 * ratingCounter.itemViewManager, so a counter must be set before any of them is requested. The
 * buttons and the left view are created once, cached in fields and re-attached as needed.
 */
package ru.gardetra.sbis.socnet_rating.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Px
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.view_factory.collection.CollectionLayout
import ru.gardetra.sbis.design.view_factory.collection.CollectionLayoutDelegate
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.Estimation
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter
import ru.gardetra.sbis.socnet_rating.data.model.RatingItemViewManager
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Универсальный интерфейс панели рейтингов.
 *
 * Контрол поддерживает режимы из [RenderType].
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
class SocnetDynamicRatingPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes), CollectionLayout<RatingView> {

    /**
     * Режим отображения рейтингов.
     */
    enum class RenderType {

        /** Режим ленты: левое представление со счётчиком комментариев. */
        FEED,

        /** Режим карточки: левое представление со счётчиком просмотров. */
        CARD,

        /** Режим комментария: без левого представления. */
        COMMENT;

        /**
         * fromValue indexes entries by ordinal: 0 gives FEED, 1 CARD, 2 COMMENT, and -1 or 3 give
         * null.
         */
        companion object {

            /**
             * Возвращает режим по порядковому номеру.
             *
             * @param value значение, которое используется в атрибутах для указания режима рендера, используемое в XML.
             * @return режим, если такое значение найдено, `null` иначе.
             */
            fun fromValue(value: Int): RenderType? = entries.getOrNull(value)
        }
    }

    /** Текущий режим рендера. */
    private lateinit var renderType: RenderType

    /** Текущий тип оценки. */
    private var estimationType: RatingType? = null

    /** Текущий рейтинг. */
    private var ratingCounter: RatingCounter? = null

    /** Тип рейтинга для левого представления. */
    private var leftType: RatingType? = null

    /** Ограничение количества отображаемых представлений. */
    private var emotionLimit = Int.MAX_VALUE

    /** Размер эмоций рейтинга. */
    private var emotionSize = UNKNOWN_EMOTION_SIZE

    /** Фабрика стилей контрола. */
    private var ratingStyleFactory: RatingStyleFactory? = null

    /** Левый виджет рейтинга с индикатором типа. */
    private var leftView: RatingView? = null

    /** Флаг отображения левого рейтинга при нулевом значении. */
    private var leftViewVisibilityAtZero = false

    /** Обозреватель нажатий на левый виджет рейтинга. */
    private var leftViewClickListener: OnClickListener? = null

    /** Флаг, указывающий что требуется отображать кнопку оценки. */
    private var showEstimationButton = false

    /**
     * Указывает, требуется ли отображать кнопку оценки.
     *
     * @param showEstimationButton если `true`, то отображается кнопка оценки.
     */
    fun setShowEstimationButton(showEstimationButton: Boolean) {
        // Only a real change raises isWaitingLayout. Nothing is re-laid out here; the flag makes
        // the next setRating rebuild even when its data equals the stored data.
        if (this.showEstimationButton != showEstimationButton) {
            this.showEstimationButton = showEstimationButton
            // Without this flag setRating could skip processLayout for unchanged data and keep the
            // old button state on screen.
            isWaitingLayout = true
        }
    }

    /** Кнопка действия с оценкой. */
    private var estimationButton: TextView? = null

    /** Модель кнопки СБИС, отображаемой вместо эмоций. */
    private var sbisButtonModel: SbisButtonModel? = null

    /** Кнопка СБИС. */
    private var sbisButton: SbisButton? = null

    /** Обозреватель нажатий на кнопку СБИС. */
    private var sbisButtonClickListener: OnClickListener? = null

    // Свойства раскладки
    private val layoutDelegate = Delegate(this)

    /** Ширина отступа между представлениями рейтинга. */
    @Px
    private var dividerWidth = Offset.M.getDimenPx(context)

    /** Вертикальный отступ вокруг кнопки СБИС. */
    @Px
    private var sbisButtonPadding = Offset.M.getDimenPx(context)

    /** Флаг необходимости перестроения при следующей установке рейтинга. */
    private var isWaitingLayout = false

    /**
     * Attributes are read only when an AttributeSet is supplied; a panel created in code skips to
     * the FEED default below.
     */
    init {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.SocnetDynamicRatingPanel, 0, 0)
            typedArray.apply {
                try {
                    // A missing renderType yields -1, which fromValue maps to null, so a set of
                    // XML attributes without renderType ends in the IllegalArgumentException
                    // below.
                    val renderTypeValue = getInt(R.styleable.SocnetDynamicRatingPanel_renderType, -1)
                    // 0f is UNKNOWN_EMOTION_SIZE, which makes takeItemView leave the icon size as
                    // the manager gives it.
                    emotionSize = getDimension(R.styleable.SocnetDynamicRatingPanel_emotionSize, UNKNOWN_EMOTION_SIZE)
                    showEstimationButton = getBoolean(R.styleable.SocnetDynamicRatingPanel_showEstimationButton, false)
                    // Passing the current value as default keeps Int.MAX_VALUE, i.e. no limit,
                    // when the attribute is absent.
                    emotionLimit = getInt(R.styleable.SocnetDynamicRatingPanel_emotionLimit, emotionLimit)
                    val style =  RenderType.fromValue(renderTypeValue)?: throw IllegalArgumentException("Unknown rating render type")
                    renderType = style
                } finally {
                    // Recycling sits in finally, so the TypedArray is returned even when the
                    // render type throws.
                    recycle()
                }
            }
        }
        // Reached with renderType unset only when no attributes were given, since a bad value has
        // already thrown.
        if (!this::renderType.isInitialized)
            renderType = RenderType.FEED
        // The mode fixes which counter the left view shows: FEED shows comments, CARD shows views,
        // COMMENT has no left view, so measure skips it.
        leftType = when (renderType) {
            RenderType.FEED -> RatingType.COMMENT
            RenderType.CARD -> RatingType.VIEW
            else    /* comment */ -> null
        }
        // Only CARD keeps its left view at a zero count, shown without a number; the public setter
        // can change this later.
        setLeftRatingVisibilityAtZero(renderType == RenderType.CARD)
    }

    /**
     * Проверяет, добавлена ли кнопка СБИС в панель.
     *
     * @return `true`, если у кнопки есть родитель, `false` иначе.
     */
    private fun isSbisButtonAttached() = sbisButton?.parent != null

    /**
     * A cached button may exist while detached, so attachment is judged by its parent rather than
     * by the field.
     */
    private fun isEstimationButtonAttached() = estimationButton?.parent != null

    /** Делегат измерения и размещения представлений рейтинга. */
    inner class Delegate(view: SocnetDynamicRatingPanel) :
        CollectionLayoutDelegate<SocnetDynamicRatingPanel, RatingView>(view) {

        /**
         * With no counter every child is dropped and leftView is forgotten. The false result is
         * ignored by the panel's onLayout.
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int): Boolean {
            val ratingCounter = ratingCounter ?: run {
                removeAllViewsInLayout()
                leftView = null
                return false
            }
            // Edges are in the panel's own coordinates: right starts at width minus paddingRight,
            // left at paddingLeft.
            var right = r - l - paddingRight
            var left = paddingLeft
            val height = b - t
            val childCount = childCount
            var child: View
            var areEqual: Boolean
            for (childIndex in 0 until childCount) {
                child = getChildAt(childIndex)
                // Each child is centred vertically: a 40 px panel with a 24 px child gives
                // childTop 8 and childBottom 32.
                val childTop = (height - child.measuredHeight) / 2
                val childBottom = childTop + child.measuredHeight
                areEqual = child == leftView
                // In FEED the left view is pinned to paddingLeft and moves neither cursor, so the
                // other views still stack from the right.
                if (areEqual && renderType == RenderType.FEED) {
                    // левый рейтинг в режиме ленты => по левому краю
                    val leftEdge = paddingLeft
                    // The left view is matched by identity with the cached leftView, which is why
                    // takeLeftView keeps the same instance.
                    child.layout(leftEdge, childTop, leftEdge + child.measuredWidth, childBottom)
                } else if (renderType == RenderType.COMMENT) {
                    // comment rating => do Align Left
                    child.layout(left, childTop, left + child.measuredWidth, childBottom)
                    // COMMENT flows left to right in child order, with dividerWidth after each
                    // child.
                    left += child.measuredWidth + dividerWidth
                } else {
                    // остальные представления => по правому краю
                    child.layout(right - child.measuredWidth, childTop, right, childBottom)
                    // FEED and CARD stack from the right in child order, so the child at index 0
                    // (where the buttons are inserted) sits rightmost; in CARD the left view is
                    // also placed by this branch.
                    right -= child.measuredWidth + dividerWidth
                }
            }
            // The flag tells the caller that the delegate did the layout.
            return true
        }

        /**
         * Width is always the spec size whatever its mode; only height comes from the content.
         */
        override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean {
            val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            // Без рейтинга панель получает минимальную высоту
            val ratingCounter = this@SocnetDynamicRatingPanel.ratingCounter
            if (ratingCounter != null) {
                // availableWidth is the space left for emotions and is reduced by the left view's
                // width below.
                var availableWidth = measuredWidth - paddingLeft - paddingRight
                var dimenHeight = 0

                // Если требуется отобразить левое представление: выделяем под него место.
                leftType?.let { type ->
                    val counter = ratingCounter.getCounter(type)
                    // The left view shows when its count is positive or when zero is allowed; in
                    // CARD with 0 views the icon shows and hideCounter below hides the number.
                    if (leftViewVisibilityAtZero || counter > 0) {
                        // takeLeftView attaches the view on first use without a layout request,
                        // which is needed because this runs inside measure.
                        takeLeftView().run {
                            bindRatingView(
                                leftView = this,
                                ratingType = type,
                                counter = counter,
                                hideCounter = leftViewVisibilityAtZero && counter == 0,
                                checked = false,
                                styleColor = ratingCounter.ratingColor
                            )
                            // The listener is set again on every measure, so a view rebound from
                            // the pool still reports clicks.
                            setOnClickListener(this@SocnetDynamicRatingPanel.leftViewClickListener)
                            this@SocnetDynamicRatingPanel.measureChild(this, widthMeasureSpec, heightMeasureSpec)
                            dimenHeight = max(dimenHeight, measuredHeight)
                            availableWidth -= this.measuredWidth
                        }
                    } else {
                        // Dropping the left view also makes getAllDividerWidth count one gap
                        // fewer.
                        removeLeftView()
                        dimenHeight = 0
                    }
                }

                // Pairs of type and count in descending order; first is the RatingType, second the
                // number shown.
                val ratings = ratingCounter.getEmotionDescendingRating()
                var ratingCount = ratings.size
                val sbisButtonModel = sbisButtonModel

                // Нет эмоций или задана модель кнопки СБИС: вместо эмоций показываем кнопку
                if (ratingCount == 0 || sbisButtonModel != null) {
                    // Emotions and the diff view go before a button is shown in their place.
                    removeAllItemViews()
                    // A set SBIS button model wins over the emotions and over the estimation
                    // button, which is removed first.
                    sbisButtonModel?.run {
                        removeEstimationButton()

                        // The button is measured against availableWidth with the original spec
                        // mode, so it cannot cover the left view.
                        takeSbisButton().apply {
                            model = this@run
                            this@SocnetDynamicRatingPanel.measureChild(
                                this,
                                View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.getMode(widthMeasureSpec)),
                                heightMeasureSpec
                            )
                            // Adds only the part of sbisButtonPadding the panel padding lacks:
                            // padding 12, paddingTop 4 and paddingBottom 16 with a 32 px button
                            // give 8 + 32 + 0 = 40, then 60 with padding, so 12 px above and 16 px
                            // below.
                            dimenHeight = max(
                                max(sbisButtonPadding - this@SocnetDynamicRatingPanel.paddingTop, 0) +
                                        measuredHeight +
                                        max(sbisButtonPadding - this@SocnetDynamicRatingPanel.paddingBottom, 0),
                                dimenHeight
                            )
                        }
                    } ?: run {
                        // Without a model and with no emotions, the SBIS button goes away and the
                        // estimation button may take its place.
                        removeSbisButton()
                        if (showEstimationButton) {
                            takeEstimationButton().apply {
                                // The estimation button uses the rating colour, the same as the
                                // emotions and the diff view.
                                setTextColor(ratingCounter.ratingColor)
                                this@SocnetDynamicRatingPanel.measureChild(this, widthMeasureSpec, heightMeasureSpec)
                                dimenHeight = max(dimenHeight, measuredHeight)
                            }
                        }
                        else {
                            removeEstimationButton()
                        }
                    }
                } else {
                    // Emotions are shown, so both buttons are detached; their instances stay
                    // cached.
                    removeSbisButton()
                    removeEstimationButton()
                    // Эмоции по убыванию; количество помещающихся определяется по первой из них
                    for (emotionIndex in 0 until ratingCount) {
                        val emotionView = getItemView(emotionIndex)
                        val emotionRating = ratings[emotionIndex]
                        // Only the emotion equal to the user's estimation is drawn checked.
                        val isChecked = emotionRating.first == estimationType
                        bindRatingView(
                            leftView = emotionView,
                            ratingType = emotionRating.first,
                            counter = emotionRating.second,
                            hideCounter = false,
                            checked = isChecked,
                            styleColor = ratingCounter.ratingColor
                        )
                        // Emotion views come from a pool and may keep an old listener, so it is
                        // cleared and the view made not clickable.
                        if (emotionView.hasOnClickListeners()) {
                            emotionView.setOnClickListener(null)
                            emotionView.isClickable = false
                        }
                        measureChild(emotionView, widthMeasureSpec, heightMeasureSpec)
                        // Only the first emotion sets the height and the count that fits; the
                        // others are just bound and measured.
                        if (emotionIndex != 0) continue
                        dimenHeight = max(dimenHeight, emotionView.measuredHeight)
                        // Example: availableWidth 300, 5 emotions, dividerWidth 8, no left view
                        // gives 4 gaps = 32, and (300 - 32) / 60 px per emotion = 4, then capped
                        // by emotionLimit.
                        var countCanShowOnAreaEmotionWithoutDiff =
                            min((availableWidth - getAllDividerWidth(ratingCount)) / emotionView.measuredWidth, emotionLimit)
                        // Zero means not even one emotion fits, so all item views are dropped and
                        // the loop ends.
                        if (countCanShowOnAreaEmotionWithoutDiff > 0) {
                            // Не помещаются все: оставляем место под представление разницы
                            if (countCanShowOnAreaEmotionWithoutDiff < ratingCount) {
                                // With 4 < 5 the diff view needs room: a 40 px diff view and 5
                                // gaps = 32 give (300 - 32 - 40) / 60 = 3 shown emotions. A low
                                // emotionLimit leads here too: limit 2 with 5 emotions.
                                val diffView = getDiffView()
                                diffView.setTextColor(ratingCounter.ratingColor)
                                measureChild(diffView, widthMeasureSpec, heightMeasureSpec)
                                countCanShowOnAreaEmotionWithoutDiff = min(
                                    (availableWidth - getAllDividerWidth(countCanShowOnAreaEmotionWithoutDiff + 1) - diffView.measuredWidth) / emotionView.measuredWidth,
                                    emotionLimit
                                )
                                // If the diff view leaves no room for any emotion, nothing is
                                // shown instead of a lone diff view.
                                if (countCanShowOnAreaEmotionWithoutDiff > 0) {
                                    ratingCount = countCanShowOnAreaEmotionWithoutDiff
                                } else {
                                    removeAllItemViews()
                                    break
                                }
                            } else {
                                // Every emotion fits, so no diff view is needed.
                                removeDiffView()
                            }
                        } else {
                            removeAllItemViews()
                            break
                        }
                    }
                }
                // ratingCount now holds the number of emotions kept: the list size when all fit,
                // or the reduced count from above.
                removeRedundantItemViews(ratingCount)
                // A zero height means nothing visible was measured, so the code falls through to
                // the empty-panel size.
                if (dimenHeight > 0) {
                    // A panel with its own listener is disabled and not clickable while the SBIS
                    // button is attached, which leaves clicks to the button.
                    if (this@SocnetDynamicRatingPanel.hasOnClickListeners()) {
                        this@SocnetDynamicRatingPanel.isEnabled = !isSbisButtonAttached()
                        this@SocnetDynamicRatingPanel.isClickable = !isSbisButtonAttached()
                    }
                    // The height covers content plus vertical padding but never drops below
                    // minimumHeight.
                    this@SocnetDynamicRatingPanel.setMeasuredDimensions(
                        measuredWidth,
                        max(dimenHeight + paddingTop + paddingBottom, minimumHeight)
                    )
                    return true
                }
            }
            // Reached with no counter or with nothing shown. Only a positive layoutParams.height
            // larger than minimumHeight counts; MATCH_PARENT and WRAP_CONTENT are negative.
            val params = this@SocnetDynamicRatingPanel.layoutParams
            var heightSize = minimumHeight
            if (params != null && params.height > heightSize) {
                heightSize = params.height
            }
            // An empty panel is disabled, so it takes no clicks.
            this@SocnetDynamicRatingPanel.isEnabled = false
            this@SocnetDynamicRatingPanel.setMeasuredDimensions(measuredWidth, heightSize)
            return true
        }

        /**
         * Binding happens inside measure, so there is nothing to do here.
         */
        override fun bindDataInLayout() {}

        /**
         * Only a width change forces reconfiguration; a height change alone does not.
         */
        override fun needInvalidateConfiguration(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean {
            return layout.measuredWidth != View.MeasureSpec.getSize(widthMeasureSpec)
        }

        /** Суммарная ширина отступов между представлениями. */
        private fun getAllDividerWidth(viewCount: Int) =
            dividerWidth * if (layout.leftView == null) viewCount - 1 else viewCount

        /** Удаляет все представления эмоций и представление разницы. */
        private fun removeAllItemViews() {
            // A count of 0 is passed to drop every emotion view.
            removeRedundantItemViews(0)
            removeDiffView()
        }

        /** Связывает данные элемента рейтинга с соответствующим изображением.  */
        private fun bindRatingView(
            leftView: RatingView,
            ratingType: RatingType,
            counter: Int,
            hideCounter: Boolean,
            checked: Boolean,
            @ColorInt styleColor: Int
        ) {
            // Colour, style, icons, counter visibility, count and checked state are all set on
            // each bind, so a reused view keeps nothing from its last use.
            leftView.setColor(styleColor)
            val factory = layout.requireStyleFactory()
            val icons = factory.createIcons(ratingType)
            leftView.setStyle(factory.createStyle(ratingType))
            leftView.setIcons(icons.iconOff, icons.iconOn)
            leftView.setWithCounter(!hideCounter)
            leftView.counter = counter
            leftView.isChecked = checked
        }
    }

    /**
     * Возвращает фабрику стилей, создавая стандартную при её отсутствии.
     */
    private fun requireStyleFactory(): RatingStyleFactory {
        // The default factory is created on the first bind and cached; a factory set later
        // replaces it from the next bind on.
        return ratingStyleFactory ?: DefaultRatingStyleFactory()
            .also { factory ->
                ratingStyleFactory = factory
            }
    }

    /**
     * With preventRequestLayout true a child can be added during measure without asking for
     * another layout pass.
     */
    override fun addChildInLayout(child: View, index: Int, params: ViewGroup.LayoutParams, preventRequestLayout: Boolean) {
        addViewInLayout(child, index, params, preventRequestLayout)
    }

    /**
     * Gives the delegate access to the protected setMeasuredDimension.
     */
    override fun setMeasuredDimensions(measuredWidth: Int, measuredHeight: Int) {
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Layout is handed to the delegate in full.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutDelegate.onLayout(changed, l, t, r, b)
    }

    /**
     * The delegate measures; the plain ViewGroup measure runs only when it returns false.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!layoutDelegate.onMeasure(widthMeasureSpec, heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Like the other pool calls, this goes through requireViewManager and throws when no counter
     * is set.
     */
    override fun takeDiffView(): TextView = requireViewManager().takeDiffView()

    /**
     * The left view also comes from here, so it gets the same icon size and non-clickable rating.
     */
    override fun takeItemView(): RatingView {
        val view = requireViewManager().takeItemView()
        // The 0f sentinel means no size was given, and the manager's size is kept.
        if (emotionSize != UNKNOWN_EMOTION_SIZE) view.setIconSize(emotionSize, true)
        view.ratingClickable = false
        return view
    }

    /**
     * Returns the diff view to the counter's manager.
     */
    override fun releaseDiffView(diffView: TextView) = requireViewManager().releaseDiffView(diffView)

    /**
     * removeLeftView uses this too, so the left view returns to the same pool as the emotions.
     */
    override fun releaseItemView(itemView: RatingView) = requireViewManager().releaseItemView(itemView)

    /**
     * Устанавливает фабрику стилей, которая создает стиль отображения реакций и эмоций.
     *
     * @param factory объект, знающий отображение реакций и эмоции.
     */
    fun setRatingStyleFactory(factory: RatingStyleFactory) {
        // No relayout is asked for; the new factory applies at the next bind.
        ratingStyleFactory = factory
    }

    /**
     * Возвращает левое представление, добавляя его в панель при необходимости.
     */
    private fun takeLeftView() =
        leftView ?: takeItemView().also { left ->
            addChildInLayout(left, -1, left.layoutParams, true)
            // Caching makes later measures reuse this view and lets onLayout find it by identity.
            leftView = left
        }

    /**
     * The button is created once with size S and kept across removals.
     */
    private fun takeSbisButton(): SbisButton =
        (sbisButton ?: SbisButton(context).apply {
            layoutParams = generateDefaultLayoutParams()
            size = SbisButtonSize.S
        }
            .also {
            sbisButton = it
        })
            .also {
                // Index 0 makes it the first child: rightmost in FEED and CARD, leftmost in
                // COMMENT.
                if (!isSbisButtonAttached()) {
                    addChildInLayout(it, 0, it.layoutParams, true)
                }
            }
            .also { button ->
                sbisButtonClickListener?.let { button.setOnClickListener(it) }
            }

    /**
     * Clicks on the estimation button are passed to performClick on the panel, so the panel's own
     * listener handles them.
     */
    private fun takeEstimationButton(): TextView =
        (estimationButton ?: EstimationButton(context).apply {
            layoutParams = generateDefaultLayoutParams()
        }
            .also { estiButton ->
                estiButton.setOnClickListener { this@SocnetDynamicRatingPanel.performClick() }
                estimationButton = estiButton
            })
            .also {
                // It is attached at index 0, like the SBIS button; only one of the two buttons is
                // attached at a time.
                if (!isEstimationButtonAttached()) {
                    addChildInLayout(it, 0, it.layoutParams, true)
                }
            }

    /**
     * With no left view the elvis returns early; otherwise it is detached, released to the pool
     * and forgotten, so takeLeftView makes a fresh one.
     */
    private fun removeLeftView() {
        leftView?.also {
            removeViewInLayout(it)
            releaseItemView(it)
        } ?: return
        leftView = null
    }

    /**
     * The instance is kept for reuse, but its listener is cleared; takeSbisButton sets it again.
     */
    private fun removeSbisButton() {
        sbisButton?.let {
            removeViewInLayout(it)
            it.setOnClickListener(null)
        }
    }

    /**
     * Only detaches it; the cached instance and its click forwarding remain.
     */
    private fun removeEstimationButton() {
        estimationButton?.let { removeViewInLayout(it) }
    }

    /**
     * Возвращает менеджер представлений рейтинга из текущего рейтинга.
     */
    private fun requireViewManager(): RatingItemViewManager {
        // Views are pooled per RatingCounter, so no views can be obtained until a counter with a
        // manager is set.
        return ratingCounter?.itemViewManager ?: throw IllegalStateException("RatingCounter or itemViewManager is null")
    }

    /**
     * Указывает, отображать ли левый рейтинг при нулевом значении (без счётчика).
     *
     * @param value `true`, если даже при значении "0" следует отображать виджет;
     * `false` иначе.
     */
    fun setLeftRatingVisibilityAtZero(value: Boolean) {
        // No relayout is asked for; the value is read at the next measure.
        leftViewVisibilityAtZero = value
    }

    /**
     * Устанавливает обозревателя нажатий на виджет определяющий рейтинг.
     *
     * @param clickListener обозреватель нажатий на оценку.
     */
    fun setOnLeftRatingClickListener(clickListener: OnClickListener) {
        // Stored for left views created later and applied at once to the current one.
        this.leftViewClickListener = clickListener
        leftView?.setOnClickListener(clickListener)
    }

    /**
     * Отображение рейтинга.
     *
     * @param rating  данные рейтинга.
     */
    fun setRating(rating: SocnetRatingData?) {
        // A null rating is ignored, so the old rating stays; the two-argument overload with a null
        // counter clears it.
        if (rating != null) {
            setRating(rating.estimation, rating.ratingCounter)
        }
    }

    /**
     * Отображает рейтинг и оценку.
     *
     * @param estimation    данные оценки.
     * @param ratingCounter данные рейтингов.
     */
    fun setRating(estimation: Estimation?, ratingCounter: RatingCounter?) {
        // estimationType is null when there is no estimation, no value, or an unknown value.
        val estimationType = estimation?.value?.let { RatingType.fromValue(it) }
        val isSameAssessmentType = this.estimationType == estimationType
        val isSameRatingCounter = CommonUtils.equal(this.ratingCounter, ratingCounter)
        // Skips work only when nothing is pending, the data are equal, and the estimation button
        // is not wanted, already attached, or pointless because emotions exist. With the button
        // wanted, no emotions and no button attached, the same data is laid out again.
        if (!isWaitingLayout &&
            isSameAssessmentType &&
            isSameRatingCounter &&
            (!showEstimationButton || isEstimationButtonAttached() || (ratingCounter?.emotionRatingCount ?: 0) != 0)) {
            return
        }

        this.estimationType = estimationType
        this.ratingCounter = ratingCounter
        // Cleared before processLayout, since this call already carries out the pending rebuild.
        isWaitingLayout = false
        // Stored fields are updated first because measure reads ratingCounter and estimationType
        // from the panel.
        layoutDelegate.processLayout()
    }

    companion object {

        /**
         * 0f is the marker for "no emotion size set", both as the attribute default and in the
         * takeItemView check.
         */
        private const val UNKNOWN_EMOTION_SIZE = 0f
    }
}
