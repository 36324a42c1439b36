/*
 * Builds the navigation menu's header row: a selection marker, the service logo from
 * createNavLogoView and a notification text counter, arranged in a ConstraintLayout themed from
 * navItemTheme. The init block adds the children and constrains them so the logo sits between the
 * marker and the counter. bindViewModel connects the click, the selection state and both counters
 * to the view model. Two inputs decide whether the counter shows: the flag from setCounterVisible
 * and whether either counter is nonzero. changeCounterVisibility recomputes this whenever either
 * input changes.
 */
package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.view.initAndObserve
import ru.gardetra.sbis.design.navigation.view.model.NavigationHeaderViewModel
import ru.gardetra.sbis.design.navigation.view.view.util.createNavLogoView
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * View хедера навигационного меню.
 *
 * @param context контекст отображения.
 * @param styleHolder набор стилей для отображения нав меню
 */
@SuppressLint("ViewConstructor")
internal class NavViewHeaderView(
    context: Context,
    styleHolder: NavViewSharedStyle
) : ConstraintLayout(
    ThemeContextBuilder.buildFromAttr(context, R.attr.navItemTheme)
) {

    /** Маркер, обозначающий выбранность хедера. */
    private val navigationHeaderMarker = View(this.context).apply {
        id = R.id.navigation_header_marker
        background = styleHolder.markerDrawable
        // Height MATCH_CONSTRAINT, with top and bottom tied to the parent, makes the marker fill
        // the header height minus the vertical margins. For example, a 56 px header with 8 px
        // margins gives a 40 px marker.
        layoutParams = LayoutParams(
            styleHolder.selectionWidth,
            LayoutParams.MATCH_CONSTRAINT
        ).apply {
            setMargins(
                0,
                styleHolder.headerStyleHolder.headerMarkerVerticalMargin,
                0,
                styleHolder.headerStyleHolder.headerMarkerVerticalMargin
            )
        }
    }

    /** Логотип сервиса. */
    private val logoContainer = createNavLogoView(context, styleHolder)

    /** Счётчик нотификаций сервиса. */
    private val textCounter: SbisTextCounter = SbisTextCounter(this.context).apply {
        id = R.id.navigation_header_text_counter
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Only an end margin is set: counterMarginEnd plus backgroundMargins from the parent's
            // end edge.
            setMargins(0, 0, styleHolder.counterMarginEnd + styleHolder.backgroundMargins, 0)
        }
    }

    /**
     * Children are added before clone so the set sees them; applyTo then writes the new
     * constraints back onto them.
     */
    init {
        addView(navigationHeaderMarker)
        addView(logoContainer)
        addView(textCounter)
        ConstraintSet().apply {
            clone(this@NavViewHeaderView)
            connectMarker()
            connectLogo()
            connectCounter()
            applyTo(this@NavViewHeaderView)
        }
    }

    /**
     * The counter shows only when allowed and at least one count is nonzero. When allowed, new 0
     * and total 3 shows it, and both 0 hides it. A false flag hides it whatever the values are.
     */
    private fun changeCounterVisibility() {
        textCounter.isVisible = isCounterVisible &&
            (textCounter.unaccentedCounter != 0 || textCounter.accentedCounter != 0)
    }

    /**
     * Defaults to true, so until setCounterVisible(false) is called, the counter values alone
     * decide visibility.
     */
    private var isCounterVisible = true

    /** Показывать ли счётчик шапки. */
    fun setCounterVisible(visible: Boolean) {
        isCounterVisible = visible
        changeCounterVisibility()
    }

    private fun ConstraintSet.connectCounter() {
        connect(textCounter.id, END, PARENT_ID, END)
        connect(textCounter.id, TOP, PARENT_ID, TOP)
        connect(textCounter.id, BOTTOM, PARENT_ID, BOTTOM)
    }

    private fun ConstraintSet.connectLogo() {
        connect(logoContainer.id, START, navigationHeaderMarker.id, END)
        connect(logoContainer.id, END, textCounter.id, START)
        connect(logoContainer.id, TOP, PARENT_ID, TOP)
        connect(logoContainer.id, BOTTOM, PARENT_ID, BOTTOM)
        // Bias 0 keeps the logo against the marker when it is narrower than the gap up to the
        // counter.
        setHorizontalBias(logoContainer.id, 0f)
    }

    private fun ConstraintSet.connectMarker() {
        connect(navigationHeaderMarker.id, START, PARENT_ID, START)
        connect(navigationHeaderMarker.id, TOP, PARENT_ID, TOP)
        connect(navigationHeaderMarker.id, BOTTOM, PARENT_ID, BOTTOM)
    }

    fun bindViewModel(
        vm: NavigationHeaderViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        // The whole header is clickable and reports each click to the view model.
        setOnClickListener { vm.onClicked() }
        vm.isSelected.initAndObserve(lifecycleOwner) {
            // A null selection counts as not selected, both for the view's state and for the
            // marker.
            isSelected = it ?: false
            navigationHeaderMarker.visibility = if (it == true) VISIBLE else INVISIBLE
        }

        vm.newCounter.initAndObserve(lifecycleOwner) {
            // Counters arrive as strings. Null or non-numeric text becomes 0, which can hide the
            // counter.
            textCounter.accentedCounter = it?.toIntOrNull() ?: 0
            changeCounterVisibility()
        }

        vm.totalCounter.initAndObserve(lifecycleOwner) {
            textCounter.unaccentedCounter = it?.toIntOrNull() ?: 0
            changeCounterVisibility()
        }
    }
}
