package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.videocall.BR
import ru.gardetra.sbis.videocall.databinding.VideocallV2SceneMemberViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM

/**
 * Participant slot for scene (non-wrap) panel layout.
 * Contains a video frame, avatar container and a member info container.
 * The info container is placed near the top or at the center based on [MemberVM.isTopInfoPosition].
 */
class SceneMemberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PanelTileView(context, attrs, defStyleAttr) {

    private val viewHolder = VideocallV2SceneMemberViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Vertical position of the member info container within the parent, driven by
     * [MemberVM.isTopInfoPosition]. Layout params are updated only when the bias changes.
     */
    private fun applyInfoVerticalBias(isTopInfoPosition: Boolean) {
        val bias = if (isTopInfoPosition) TOP_INFO_BIAS else CENTER_INFO_BIAS
        val container = viewHolder.videocallMemberContainer
        val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
        // Exact float compare against the same constants. The early return avoids reassigning
        // layoutParams, which would request a new layout.
        if (layoutParams.verticalBias == bias) return
        layoutParams.verticalBias = bias
        // Reassigning is what makes the changed bias take effect in layout.
        container.layoutParams = layoutParams
    }

    override fun reconnectMedia() {
        // Unlike update, a model of another type is ignored here rather than throwing.
        val vm = model as? MemberVM ?: return
        val uiTrackInfo = vm.uiTrackInfo
        // Clearing first forces a rebind even when the same track info is set again.
        viewHolder.videocallMemberVideo.setVideoTrack(null)
        viewHolder.videocallMemberVideo.setVideoTrack(uiTrackInfo)
    }

    override fun releaseMedia() {
        viewHolder.videocallMemberVideo.setVideoTrack(null)
    }

    override fun update() = with(viewHolder) {
        // Throws if the model is not a MemberVM.
        val vm = model as MemberVM
        setPanelBackgroundVisible(vm.isPanelBackgroundVisible)
        setVariable(BR.viewModel, vm)
        setVariable(BR.style, modelStyle)
        videocallAvatarContainer.setViewModel(vm.photoData, vm.isHold)
        videocallMemberContainer.isTopInfoPosition = vm.isTopInfoPosition
        applyInfoVerticalBias(vm.isTopInfoPosition)
        executePendingBindings()
    }

    private companion object {
        /**
         * The bias places the container at 15% of the free vertical space, versus 50% for centred.
         */
        const val TOP_INFO_BIAS = 0.15f
        const val CENTER_INFO_BIAS = 0.5f
    }
}
