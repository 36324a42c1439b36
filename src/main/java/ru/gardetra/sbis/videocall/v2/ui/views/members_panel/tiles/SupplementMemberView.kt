/*
 * Shows a participant tile that is not the central one. It inflates a data-binding layout into
 * itself. On each update it passes the tile's model as the viewModel variable and applies the
 * bindings at once.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import ru.gardetra.sbis.videocall.BR
import ru.gardetra.sbis.videocall.databinding.VideocallV2SupplementMemberViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM

/**
 * Обычный аватар участника, который не выделяется
 * как центральный в центральной панели.
 *
 */
internal class SupplementMemberView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TileView(context, attrs, defStyleAttr) {

    private val viewHolder = VideocallV2SupplementMemberViewBinding
            .inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundColor(Color.TRANSPARENT)
        clipToOutline = false
    }

    override fun update() {
        // The cast is unchecked. The model must be set and must be a MemberVM before update is
        // called, or this line throws.
        val vm = model as MemberVM
        viewHolder.setVariable(BR.viewModel, vm)
        viewHolder.executePendingBindings()
    }
}
