/*
 * Shows the tile for a paused call. The binding is inflated into this view. Update assigns the
 * model, cast to CallOnHoldVM, to the binding's typed viewModel property and applies it
 * immediately.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ru.gardetra.sbis.videocall.databinding.VideocallHoldTileViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM

/**
 * View приостановленного момента.
 */
internal class HoldTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TileView(context, attrs, defStyleAttr) {

    private val viewHolder = VideocallHoldTileViewBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true
    )

    /**
     * This uses the same transparent, unclipped setup as the counter tile, so the tile has no
     * panel frame.
     */
    init {
        setBackgroundColor(0)
        clipToOutline = false
    }

    override fun update() {
        viewHolder.run {
            // This throws if model is unset or is not a CallOnHoldVM.
            viewModel = model as CallOnHoldVM
            executePendingBindings()
        }
    }
}
