/*
 * Turns overlay item descriptions for a map into Android views, routes their clicks into a shared
 * action flow, and answers layout questions about views already built. createView picks one
 * builder per item kind. Each builder inflates or constructs the view, applies the item's icon,
 * style and state, and attaches a click listener that emits the item's action on the container's
 * lifecycle scope. It then adds spacing padding along the anchor's axis. applyRotation,
 * setViewEnabled and measureReservedInsets work on the same items later: they swap icons and
 * rotate, toggle enabled state, or sum how much edge space the buttons take.
 */
package ru.gardetra.sbis.saby_maps.impl.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.saby_maps.R
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.saby_maps.api.model.ui.UiSize
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayButtonBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayButtonDisabledBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayButtonSelectedBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayButtonWithTextBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayButtonWithTextDisabledBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayButtonWithTextSelectedBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayDoubleButtonBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayToggleButtonBinding
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Реализация построения [UiItem] в соответствующие View.
 */
internal class UiItemViewFactoryImpl : UiItemViewFactory {

    /**
     * Builders inflate without a parent, so the container is only the source of context and
     * lifecycle; it is not attached here. A MoveablePanel item makes error() throw
     * IllegalStateException, so panels have to be filtered out before this call.
     */
    override fun createView(
        container: ViewGroup,
        uiItem: UiItem,
        mutableActionFlow: MutableSharedFlow<UiItemAction>,
    ): View = when (uiItem) {
        is UiItem.Button -> container.createButtonIcon(uiItem, mutableActionFlow)
        is UiItem.DoubleButton -> container.createDoubleButtonIcon(uiItem, mutableActionFlow)
        is UiItem.ButtonWithText -> container.createButtonWithText(uiItem, mutableActionFlow)
        is UiItem.ToggleButton -> container.createToggleButton(uiItem, mutableActionFlow)
        is UiItem.MoveablePanel -> error("Not intended to be here!")
    }

    /**
     * Acts only on a Button item whose view is an SbisRoundButton, which is what createButtonIcon
     * builds. Every other kind stays unrotated. The view is turned by the opposite of the given
     * angle, so 30.0 gives a rotation of -30f.
     */
    override fun applyRotation(uiItem: UiItem, view: View, angle: Double) {
        if (uiItem is UiItem.Button && view is SbisRoundButton) {
            view.applyRotationButton(uiItem, -angle)
        }
    }

    /**
     * The plain icon is kept only at exactly zero. Input 0.0 arrives negated as -0.0, but Double
     * equality treats -0.0 as equal to 0.0, so it still selects the plain icon; any other angle
     * selects iconRotated.
     */
    private fun SbisRoundButton.applyRotationButton(uiItem: UiItem.Button, angle: Double) {
        val icon = if (angle == 0.0) {
            uiItem.icon
        } else {
            uiItem.iconRotated
        }
        // If the chosen icon is null, the plain icon is used instead, so a missing rotated icon
        // still leaves the button with an icon.
        this.icon = icon ?: uiItem.icon
        rotation = angle.toFloat()
    }

    /**
     * Each side keeps the largest extent among items anchored to it; extents are not summed. For
     * example, two LEFT buttons of 130 and 150 px give left = 150. Corner anchors count toward top
     * or bottom only, and an empty list yields all zeros.
     */
    override fun measureReservedInsets(uiItems: List<UiItem>, context: Context): MapReservedInsets {
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
        for (item in uiItems) {
            val extent = reservedExtentPx(item, context)
            // Items that reserve nothing, such as text buttons and panels, are skipped so they
            // cannot lower or affect a side.
            if (extent <= 0) continue
            when (item.anchor) {
                UiItemAnchor.LEFT -> left = maxOf(left, extent)
                UiItemAnchor.RIGHT -> right = maxOf(right, extent)
                UiItemAnchor.TOP, UiItemAnchor.TOP_LEFT, UiItemAnchor.TOP_RIGHT -> top = maxOf(top, extent)
                UiItemAnchor.BOTTOM, UiItemAnchor.BOTTOM_LEFT, UiItemAnchor.BOTTOM_RIGHT -> bottom = maxOf(bottom, extent)
                // Bottom-sheet items reserve no inset on any side.
                UiItemAnchor.BOTTOM_SHEET -> Unit
            }
        }
        return MapReservedInsets(left, top, right, bottom)
    }

    /**
     * All three round-button kinds reserve the size-M button dimension plus their cross-axis
     * margins, whatever their actual layout. ButtonWithText and MoveablePanel return 0.
     */
    private fun reservedExtentPx(uiItem: UiItem, context: Context): Int {
        return when (uiItem) {
            is UiItem.Button,
            is UiItem.DoubleButton,
            is UiItem.ToggleButton -> {
                SbisRoundButtonSize.M.globalVar.getDimenPx(context) +
                    crossAxisMarginPx(uiItem, context)
            }

            is UiItem.ButtonWithText,
            is UiItem.MoveablePanel,
                -> 0
        }
    }

