/*
 * Shows one call member as a video layer with an info container on top. update binds the member
 * model and style, sets the avatar, and adjusts the bottom margin of the video info. onLayout pins
 * the video container to the top-left corner at its own measured size. It then places the member
 * container centred horizontally, either high up or in the middle of the space above the menu.
 */
package ru.gardetra.sbis.videocall.ui.views.central_panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Px
import ru.gardetra.sbis.videocall.BR
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.databinding.VideocallCentralMemberViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM

class CentralMemberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CentralPanelView(context, attrs, defStyleAttr) {

    @Px
    private val normalMargin =
        context.resources.getDimensionPixelSize(R.dimen.video_call_central_panel_bottom_normal_margin)

    private val viewHolder: VideocallCentralMemberViewBinding =
        VideocallCentralMemberViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var isShowVideo = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        with(viewHolder.videocallVideoContainer) {
            if (visibility == View.VISIBLE) {
                // Inside with, measuredWidth and measuredHeight are the video container's own
                // size, not this view's.
                layout(0, 0, measuredWidth, measuredHeight)
            }
        }
        val measuredHeight = (if (hasBottomIndent) {
            measuredHeight - menuMargin
        } else {
            measuredHeight
        })
        val measuredWidth = measuredWidth
        with(viewHolder.videocallMemberContainer) {
            if (visibility == View.VISIBLE) {
                val childLeft = ((measuredWidth - this.measuredWidth) * 0.5).toInt()
                // Example: an 800 usable height and a 200px child leave 600 free. Top-info
                // position puts the child at 600*0.15=90; otherwise it goes at 300.
                val childTop = if (isTopInfoPosition) {
                    ((measuredHeight - this.measuredHeight).times(0.15f)).toInt()
                } else {
                    ((measuredHeight - this.measuredHeight) * 0.5f).toInt()
                }
                this.layout(
                    childLeft,
                    childTop,
                    childLeft + this.measuredWidth,
                    childTop + this.measuredHeight
                )
            }
        }
    }

    /**
     * Releases the member's video view. This is the only cleanup this class does.
     */
    override fun release() {
        viewHolder.videocallMemberVideo.release()
    }

    override fun update() {
        // The model must be a MemberVM, otherwise the cast throws.
        with(model as MemberVM) {
            isShowVideo = isVideoEnabled
            viewHolder.setVariable(BR.viewModel, this@with)
            viewHolder.setVariable(BR.style, modelStyle)
            viewHolder.videoCallAvatarContainer.setViewModel(
                this.photoData,
                this.isHold
            )
            (viewHolder.videocallVideoInfo.layoutParams as MarginLayoutParams).let {
                // When the menu occupies the bottom, the video info is raised by the menu margin
                // on top of its normal margin, so the menu does not cover it.
                it.bottomMargin = if (this@CentralMemberView.hasBottomIndent) {
                    this@CentralMemberView.menuMargin + this@CentralMemberView.normalMargin
                } else {
                    normalMargin
                }
            }
            // The member container receives the same top-info flag that onLayout uses to choose
            // its vertical position.
            viewHolder.videocallMemberContainer.isTopInfoPosition = this.isTopInfoPosition
            viewHolder.executePendingBindings()
        }
    }
}
