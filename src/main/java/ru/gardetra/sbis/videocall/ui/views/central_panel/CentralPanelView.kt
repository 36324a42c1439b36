/*
 * Base for one panel in the central area. It holds the Panel model, style, position and a
 * bottom-indent flag that subclasses read in update(). The init block sets a background and clips
 * content to its outline. release is an empty hook that the view pool calls before dropping a
 * view.
 */
package ru.gardetra.sbis.videocall.ui.views.central_panel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import androidx.annotation.Px
import androidx.core.content.ContextCompat

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.PositionOnPanel

abstract class CentralPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    companion object {
        const val OUTGOING_TOP_POSITION = 0.15f
        const val STANDARD_TOP_POSITION = 0.5f
    }

    /**
     * Assigned by the pool's merge and by updateItem; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: Panel

    @Px
    val menuMargin = context.resources.getDimensionPixelSize(R.dimen.video_call_movable_panel_height)

    var hasBottomIndent = false

    lateinit var modelStyle: MemberStyle

    /**
     * Chooses full or half row width in CentralPanelMembersView.onMeasure and the x origin in its
     * onLayout.
     */
    var position: PositionOnPanel = PositionOnPanel.STANDARD

    abstract fun update()

    init {
        background = ContextCompat.getDrawable(context, R.drawable.videocall_panel_bg)
        clipToOutline = true
        // Clipping follows the background's outline shape, so children are cut to that shape.
        outlineProvider = ViewOutlineProvider.BACKGROUND
    }

    open fun release() {}
}