    /**
     * Margins are treated as dp and converted with the display density; without margins the result
     * is 0. Side anchors add start and end, and every other anchor adds top and bottom. For
     * example, top 8 and bottom 4 at density 2.625 give 12 × 2.625 = 31.5, which toInt truncates
     * to 31 px.
     */
    private fun crossAxisMarginPx(uiItem: UiItem, context: Context): Int {
        val m = uiItem.margins ?: return 0
        val crossAxisTotalDp = when (uiItem.anchor) {
            UiItemAnchor.LEFT, UiItemAnchor.RIGHT -> m.start + m.end
            else -> m.top + m.bottom
        }
        return (crossAxisTotalDp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * For a DoubleButton the view must be the root inflated by createDoubleButtonIcon, because the
     * generated bind() throws when the expected child views are missing. The id picks a half. An
     * id matching neither half changes nothing, and if id0 equals id1 only button0 changes, since
     * when takes the first match. Other kinds ignore the id and toggle the whole view.
     */
    override fun setViewEnabled(uiItem: UiItem, view: View, id: String, enabled: Boolean) {
        if (uiItem is UiItem.DoubleButton) {
            val binding = SabyMapsMapUiOverlayDoubleButtonBinding.bind(view)
            when (id) {
                uiItem.id0 -> binding.button0.isEnabled = enabled
                uiItem.id1 -> binding.button1.isEnabled = enabled
            }
        } else {
            view.isEnabled = enabled
        }
    }

    /**
     * Builds from the toggle layout and sets both icons, the style and the initial checked state
     * from the item.
     */
    private fun ViewGroup.createToggleButton(
        uiItem: UiItem.ToggleButton,
        actionFlow: MutableSharedFlow<UiItemAction>
    ): View {
        val root = SabyMapsMapUiOverlayToggleButtonBinding.inflate(LayoutInflater.from(context)).root.apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            icon = uiItem.icon
            iconSelected = uiItem.iconSelected
            style = uiItem.style
            isChecked = uiItem.isToggled
            // Emission is skipped silently when the container has no view-tree lifecycle owner,
            // such as when it is not attached.
            setOnClickListener {
                this@createToggleButton.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // isChecked is read inside the coroutine when it runs, so the emitted action
                    // follows the view's state at that moment, not uiItem.isToggled.
                    val action = when (isChecked) {
                        true -> uiItem.toggleAction
                        false -> uiItem.unToggleAction
                    }
                    actionFlow.emit(action)
                }
            }
        }
        // On LEFT or RIGHT edges, spaceBefore and spaceAfter become top and bottom padding; on TOP
        // or BOTTOM they become left and right padding. A null size gives 0, and corner anchors
        // get no padding. The same rule repeats in every builder below.
        return when (uiItem.anchor) {
            UiItemAnchor.LEFT, UiItemAnchor.RIGHT -> root.apply {
                setPadding(
                    0,
                    uiItem.spaceBefore?.toPixels(context) ?: 0,
                    0,
                    uiItem.spaceAfter?.toPixels(context) ?: 0
                )
            }

            UiItemAnchor.TOP, UiItemAnchor.BOTTOM -> root.apply {
                setPadding(
                    uiItem.spaceBefore?.toPixels(context) ?: 0,
                    0,
                    uiItem.spaceAfter?.toPixels(context) ?: 0,
                    0
                )
            }

            UiItemAnchor.TOP_LEFT,
            UiItemAnchor.TOP_RIGHT,
            UiItemAnchor.BOTTOM_LEFT,
            UiItemAnchor.BOTTOM_RIGHT,
                -> root

            // Bottom-sheet placement is refused with IllegalStateException; the message points
            // callers to MoveablePanel.
            UiItemAnchor.BOTTOM_SHEET ->
                error("$uiItem can be part of ${uiItem.anchor} please use ${UiItem.MoveablePanel::class.java} instead")
        }
    }

