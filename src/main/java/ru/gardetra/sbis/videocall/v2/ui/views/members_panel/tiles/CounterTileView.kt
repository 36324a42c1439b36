/*
 * Displays the members counter as a panel tile. The binding layout is inflated into this view
 * once, and each update pushes the tile's model into it. Update requires the model to be a
 * MembersCounterVM, because the cast is unchecked and any other type throws.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import ru.gardetra.sbis.videocall.BR
import ru.gardetra.sbis.videocall.databinding.VideocallV2LandscapeCounterViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MembersCounterVM

/**
 * Inline members counter tile bound to [MembersCounterVM].
 * Has no own background and does not clip to its outline.
 */
class CounterTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TileView(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout root as this view's child during
     * construction.
     */
    private val viewHolder = VideocallV2LandscapeCounterViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setBackgroundColor(Color.TRANSPARENT)
        setClipToOutline(false)
    }

    override fun update() = with(viewHolder) {
        val vm = model as MembersCounterVM
        setVariable(BR.viewModel, vm)
        // This applies the new variable at once rather than on the next frame, so the tile is
        // current right after update returns.
        executePendingBindings()
    }
}
