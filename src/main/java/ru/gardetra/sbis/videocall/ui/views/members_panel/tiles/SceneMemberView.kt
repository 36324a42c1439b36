/*
 * Shows one participant tile on a panel background. Update reads the MemberVM model, shows or
 * hides the backdrop, binds model and style, feeds the avatar and places the info block at the top
 * or middle position. reconnectMedia and releaseMedia attach and detach the video track on the
 * video view separately from update.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.videocall.BR
import ru.gardetra.sbis.videocall.databinding.VideocallSceneMemberViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM

/**
 * View участника.
 * Может отображать его контейнер(аватар, информация, видео)
 * или только видео.
 */
internal class SceneMemberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PanelTileView(context, attrs, defStyleAttr) {

    private val viewHolder = VideocallSceneMemberViewBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true
    )

    private fun applyInfoVerticalBias(isTopInfoPosition: Boolean) {
        // Top position uses 0.15 and the standard position uses 0.5. For example, true puts the
        // container 15% of the way down its free vertical space.
        val verticalBias = if (isTopInfoPosition) OUTGOING_TOP_POSITION else STANDARD_TOP_POSITION
        val view = viewHolder.videocallMemberContainer
        (view.layoutParams as ConstraintLayout.LayoutParams).run {
            // Returning early avoids reassigning layoutParams, which would ask for a new layout on
            // every update.
            if (this.verticalBias == verticalBias) return // значение не изменилось, выходим
            this.verticalBias = verticalBias
            view.layoutParams = this
        }
    }

    override fun reconnectMedia() {
        // This is a safe cast, so a model of another Panel type makes this a no-op, whereas update
        // throws in that case. An unset model still throws.
        val vm: MemberVM = model as? MemberVM ?: return
        val trackHolder = vm.uiTrackInfo
        viewHolder.videocallMemberVideo.run {
            // Clearing first makes the video view drop the track and attach it again even when
            // trackHolder is the same object.
            setVideoTrack(null)
            setVideoTrack(trackHolder)
        }

    }

    override fun releaseMedia() {
        // This only detaches the track; the model and the binding are left as they are.
        viewHolder.videocallMemberVideo.setVideoTrack(null)
    }

    override fun update() {
        (model as MemberVM).run memberVm@{
            // Running this on every update keeps the backdrop's visibility in line with the
            // current model.
            setPanelBackgroundVisible(isPanelBackgroundVisible)

            viewHolder.run {
                setVariable(BR.viewModel, this@memberVm)
                setVariable(BR.style, this@SceneMemberView.modelStyle)
                videocallAvatarContainer.setViewModel(photoData, isHold)
                videocallMemberContainer.isTopInfoPosition = isTopInfoPosition
                applyInfoVerticalBias(isTopInfoPosition)
                // This runs after the direct calls on the avatar and container views, so the bound
                // views also reflect this model before update returns.
                executePendingBindings()
            }
        }
    }
}