    /**
     * Both halves share one layout but emit separate actions, clickAction0 and clickAction1, which
     * setViewEnabled can later address by id0 and id1.
     */
    private fun ViewGroup.createDoubleButtonIcon(
        uiItem: UiItem.DoubleButton,
        actionFlow: MutableSharedFlow<UiItemAction>,
    ): View {
        val binding = SabyMapsMapUiOverlayDoubleButtonBinding.inflate(LayoutInflater.from(context)).apply {
            // Layout params are set explicitly because inflating without a parent leaves the root
            // with none.
            root.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The border is only recolored when a color is given and the root background is a
            // GradientDrawable.
            uiItem.borderColor?.let { root.applyContainerBorderColor(it) }
            button0.setIcon(uiItem.icon0)
            button0.setOnClickListener {
                this@createDoubleButtonIcon.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    actionFlow.emit(uiItem.clickAction0)
                }
            }
            button1.setIcon(uiItem.icon1)
            button1.setOnClickListener {
                this@createDoubleButtonIcon.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    actionFlow.emit(uiItem.clickAction1)
                }
            }
        }
        val root = binding.root
        return when (uiItem.anchor) {
            UiItemAnchor.LEFT, UiItemAnchor.RIGHT -> root.apply {
                setPadding(
                    0,
                    uiItem.spaceBefore?.toPixels(context) ?: 0,
                    0,
                    uiItem.spaceAfter?.toPixels(context) ?: 0
                )
            }

            UiItemAnchor.TOP, UiItemAnchor.BOTTOM -> root.apply {
                setPadding(
                    uiItem.spaceBefore?.toPixels(context) ?: 0,
                    0,
                    uiItem.spaceAfter?.toPixels(context) ?: 0,
                    0
                )
            }

            UiItemAnchor.TOP_LEFT,
            UiItemAnchor.TOP_RIGHT,
            UiItemAnchor.BOTTOM_LEFT,
            UiItemAnchor.BOTTOM_RIGHT,
                -> root

            UiItemAnchor.BOTTOM_SHEET ->
                error("$uiItem can be part of ${uiItem.anchor} please use ${UiItem.MoveablePanel::class.java} instead")
        }
    }

    /**
     * Constructed in code rather than inflated, so the result is an SbisRoundButton and passes the
     * type check in applyRotation.
     */
    private fun ViewGroup.createButtonIcon(
        uiItem: UiItem.Button,
        actionFlow: MutableSharedFlow<UiItemAction>
    ): View {
        val button = SbisRoundButton(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Alpha comes from a float resource, so every plain button gets the same translucency.
            alpha = ResourcesCompat.getFloat(resources, R.dimen.saby_maps_ui_view_alpha)
            size = SbisRoundButtonSize.M
            style = uiItem.style
            icon = uiItem.icon
            // The initial enabled state comes from the item; setViewEnabled can change it
            // afterwards.
            isEnabled = uiItem.isEnabled
            setOnClickListener {
                this@createButtonIcon.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    actionFlow.emit(uiItem.clickAction)
                }
            }
        }
        return when (uiItem.anchor) {
            UiItemAnchor.LEFT, UiItemAnchor.RIGHT -> button.apply {
                setPadding(
                    0,
                    uiItem.spaceBefore?.toPixels(context) ?: 0,
                    0,
                    uiItem.spaceAfter?.toPixels(context) ?: 0
                )
            }

            UiItemAnchor.TOP, UiItemAnchor.BOTTOM -> button.apply {
                setPadding(
                    uiItem.spaceBefore?.toPixels(context) ?: 0,
                    0,
                    uiItem.spaceAfter?.toPixels(context) ?: 0,
                    0
                )
            }

            UiItemAnchor.TOP_LEFT,
            UiItemAnchor.TOP_RIGHT,
            UiItemAnchor.BOTTOM_LEFT,
            UiItemAnchor.BOTTOM_RIGHT,
                -> button

            UiItemAnchor.BOTTOM_SHEET ->
                error("$uiItem can be part of ${uiItem.anchor} please use ${UiItem.MoveablePanel::class.java} instead")
        }
    }

    private fun ViewGroup.createButtonWithText(
        uiItem: UiItem.ButtonWithText,
        actionFlow: MutableSharedFlow<UiItemAction>,
    ): View {
        val inflater = LayoutInflater.from(context)
        // One of six layouts is chosen from the state and from whether text exists. The Triple
        // lets the shared code below set the icon and text without knowing which binding was
        // inflated, and the no-text variants receive a text setter that does nothing.
        val (viewBinding: ViewBinding, textSetter: (String) -> Unit,
            iconSetter: (SabyFontIcon) -> Unit) = when (uiItem.state) {
            UiItem.ButtonWithText.State.DEFAULT -> {
                when (uiItem.text == null) {
                    true -> {
                        val buttonBinding = SabyMapsMapUiOverlayButtonBinding.inflate(inflater)
                        Triple(buttonBinding, { _: String -> }, { icon: SabyFontIcon ->
                            buttonBinding.button.setIcon(icon)
                        })
                    }

                    else -> {
                        val buttonBinding = SabyMapsMapUiOverlayButtonWithTextBinding.inflate(inflater)
                        Triple(buttonBinding, { text: String ->
                            buttonBinding.textView.text = text
                        }, { icon: SabyFontIcon ->
                            buttonBinding.button.setIcon(icon)
                        })
                    }
                }
            }

            UiItem.ButtonWithText.State.SELECTED -> {
                when (uiItem.text == null) {
                    true -> {
                        val buttonBinding = SabyMapsMapUiOverlayButtonSelectedBinding.inflate(inflater)
                        Triple(buttonBinding, { _: String -> }, { icon: SabyFontIcon ->
                            buttonBinding.button.setIcon(icon)
                        })
                    }

                    else -> {
                        val buttonBinding = SabyMapsMapUiOverlayButtonWithTextSelectedBinding.inflate(inflater)
                        Triple(buttonBinding, { text: String ->
                            buttonBinding.textView.text = text
                        }, { icon: SabyFontIcon ->
                            buttonBinding.button.setIcon(icon)
                        })
                    }
                }
            }

            UiItem.ButtonWithText.State.DISABLED -> {
                when (uiItem.text == null) {
                    true -> {
                        val buttonBinding = SabyMapsMapUiOverlayButtonDisabledBinding.inflate(inflater)
                        Triple(buttonBinding, { _: String -> }, { icon: SabyFontIcon ->
                            buttonBinding.button.setIcon(icon)
                        })
                    }

                    else -> {
                        val buttonBinding =
                            SabyMapsMapUiOverlayButtonWithTextDisabledBinding.inflate(inflater)
                        Triple(buttonBinding, { text: String ->
                            buttonBinding.textView.text = text
                        }, { icon: SabyFontIcon ->
                            buttonBinding.button.setIcon(icon)
                        })
                    }
                }
            }
        }
        val root = viewBinding.root
        // Needed because inflate without a parent leaves the root with no layout params.
        root.layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        iconSetter(uiItem.icon)
        // Text is resolved against the root's context. When text is null, no text is set, which
        // matches the no-text layouts chosen above.
        uiItem.text?.getString(root.context)?.let { text ->
            textSetter(text)
        }
        // The listener sits on the root, so taps anywhere on the button-and-label view emit
        // clickAction.
        root.setOnClickListener {
            this@createButtonWithText.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                actionFlow.emit(uiItem.clickAction)
            }
        }
        return when (uiItem.anchor) {
            UiItemAnchor.LEFT, UiItemAnchor.RIGHT -> root.apply {
                setPadding(
                    0,
                    uiItem.spaceBefore?.toPixels(context) ?: 0,
                    0,
                    uiItem.spaceAfter?.toPixels(context) ?: 0
                )
            }

            UiItemAnchor.TOP, UiItemAnchor.BOTTOM -> root.apply {
                setPadding(
                    uiItem.spaceBefore?.toPixels(context) ?: 0,
                    0,
                    uiItem.spaceAfter?.toPixels(context) ?: 0,
                    0
                )
            }

            UiItemAnchor.TOP_LEFT,
            UiItemAnchor.TOP_RIGHT,
            UiItemAnchor.BOTTOM_LEFT,
            UiItemAnchor.BOTTOM_RIGHT,
                -> root

            UiItemAnchor.BOTTOM_SHEET ->
                error("$uiItem can be part of ${uiItem.anchor} please use ${UiItem.MoveablePanel::class.java} instead")
        }
    }

    /**
     * mutate() gives this view its own drawable state, so changing the stroke does not recolor
     * other views that share the same background drawable. Stroke width comes from a dimension
     * resource.
     */
    private fun View.applyContainerBorderColor(sbisColor: SbisColor) {
        val bg = (background as? GradientDrawable)?.mutate() as? GradientDrawable ?: return
        val strokeColor = sbisColor.getColor(context)
        bg.setStroke(
            context.resources.getDimensionPixelSize(R.dimen.saby_maps_ui_border_width),
            strokeColor,
        )
    }

    /**
     * Maps each spacing size to a dimension resource; SizeL18 reads the 2l dimension.
     * getDimensionPixelSize rounds the value to whole pixels.
     */
    private fun UiSize.toPixels(context: Context): Int = context.resources.run {
        when (this@toPixels) {
            UiSize.SizeS -> getDimensionPixelSize(R.dimen.saby_maps_ui_size_s)
            UiSize.SizeM -> getDimensionPixelSize(R.dimen.saby_maps_ui_size_m)
            UiSize.SizeL -> getDimensionPixelSize(R.dimen.saby_maps_ui_size_l)
            UiSize.SizeL18 -> getDimensionPixelSize(R.dimen.saby_maps_ui_size_2l)
        }
    }
}
