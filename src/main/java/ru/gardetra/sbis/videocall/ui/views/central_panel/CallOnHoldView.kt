/*
 * Shows the on-hold call scene from a bound layout. update pushes the model and style into the
 * binding. onLayout centres the member container in the space left above the bottom menu.
 */
package ru.gardetra.sbis.videocall.ui.views.central_panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import ru.gardetra.sbis.videocall.databinding.VideocallSceneOnHoldViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM

class CallOnHoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CentralPanelView(context, attrs, defStyleAttr) {

    private val viewHolder: VideocallSceneOnHoldViewBinding =
        VideocallSceneOnHoldViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // When the bottom indent is active, the menu's margin is taken off the height. For
        // example, a height of 1000 with a 200 margin leaves 800.
        val measuredHeight = (if (hasBottomIndent) {
            measuredHeight - menuMargin
        } else {
            measuredHeight
        })
        val measuredWidth = measuredWidth
        with(viewHolder.videocallMemberContainer) {
            // Only a visible container is positioned; a hidden one is left unlaid.
            if (this.visibility == View.VISIBLE) {
                val left = ((measuredWidth - this.measuredWidth) * 0.5).toInt()
                // With 800 usable and a 300px child, the top is (800-300)*0.5=250, centring the
                // child above the menu.
                val top = ((measuredHeight - this.measuredHeight) * 0.5f).toInt()
                this.layout(
                    left,
                    top,
                    left + this.measuredWidth,
                    top + this.measuredHeight
                )
            }
        }
    }

    override fun update() {
        (model as CallOnHoldVM).also {
            viewHolder.setViewModel(it)
            viewHolder.setStyle(modelStyle)
            // Applies the pending bindings immediately, so the new values are in the views before
            // the next layout.
            viewHolder.executePendingBindings()
        }
    }
}
