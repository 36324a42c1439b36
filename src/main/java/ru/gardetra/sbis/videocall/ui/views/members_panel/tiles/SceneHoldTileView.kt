/*
 * Shows a paused scene on a panel background. Update binds the model, as CallOnHoldVM, together
 * with the tile's modelStyle, then applies the bindings at once. Set both before calling update.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ru.gardetra.sbis.videocall.databinding.VideocallSceneOnHoldViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM

/**
 * View приостановленной сцены.
 */
internal class SceneHoldTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PanelTileView(context, attrs, defStyleAttr) {

    private val viewHolder = VideocallSceneOnHoldViewBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true
    )

    override fun update() {
        viewHolder.run {
            viewModel = model as CallOnHoldVM
            // If no style was set, modelStyle is the default StandardMemberStyle.
            style = modelStyle
            executePendingBindings()
        }
    }
}
