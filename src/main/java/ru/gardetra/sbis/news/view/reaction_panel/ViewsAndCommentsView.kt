/*
 * A pill-shaped horizontal panel that shows a views counter and a comments counter, each as an
 * icon with an optional formatted number. Each counter's state lives in a CounterView holder. The
 * mode and count setters write to that holder and call updateCounter. updateCounter creates the
 * child SbisTextViews on first need, shows or hides them, and then recomputes the panel's own
 * visibility, the gap between the two groups and the appearance. updateAppearance picks a style
 * set from panelAppearance and repaints padding, background, elevation and child colors. onMeasure
 * rounds the plain background's corners.
 */
package ru.gardetra.sbis.news.view.reaction_panel

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible

import kotlin.LazyThreadSafetyMode

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter

/**
 * Нижняя панель просмотров и комментариев с иконками и счетчиками
 *
 * @property panelAppearance            внешний вид
 * @property commentDisplayMode         режим отображения иконки и счетчика комментариев
 * @property viewsDisplayMode           режим отображения иконки и счетчика просмотров
 * @property commentsCount              количество комментариев
 * @property viewsCount                 количество просмотров
 *
 * @param context контекст
 */
class ViewsAndCommentsView(context: Context) :
    LinearLayout(context),
    StyledReactionPanel {

    private val styleHolder = ViewsAndCommentsStyleHolder(context)
    /**
     * Shared by the Contrast and Default appearances: updateAppearance overwrites its color and
     * onMeasure sets its corner radius.
     */
    private val reactionBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(styleHolder.backgroundColor)
    }

    val measuredContentOffset = styleHolder.measuredContentOffset

    /**
     * Assigning an equal value does nothing; any other value repaints immediately.
     */
    override var panelAppearance: ReactionPanelAppearance = ReactionPanelAppearance.Default
        set(value) {
            if (field != value) {
                field = value
                updateAppearance()
            }
        }

    /**
     * NONE means no synchronization, so the formatter must be read from one thread; it is first
     * built when a positive count is shown.
     */
    private val formatter by lazy(LazyThreadSafetyMode.NONE) { SocnetCounterFormatter(context) }
    private val commentsCounter = CounterView(SabyIcon.Icon.emptyMessage, isFirst = false)
    /**
     * The views counter is marked first, so its icon and number are inserted at the start; the
     * comments views are appended after.
     */
    private val viewsCounter = CounterView(SabyIcon.Icon.eye, isFirst = true)

    /*mode*/
    var commentDisplayMode: DisplayMode = DisplayMode.HIDE
        set(value) {
            // Both modes start as HIDE and both counts as 0, so no child view exists until a
            // setter receives a different value.
            if (field == value) {
                return
            }
            field = value
            commentsCounter.displayMode = value
            updateCounter(commentsCounter)
        }
    var viewsDisplayMode: DisplayMode = DisplayMode.HIDE
        set(value) {
            if (field == value) {
                return
            }
            field = value
            viewsCounter.displayMode = value
            updateCounter(viewsCounter)
        }

    /*counts*/
    var commentsCount: Int = 0
        set(value) {
            if (field == value) {
                return
            }
            field = value
            commentsCounter.count = value
            updateCounter(commentsCounter)
        }
    var viewsCount: Int = 0
        set(value) {
            if (field == value) {
                return
            }
            field = value
            viewsCounter.count = value
            updateCounter(viewsCounter)
        }

    /**
     * Applying the appearance here gives the padding and background of Default before any counter
     * is created.
     */
    init {
        setBaselineAligned(false)
        setBackground(reactionBackground)
        updateAppearance()
    }

    /**
     * The initial text color is replaced right away, because updateCounter ends with
     * updateAppearance. The click listener is copied from the holder at creation time.
     */
    private fun createCounterView(counter: CounterView) = SbisTextView(context).apply {
        setTextColor(styleHolder.textColor)
        includeFontPadding = false
        textSize = styleHolder.textSize
        setOnClickListener(counter.clickListener)
    }

    private fun createIconView(counter: CounterView) = SbisTextView(context).apply {
        setSabyIcon(counter.icon)
        setTextColor(styleHolder.iconColor)
        textSize = styleHolder.iconSize
        setOnClickListener(counter.clickListener)
    }

    private fun updateAppearance() {
        val appearanceStyle = when (panelAppearance) {
            is ReactionPanelAppearance.Contrast -> styleHolder.contrastStyleSet
            is ReactionPanelAppearance.Light -> styleHolder.lightStyleSet
            is ReactionPanelAppearance.Default -> styleHolder.defaultStyleSet
            is ReactionPanelAppearance.Dark -> styleHolder.darkStyleSet
        }
        setPadding(
            styleHolder.offsetStart,
            appearanceStyle.verticalPadding,
            styleHolder.offsetEnd,
            appearanceStyle.verticalPadding
        )
        // Non-null only for Light or Dark, the two branches below that pass it on.
        val color = (panelAppearance as? ReactionPanelAppearance.Light)?.color
            ?: (panelAppearance as? ReactionPanelAppearance.Dark)?.color
        val background = when (panelAppearance) {
            is ReactionPanelAppearance.Light -> RectangleGradientDrawable.getBackground(
                context,
                color,
                false,
                BlurPosition.LEFT_TOP_CORNER
            ).apply {
                // Reads the start padding set just above by setPadding, so that call must come
                // first.
                fadeWidth = paddingStart
            }

            is ReactionPanelAppearance.Dark -> RectangleGradientDrawable.getBackground(
                context,
                color,
                true,
                BlurPosition.LEFT_TOP_CORNER
            ).apply {
                fadeWidth = paddingStart
            }

            else -> reactionBackground.apply {
                setColor(appearanceStyle.backgroundColor)
            }
        }
        setBackground(background)
        setElevation(appearanceStyle.elevation)
        // Safe calls, since either counter's views may not have been created yet.
        commentsCounter.iconView?.setTextColor(appearanceStyle.iconColor)
        viewsCounter.iconView?.setTextColor(appearanceStyle.iconColor)
        commentsCounter.counterView?.setTextColor(appearanceStyle.textColor)
        viewsCounter.counterView?.setTextColor(appearanceStyle.textColor)
    }

    /**
     * Обновить (пере-создать), в зависимости от наличия в нем данных
     * @see CounterView.isVisible
     */
    private fun updateCounter(counter: CounterView) {
        // For example, SHOW with count 0 gives an icon without a number, SHOW with 5 gives the
        // icon and the formatted 5, and HIDE_ON_ZERO with 0 hides both views. Views are only
        // hidden, never removed.
        if (counter.displayMode.isVisible(counter.count)) {
            val iconView = counter.iconView ?: createIconView(counter).also {
                counter.iconView = it
                // The first counter's icon goes to index 0 even if the other counter's views
                // already exist. Otherwise it is appended at the end.
                val index = if (counter.isFirst) 0 else childCount
                addView(
                    it,
                    index,
                    LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.BOTTOM
                    }
                )
            }
            iconView.isVisible = true
            if (counter.count > 0) {
                val counterView = counter.counterView ?: createCounterView(counter).also {
                    counter.counterView = it
                    // Index 1 places the number right after the first counter's icon, which this
                    // branch has already guaranteed to be at index 0.
                    val index = if (counter.isFirst) 1 else childCount
                    addView(
                        it,
                        index,
                        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            gravity = Gravity.CENTER
                            marginStart = styleHolder.offsetBetweenCounterAndIcon
                        }
                    )
                }
                counterView.isVisible = true
                counterView.text = formatter.format(counter.count)
            } else {
                counter.counterView?.isVisible = false
            }
        } else {
            counter.counterView?.isVisible = false
            counter.iconView?.isVisible = false
        }
        // Order matters: the margin check reads the counters' visibility, and the appearance pass
        // colors any views created above.
        updateSelfVisibility()
        updateMarginsBetweenGroups()
        updateAppearance()
    }

    private fun updateMarginsBetweenGroups() {
        // The gap goes on the icon of the counter that is not first, which is the comments icon
        // here. If that icon does not exist yet, there is nothing to adjust.
        val counter = (commentsCounter.takeIf { !it.isFirst } ?: viewsCounter).iconView
            ?: return
        val layoutParams = counter.layoutParams
        val currentMargin = (layoutParams as? MarginLayoutParams)?.marginStart ?: 0
        // The gap appears only when both groups show. If, say, comments are hidden, the margin is
        // reset to 0.
        val marginStart = if (viewsCounter.isVisible && commentsCounter.isVisible) {
            styleHolder.offsetBetweenGroups
        } else {
            0
        }
        // Layout params are reassigned only on a change, because assigning them requests a new
        // layout.
        if (currentMargin != marginStart) {
            counter.layoutParams = (counter.layoutParams as MarginLayoutParams).apply {
                this.marginStart = marginStart
            }
        }
    }

    /**
     * Обновить основное вью - скрыта она или видима
     */
    private fun updateSelfVisibility() {
        // The androidx isVisible extension sets GONE, so the empty panel takes no space.
        isVisible = commentsCounter.isVisible || viewsCounter.isVisible
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Half the height gives round ends: a measured height of 40 px yields a radius of 20. Only
        // the shared rectangle is affected, not the Light or Dark gradients.
        reactionBackground.cornerRadius = measuredHeight / 2f
    }

    /**
     * The listener is kept in the holder for views created later and is also applied to views that
     * already exist. Passing null clears it.
     */
    fun setOnCommentsIconClickListener(listener: View.OnClickListener?) {
        commentsCounter.clickListener = listener
        commentsCounter.iconView?.setOnClickListener(listener)
        commentsCounter.counterView?.setOnClickListener(listener)
    }

    fun setOnViewsIconClickListener(listener: View.OnClickListener?) {
        viewsCounter.clickListener = listener
        viewsCounter.iconView?.setOnClickListener(listener)
        viewsCounter.counterView?.setOnClickListener(listener)
    }

    enum class DisplayMode {
        /**
         * Скрывать
         */
        HIDE,

        /**
         * Скрывать при нулевом значении счетчика
         */
        HIDE_ON_ZERO,

        /**
         * Показывать всегда
         */
        SHOW;

        /**
         * Видимы ли
         *
         * @param count            количество
         */
        fun isVisible(count: Int) = when (this) {
            SHOW -> true
            HIDE -> false
            // Any count of 0 or below hides the counter.
            HIDE_ON_ZERO -> count > 0
        }
    }

    /**
     * Счетчик - иконка и значение рядом (или без значения, или просто иконка)
     *
     * @property isFirst          это первое в списке или нет
     */
    class CounterView(var icon: SabyFontIcon, val isFirst: Boolean = false) {
        var displayMode: DisplayMode = DisplayMode.HIDE
        var count = 0
        /**
         * Both stay null until updateCounter creates them, and once created they are kept for the
         * life of the panel.
         */
        var iconView: SbisTextView? = null
        var counterView: SbisTextView? = null
        var clickListener: View.OnClickListener? = null

        /**
         * Виден или нет, в зависимости от виденья иконки и счетчика
         */
        val isVisible: Boolean
            get() = iconView?.isVisible == true || counterView?.isVisible == true
    }
}
