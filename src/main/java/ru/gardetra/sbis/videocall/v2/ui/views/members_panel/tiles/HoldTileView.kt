/*
 * Shows the on-hold state as a panel tile. The binding layout is inflated into the view once, and
 * each update hands it the tile's model. That model must be a CallOnHoldVM.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import ru.gardetra.sbis.videocall.databinding.VideocallV2HoldTileViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM

/**
 * In-panel on-hold tile. Binds [CallOnHoldVM] to [VideocallV2HoldTileViewBinding].
 * Has no own background and does not clip to its outline.
 */
class HoldTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TileView(context, attrs, defStyleAttr) {

    private val viewHolder = VideocallV2HoldTileViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * With a transparent background and no outline clipping, the tile draws no frame of its own
     * and its children may draw past its outline.
     */
    init {
        setBackgroundColor(Color.TRANSPARENT)
        setClipToOutline(false)
    }

    override fun update() = with(viewHolder) {
        setViewModel(model as CallOnHoldVM)
        // This applies the bound values now instead of on the next frame.
        executePendingBindings()
    }
}
