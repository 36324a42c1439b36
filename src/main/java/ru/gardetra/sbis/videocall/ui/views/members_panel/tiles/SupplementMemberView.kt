/*
 * Shows a placeholder tile for an extra participant. The binding is inflated into this view with a
 * transparent background and no outline clipping. Update binds the model through the generic
 * setVariable and applies it immediately.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ru.gardetra.sbis.videocall.BR
import ru.gardetra.sbis.videocall.databinding.VideocallSupplementMemberViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM

/**
 * Доп. участник placeholder младших участников.
 */
internal class SupplementMemberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TileView(context, attrs, defStyleAttr) {

    private val viewHolder = VideocallSupplementMemberViewBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true
    )

    /**
     * A transparent, unclipped tile, so no panel frame is drawn around the placeholder.
     */
    init {
        setBackgroundColor(0)
        clipToOutline = false
    }

    override fun update() {
        viewHolder.run {
            // This throws if model is unset or is not a MemberVM.
            setVariable(BR.viewModel, model as MemberVM)
            executePendingBindings()
        }
    }
}
