/*
 * Base for tiles drawn on a panel backdrop. Two private fields, the shape variant and whether it
 * is shown, both feed applyBackground, which rebuilds the drawable. Each setter returns early when
 * its value has not changed. The view clips its children to its background outline, so content
 * follows the rounded corners.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.ViewOutlineProvider

internal abstract class PanelTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TileView(context, attrs, defStyleAttr) {

    /**
     * With these defaults, every tile starts with a visible, rounded background that is applied in
     * init.
     */
    private var panelBackground: PanelBackground = PanelBackground.Rounded
    private var showPanelBackground: Boolean = true

    init {
        clipToOutline = true
        outlineProvider = ViewOutlineProvider.BACKGROUND
        applyBackground()
    }

    private fun setPanelBackground(value: PanelBackground) {
        // The variants are objects, so this comparison is by identity and reapplying the same
        // variant builds no new drawable.
        if (panelBackground == value) {
            return
        }
        panelBackground = value
        applyBackground()
    }

    private fun applyBackground() {
        // A hidden background is set to null rather than to a transparent drawable.
        background = if (showPanelBackground) panelBackground.createDrawable(context) else null
    }

    private fun setShowPanelBackground(value: Boolean) {
        if (showPanelBackground == value) {
            return
        }
        showPanelBackground = value
        applyBackground()
    }

    /**
     * Minimized tiles get square corners and expanded ones get rounded corners. Visibility is left
     * unchanged, so a hidden background stays hidden.
     */
    override fun setMinimized(minimized: Boolean) {
        setPanelBackground(
            if (minimized) {
                PanelBackground.Square
            } else {
                PanelBackground.Rounded
            }
        )
    }

    /**
     * Показать или скрыть фон панели.
     */
    fun setPanelBackgroundVisible(visible: Boolean) {
        setShowPanelBackground(visible)
    }
}
