/*
 * Hosts a full-screen video surface and an exit icon through data binding. setViewModel applies
 * the model at once. The model's video track is attached to the surface when this view becomes
 * visible, and the surface track is cleared when it is hidden. updateTopPadding places the exit
 * icon below a given top offset.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.central_panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Px
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.databinding.VideocallV2FulscreenVideoViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM

/**
 * Полноэкранная версия видеоконтейнера, включающая в себя видеоповерхность и кнопку возврата.
 */
class FullScreenVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Биндинг.
     */
    private val viewHolder = VideocallV2FulscreenVideoViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Отступ кнопки возврата от краёв контейнера.
     */
    @Px
    private val iconDefaultMargin =
        context.resources.getDimensionPixelSize(R.dimen.videocall_full_screen_exit_icon_margin)

    /**
     * Применить ориентацию видео.
     *
     * @param isLandscape нужно ли применить ландшафтную ориентацию.
     */
    fun applyUiOrientation(isLandscape: Boolean) {
        viewHolder.videocallFullScreenSurfaceView.applyUiOrientation(isLandscape)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The callback also fires for ancestor visibility changes, and these are ignored here.
        if (changedView == this) {
            if (visibility == View.VISIBLE) {
                // Without a model or track the surface is left unchanged.
                viewHolder.viewModel?.trackInfo?.let {
                    viewHolder.videocallFullScreenSurfaceView.setVideoTrack(it)
                }
            } else {
                // Clears the surface track when this view stops being visible.
                viewHolder.videocallFullScreenSurfaceView.setVideoTrack(null)
            }
        }
    }

    /**
     * Базовые привязки к view model.
     */
    fun setViewModel(vm: FullScreenVideoVM?) {
        viewHolder.viewModel = vm
        // Applies the new model immediately instead of waiting for the next frame.
        viewHolder.executePendingBindings()
    }

    /**
     * Обновить отступ иконки возврата с видео.
     */
    fun updateTopPadding(topMargin: Int) {
        // For example, a top offset of 24 px and an icon margin of 16 px give a top margin of 40
        // px.
        val itemTopMargin = topMargin + iconDefaultMargin
        (viewHolder.videocallUnfullIcon.layoutParams as? MarginLayoutParams)?.let { marginLayoutParams ->
            if (marginLayoutParams.topMargin != itemTopMargin || marginLayoutParams.rightMargin != iconDefaultMargin || marginLayoutParams.leftMargin != 0 || marginLayoutParams.bottomMargin != 0) {
                // Left and bottom margins are forced to 0, and the params are reassigned only when
                // a value differs, which avoids extra layout passes.
                marginLayoutParams.setMargins(0, itemTopMargin, iconDefaultMargin, 0)
                viewHolder.videocallUnfullIcon.layoutParams = marginLayoutParams
            }
        }
    }
}
