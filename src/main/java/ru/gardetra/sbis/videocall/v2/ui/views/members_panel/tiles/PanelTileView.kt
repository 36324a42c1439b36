package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.ViewOutlineProvider

/**
 * Base panel slot view with a switchable panel background: rounded or square
 * (while minimized), and optionally hidden.
 *
 * The view clips to the outline of its background drawable.
 */
abstract class PanelTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TileView(context, attrs, defStyleAttr) {

    private var panelBackground: PanelBackground = PanelBackground.Rounded
    private var showPanelBackground = true

    /**
     * The property initializers above run before this block. Moving them below it would make
     * applyBackground read uninitialised fields.
     */
    init {
        setClipToOutline(true)
        // Clipping follows the background drawable, so the rounded variant also rounds the
        // children's corners.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        applyBackground()
    }

    /**
     * (Re)applies the background drawable, or removes it when the panel background is hidden.
     */
    private fun applyBackground() {
        background = if (showPanelBackground) panelBackground.createDrawable(context) else null
    }

    private fun setPanelBackground(value: PanelBackground) {
        // Skips rebuilding the drawable when unchanged. The variants are objects, so this is an
        // identity check.
        if (panelBackground == value) return
        panelBackground = value
        applyBackground()
    }

    private fun setShowPanelBackground(value: Boolean) {
        // Skips reassigning the background when visibility is unchanged.
        if (showPanelBackground == value) return
        showPanelBackground = value
        applyBackground()
    }

    override fun setMinimized(minimized: Boolean) {
        val current = if (minimized) PanelBackground.Square else PanelBackground.Rounded
        setPanelBackground(current)
    }

    fun setPanelBackgroundVisible(visible: Boolean) {
        setShowPanelBackground(visible)
    }
}
