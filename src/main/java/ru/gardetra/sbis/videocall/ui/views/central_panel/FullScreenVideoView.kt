package ru.gardetra.sbis.videocall.ui.views.central_panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Px

import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.databinding.VideocallFulscreenVideoViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM

/**
 * View для отображения видео в полноэкранном режиме просмотра с кнопкой возврата
 * обратно к режиму отображения всех участников звонка.
 */
class FullScreenVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Px
    private val iconDefaultMargin = context.resources.getDimensionPixelSize(
        R.dimen.videocall_full_screen_exit_icon_margin
    )

    private val viewHolder = VideocallFulscreenVideoViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun applyUiOrientation(isLandscape: Boolean) {
        viewHolder.videocallFullScreenSurfaceView.applyUiOrientation(isLandscape)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This callback also fires when an ancestor's visibility changes; only this view's own
        // change is handled.
        if (changedView != this) return
        if (visibility != VISIBLE) {
            // The track is detached while hidden and re-attached from the current model when shown
            // again.
            viewHolder.videocallFullScreenSurfaceView.setVideoTrack(null)
        } else {
            viewHolder.viewModel?.trackInfo?.let { viewHolder.videocallFullScreenSurfaceView.setVideoTrack(it) }
        }
    }

    /**
     * Задает модель для отображения во вьюхе.
     */
    fun setViewModel(vm: FullScreenVideoVM?) {
        viewHolder.viewModel = vm
        // Applies the model immediately instead of on the next frame.
        viewHolder.executePendingBindings()
    }

    /**
     * Обновляет полученный отступ сверху. Необходимо установить верное значение, чтобы кнопка на выход с
     * фуллскрина не выходила за границы экрана.
     */
    fun updateTopPadding(topMargin: Int) {
        // The inset is added on top of the default margin, for example 24 + 16 = 40 px.
        val totalTopMargin = topMargin + iconDefaultMargin
        val params = viewHolder.videocallUnfullIcon.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        // Assigning layoutParams triggers a relayout, so identical margins are left untouched.
        if (params.topMargin == totalTopMargin &&
            params.rightMargin == iconDefaultMargin &&
            params.leftMargin == 0 &&
            params.bottomMargin == 0
        ) {
            // если значения уже такие, то ничего не меняем
            return
        }

        // Left and bottom are always reset to zero, and right to the default margin.
        params.setMargins(
            0, // left
            totalTopMargin,
            iconDefaultMargin, // right
            0 // bottom
        )

        viewHolder.videocallUnfullIcon.layoutParams = params
    }
}
