/*
 * Builds the navigation menu's footer row in code: a selection marker, an icon, a one-line title
 * and a text counter, placed in a ConstraintLayout themed from navItemTheme. All sizes, margins,
 * colours and drawables come from the shared NavViewSharedStyle. The init block adds the four
 * children and then wires them with a ConstraintSet, so the title stretches between the icon and
 * the counter. An optional icon button is created the first time setIconButton runs and is placed
 * at the end edge; from then on the counter sits to its left. bindViewModel feeds the counters
 * from the view model, and setSelected shows or hides the marker.
 */
package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.UNSET
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.view.configureAsNavIconButton
import ru.gardetra.sbis.design.navigation.view.initAndObserve
import ru.gardetra.sbis.design.navigation.view.model.NavigationFooterViewModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisIcon
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * View футера навигационного меню.
 *
 * @param context контекст отображения.
 */
@SuppressLint("ViewConstructor")
internal class NavViewFooterView(
    context: Context,
    private val styleHolder: NavViewSharedStyle
) : ConstraintLayout(
    ThemeContextBuilder.buildFromAttr(context, R.attr.navItemTheme)
) {

    /** Отступ для обрезания счётчика от правого края. */
    private val counterEndMargin = styleHolder.counterMarginEnd + styleHolder.backgroundMargins

    /** Маркер, обозначающий выбранность футера. */
    private val marker: View = View(this.context).apply {
        id = R.id.navigation_footer_marker
        background = styleHolder.markerDrawable
        // Fixed width and height, with top and bottom both tied to the parent, so the marker is
        // centred vertically at the start edge.
        layoutParams = LayoutParams(
            styleHolder.selectionWidth,
            styleHolder.footerStyleHolder.footerMarkerHeight
        )
    }
    /**
     * Null until setIconButton first runs; getOrCreateIconButton fills it once, and later calls
     * reuse the same view.
     */
    private var iconButton: SbisTextView? = null

    /** Иконка навигационного меню. */
    private val icon: SbisTextView = SbisTextView(this.context) {
        id = R.id.navigation_footer_icon
        // The icon is tied to the parent start and centred vertically; the glyph is drawn as text,
        // so its colour and size come from iconColors and iconTextSize.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = styleHolder.footerStyleHolder.footerIconMarginStart
        }
        gravity = Gravity.CENTER
        textSize = styleHolder.iconTextSize
        setTextColor(styleHolder.iconColors)
    }

    /** Заголовок навигационного меню, может отсутствовать. */
    private val title: SbisTextView = SbisTextView(this.context) {
        setTextColor(styleHolder.textColors)
        textSize = styleHolder.itemTextSize
        setSingleLine(true)
        // No ellipsis is used: with single line and the fading edge enabled below, a title wider
        // than the gap between icon and counter fades out at its edge.
        ellipsize = null
        id = R.id.navigation_footer_title
        // The WRAP_CONTENT width here is replaced by MATCH_CONSTRAINT in connectTitle, so the
        // title takes exactly the space between icon and counter.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = styleHolder.iconMarginEnd
            marginEnd = styleHolder.counterMarginStart
        }
        isHorizontalFadingEdgeEnabled = true
    }

    /** Счётчик. */
    private val counter: SbisTextCounter = SbisTextCounter(this.context).apply {
        id = R.id.navigation_footer_text_counter
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The end gap is counterMarginEnd plus backgroundMargins. The same sum is reused as
            // goneEndMargin once an icon button exists, so the distance to the parent edge stays
            // the same while the button is hidden.
            marginEnd = counterEndMargin
        }
    }

    /**
     * Children must be added before clone, because the set copies the constraints of the current
     * children. Each child already has an id, so connect can address it, and applyTo then writes
     * the constraints back onto the children's layout params.
     */
    init {
        addView(marker)
        addView(icon)
        addView(title)
        addView(counter)
        ConstraintSet().apply {
            clone(this@NavViewFooterView)
            connectMarker()
            connectIcon()
            connectTitle()
            connectCounter()
            applyTo(this@NavViewFooterView)
        }
    }

    private fun ConstraintSet.connectCounter() {
        connect(counter.id, END, PARENT_ID, END)
        connect(counter.id, TOP, PARENT_ID, TOP)
        connect(counter.id, BOTTOM, PARENT_ID, BOTTOM)
    }

    private fun ConstraintSet.connectIcon() {
        connect(icon.id, START, PARENT_ID, START)
        connect(icon.id, TOP, PARENT_ID, TOP)
        connect(icon.id, BOTTOM, PARENT_ID, BOTTOM)
    }

    private fun ConstraintSet.connectMarker() {
        connect(marker.id, START, PARENT_ID, START)
        connect(marker.id, TOP, PARENT_ID, TOP)
        connect(marker.id, BOTTOM, PARENT_ID, BOTTOM)
    }

    private fun ConstraintSet.connectTitle() {
        connect(title.id, START, icon.id, END)
        connect(title.id, END, counter.id, START)
        connect(title.id, TOP, PARENT_ID, TOP)
        connect(title.id, BOTTOM, PARENT_ID, BOTTOM)
        // Bias 0 keeps a short title pressed against the icon instead of centred in the gap.
        setHorizontalBias(title.id, 0f)
        constrainWidth(title.id, MATCH_CONSTRAINT)
    }

    /**
     * Creates the button only once, caches it in iconButton and adds it as the last child. Its
     * constraints go straight into its layout params, because the ConstraintSet from init has
     * already been applied. The counter is then moved from the parent end to the button's start.
     * goneEndMargin takes effect while the button is GONE and keeps the counter counterEndMargin
     * away from the edge, as before.
     */
    private fun getOrCreateIconButton(): SbisTextView {
        val localIconButton = iconButton
        return if (localIconButton != null) localIconButton
        else SbisTextView(context) {
            id = R.id.navigation_footer_icon_button
            layoutParams = LayoutParams(
                styleHolder.iconButtonSize,
                styleHolder.iconButtonSize
            ).apply {
                marginEnd = styleHolder.iconButtonMarginEnd
                endToEnd = PARENT_ID
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
            }
            // Created hidden; only setIconButton makes it visible.
            visibility = GONE
            configureAsNavIconButton(styleHolder)
        }.also {
            iconButton = it
            addView(it)
            counter.updateLayoutParams<LayoutParams> {
                endToEnd = UNSET
                endToStart = it.id
                goneEndMargin = counterEndMargin
            }
        }
    }

    fun bindViewModel(
        vm: NavigationFooterViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        // A null counter value is shown as 0. Unlike the header, the footer never hides the
        // counter itself.
        vm.newCounter.initAndObserve(lifecycleOwner) { counter.accentedCounter = it ?: 0 }
        vm.totalCounter.initAndObserve(lifecycleOwner) { counter.unaccentedCounter = it ?: 0 }
    }

    /**
     * Does nothing if no button was ever created. An existing button stays attached and is only
     * emptied and hidden, so a later setIconButton reuses it.
     */
    fun clearIconButton() {
        iconButton?.apply {
            text = null
            setOnClickListener(null)
            visibility = View.GONE
        }
    }

    fun setIconButton(
        icon: SbisIcon,
        clickListener: () -> Unit
    ) {
        getOrCreateIconButton().apply {
            typeface = icon.getTypeface(context)
            text = icon.getCharSequence(context)
            // Each call replaces the listener set by the previous call.
            setOnClickListener { clickListener() }
            visibility = View.VISIBLE
        }
    }

    /**
     * Icons are font glyphs, so the typeface must be set along with the character for it to render
     * as the icon.
     */
    fun setNavigationIcon(navigationIcon: SbisIcon) {
        icon.apply {
            typeface = navigationIcon.getTypeface(this@NavViewFooterView.context)
            text = navigationIcon.getCharSequence(this@NavViewFooterView.context)
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // INVISIBLE rather than GONE, so the marker keeps its size in the layout while hidden.
        marker.visibility = if (selected) VISIBLE else INVISIBLE
    }

    fun setTitle(defaultTitle: SbisString?) {
        // A null title returns before the assignment, so the text shown before stays in place.
        title.text = defaultTitle?.getString(context) ?: return
    }
}
