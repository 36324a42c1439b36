/*
 * Shows a counter tile. The binding is inflated into this view. Each update passes the current
 * model, cast to MembersCounterVM, to the binding and applies it at once.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ru.gardetra.sbis.videocall.BR
import ru.gardetra.sbis.videocall.databinding.VideocallLandscapeCounterViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MembersCounterVM

/**
 * View счётчика участников, доступных для отображения.
 */
internal class CounterTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TileView(context, attrs, defStyleAttr) {

    private val viewHolder = VideocallLandscapeCounterViewBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true
    )

    /**
     * The background is transparent and children are not clipped to an outline, so no panel frame
     * is drawn around the counter.
     */
    init {
        setBackgroundColor(0)
        clipToOutline = false
    }

    override fun update() {
        // This throws if model was never set, because it is lateinit, or if it holds any Panel
        // other than MembersCounterVM.
        viewHolder.setVariable(BR.viewModel, model as MembersCounterVM)
        // This applies the new values now instead of on the next frame, so the tile is current
        // when update returns.
        viewHolder.executePendingBindings()
    }
}
