/*
 * Lays out a row or column of call control buttons built from a MenuCallVM, and remembers which
 * menus are expanded so that rebuilt buttons keep their state. setViewModel stores the model and
 * rebuilds the buttons. applyUiOrientation rebuilds only when the orientation really changes. Both
 * go through configureButtons, which clears the inner SpacedButtonsLayout and adds one
 * factory-made view per button. Until applyUiOrientation is first called, the layout is treated as
 * portrait. On phones the inner layout spreads buttons evenly, while on tablets ordinary
 * LinearLayout placement with fixed margins is used.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_panel.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.IdRes

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.MenuCallVM
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.OptionViewFactory
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.OptionViewFactoryImpl
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.RoundOptionVM

internal class CallControlsPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val factory: OptionViewFactory = OptionViewFactoryImpl(this, context)
    private val buttonContainer = SpacedButtonsLayout(context)
    private val outerPaddingPx = Offset.M.getDimenPx(context)
    private val tabletButtonSpacingPx = Offset.L.getDimenPx(context)
    private val backgroundDrawable = ColorDrawable(BackgroundColor.DEFAULT.getValue(context))
    /**
     * Anchor ids of the menus currently shown as expanded. They are kept here so that
     * configureButtons can restore each ExpandableRoundButton's state after removeAllViews
     * recreates the views.
     */
    private val expandedMenuAnchorIds = mutableSetOf<Int>()
    private var currentVm: MenuCallVM? = null
    /**
     * Null until the first applyUiOrientation call, so that first call always triggers a rebuild,
     * even for portrait.
     */
    private var appliedLandscape: Boolean? = null

    init {
        background = backgroundDrawable
        addView(
            buttonContainer,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * On tablets a fixed gap follows each button along the main axis: a bottom margin in
     * landscape, an end margin in portrait. On phones no margins are set, because
     * SpacedButtonsLayout computes the gaps itself.
     */
    private fun createButtonLayoutParams(isLandscape: Boolean, isTablet: Boolean, isLast: Boolean) =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = if (isLandscape) Gravity.CENTER_HORIZONTAL else Gravity.CENTER
            if (isTablet) {
                // На планшете между кнопками задаётся отступ, после последней кнопки его нет
                val spacing = if (isLast) 0 else tabletButtonSpacingPx
                if (isLandscape) {
                    bottomMargin = spacing
                } else {
                    marginEnd = spacing
                }
            }
        }

    private fun configureButtons(vm: MenuCallVM) {
        // A null value, meaning no orientation applied yet, counts as portrait.
        val isLandscape = appliedLandscape == true
        val isTablet = DeviceConfigurationUtils.isTablet(context)
        val isTabletLandscape = isLandscape && isTablet

        setPaddingRelative(
            outerPaddingPx,
            outerPaddingPx,
            outerPaddingPx,
            outerPaddingPx
        )

        orientation = if (isLandscape) VERTICAL else HORIZONTAL
        gravity = when {
            isTabletLandscape -> Gravity.CENTER_HORIZONTAL or Gravity.TOP
            isLandscape -> Gravity.CENTER_HORIZONTAL
            else -> Gravity.CENTER
        }

        buttonContainer.orientation = orientation
        buttonContainer.gravity = if (isLandscape) Gravity.CENTER_HORIZONTAL else Gravity.CENTER
        // Buttons are distributed evenly only on phones; on tablets the margins from
        // createButtonLayoutParams provide the spacing.
        buttonContainer.distributeAlongMainAxis = !isTablet
        (buttonContainer.layoutParams as LayoutParams).apply {
            width = LayoutParams.MATCH_PARENT
            // In phone landscape the container fills the height so buttons can spread vertically;
            // in tablet landscape it wraps its content and sits at the top.
            height = if (isTabletLandscape) LayoutParams.WRAP_CONTENT else if (isLandscape) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
            gravity = if (isTabletLandscape) Gravity.CENTER_HORIZONTAL or Gravity.TOP else Gravity.CENTER
        }

        buttonContainer.removeAllViews()
        // В портретной ориентации кнопки выводятся в обратном порядке
        val buttons = vm.buttons.let { if (isLandscape) it else it.asReversed() }
        buttons.forEachIndexed { index, buttonsVM ->
            val optionView = factory.getOptionView(buttonsVM).apply {
                if (buttonsVM is RoundOptionVM) {
                    val anchorId = buttonsVM.anchorViewId
                    // The anchor id lets setMenuExpanded find this view later by findViewById.
                    // animate = false keeps a rebuild from replaying the expand animation.
                    if (anchorId != null) {
                        id = anchorId
                        (this as? ExpandableRoundButton)?.setExpanded(
                            anchorId in expandedMenuAnchorIds,
                            animate = false
                        )
                    }
                }
            }
            buttonContainer.addView(
                optionView,
                createButtonLayoutParams(isLandscape, isTablet, index == buttons.lastIndex)
            )
        }
    }

    fun applyUiOrientation(isLandscape: Boolean) {
        // Equal values are skipped so that repeated calls do not rebuild every button. If there is
        // no model yet, only the flag is stored and setViewModel applies it later.
        if (appliedLandscape == isLandscape) return
        appliedLandscape = isLandscape
        currentVm?.let(::configureButtons)
    }

    fun setMenuExpanded(@IdRes anchorViewId: Int, isExpanded: Boolean) {
        // Set add and remove report whether the set changed, so repeating the same state does
        // nothing. If the anchor view is missing or is not an ExpandableRoundButton, only the
        // stored state changes, and it takes effect at the next rebuild.
        val changed = if (isExpanded) {
            expandedMenuAnchorIds.add(anchorViewId)
        } else {
            expandedMenuAnchorIds.remove(anchorViewId)
        }
        if (!changed) return
        (buttonContainer.findViewById<View>(anchorViewId) as? ExpandableRoundButton)
            ?.setExpanded(isExpanded)
    }

    class SpacedButtonsLayout(context: Context) : LinearLayout(context) {

        var distributeAlongMainAxis = false

        /**
         * When distribution is off, the default LinearLayout placement is used, which honours
         * child gravity and margins.
         */
        public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            if (!distributeAlongMainAxis || childCount == 0) {
                super.onLayout(changed, l, t, r, b)
                return
            }

            if (orientation == VERTICAL) {
                layoutDistributedVertically()
            } else {
                layoutDistributedHorizontally()
            }
        }

        private fun layoutDistributedHorizontally() {
            val contentWidth = measuredWidth - paddingStart - paddingEnd
            val totalChildWidth = (0 until childCount).sumOf { getChildAt(it).measuredWidth }
            // Free space is split into childCount + 1 equal gaps, including both ends. Example:
            // content width 400 with three 80-wide children gives (400 - 240) / 4 = 40, so the
            // children start at paddingStart + 40, + 160 and + 280. When the children overflow,
            // spacing clamps to 0 and they pack from the start.
            val spacing = maxOf((contentWidth - totalChildWidth) / (childCount + 1), 0)
            var x = paddingStart + spacing

            for (index in 0 until childCount) {
                val child = getChildAt(index)
                // Each child is centred on the cross axis within the padding; child margins are
                // not applied here.
                val childTop = paddingTop + (
                    measuredHeight - paddingTop - paddingBottom - child.measuredHeight
                ) / 2

                child.layout(x, childTop, x + child.measuredWidth, childTop + child.measuredHeight)
                x += child.measuredWidth + spacing
            }
        }

        private fun layoutDistributedVertically() {
            val contentHeight = measuredHeight - paddingTop - paddingBottom
            val totalChildHeight = (0 until childCount).sumOf { getChildAt(it).measuredHeight }
            // Same split as the horizontal case, applied to height: free height is divided into
            // childCount + 1 gaps and clamped at 0.
            val spacing = maxOf((contentHeight - totalChildHeight) / (childCount + 1), 0)
            var y = paddingTop + spacing

            for (index in 0 until childCount) {
                val child = getChildAt(index)
                val childStart = paddingStart + (
                    measuredWidth - paddingStart - paddingEnd - child.measuredWidth
                ) / 2

                child.layout(childStart, y, childStart + child.measuredWidth, y + child.measuredHeight)
                y += child.measuredHeight + spacing
            }
        }
    }

    /**
     * Always rebuilds, even for the same model. The single background drawable is shown or removed
     * according to the model.
     */
    fun setViewModel(vm: MenuCallVM) {
        currentVm = vm
        background = if (vm.isBackgroundVisible) backgroundDrawable else null
        configureButtons(vm)
    }
}
