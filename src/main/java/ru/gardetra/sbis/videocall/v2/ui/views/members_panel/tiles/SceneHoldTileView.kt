package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ru.gardetra.sbis.videocall.databinding.VideocallV2SceneOnHoldViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM

/**
 * In-panel on-hold tile for scene (non-wrap) panel layout. Binds [CallOnHoldVM] and the
 * model style to [VideocallV2SceneOnHoldViewBinding], framed by a panel background.
 */
class SceneHoldTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PanelTileView(context, attrs, defStyleAttr) {

    /**
     * Attached to this tile, inside the panel background supplied by PanelTileView.
     */
    private val viewHolder = VideocallV2SceneOnHoldViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    override fun update() = with(viewHolder) {
        // Throws if the model is not a CallOnHoldVM.
        setViewModel(model as CallOnHoldVM)
        // The style comes from the tile, not the view model, so both are bound together here.
        setStyle(modelStyle)
        executePendingBindings()
    }
}
