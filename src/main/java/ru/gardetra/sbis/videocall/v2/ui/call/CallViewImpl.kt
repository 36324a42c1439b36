/*
 * Renders the call screen's MVI model onto the bound views and turns taps on the local video into
 * events. The diff renderer reapplies a block only when its selected property changes, by equality
 * unless a compare function is given. On the first render every block runs, in the order declared.
 */
package ru.gardetra.sbis.videocall.v2.ui.call

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.videocall.databinding.VideocallCallFragmentBinding
import ru.gardetra.sbis.videocall.ui.views.local_video.VideoContainerSize

import timber.log.Timber

internal class CallViewImpl(
    private val binding: VideocallCallFragmentBinding,
) : BaseMviView<CallView.Model, CallView.Event>(), CallView {

    init {
        binding.videocallLocalVideo.setOnClickListener {
            // Taps are ignored at any other container size.
            if (binding.videocallLocalVideo.size == VideoContainerSize.MINI_SIZE) {
                dispatch(CallView.Event.SwitchCamera)
            }
        }
    }

    override val renderer = diff<CallView.Model> {

        // Declared before localVideo, so the EGL context is set before the track is attached in
        // the same render.
        diff(get = CallView.Model::eglContext) {
            binding.videocallLocalVideo.setEglContext(it)
        }

        // A changed viewModel reapplies visibility too, and a changed visibility reapplies the
        // viewModel.
        diff(get = CallView.Model::infoPanel) {
            binding.videocallInfoPanel.isVisible = it.isVisible
            binding.videocallInfoPanel.setViewModel(it.viewModel)
        }

        diff(get = CallView.Model::controlsPanel) {
            binding.videocallControlsPanel.isVisible = it.isVisible
        }

        diff(get = CallView.Model::movingArea) {
            binding.videocallMovingArea.isVisible = it.isVisible
            binding.videocallMovingArea.setVideoContainerSize(it.videoContainerSize)
        }

        // When any field of localVideo changes, all seven setters run again and the track is set
        // last.
        diff(get = CallView.Model::localVideo) {
            binding.videocallLocalVideo.isVisible = it.isVisible
            binding.videocallLocalVideo.setVideoContainerSize(it.videoContainerSize)
            binding.videocallLocalVideo.setCameraType(it.cameraType)
            binding.videocallLocalVideo.setScaling(it.scalingType)
            binding.videocallLocalVideo.setHardwareScaler(it.isHardwareScalerEnabled)
            binding.videocallLocalVideo.setZOrderOverlay(it.isZOrderOverlay)
            binding.videocallLocalVideo.setVideoTrack(it.videoTrack)
        }

        diff(get = CallView.Model::isLandscape) {
            Timber.tag("Videocall.Ui").i("CallView applyUiOrientation landscape=%s", it)
            binding.videocallContentCallContainer.applyUiOrientation(it)
            binding.videocallControlsPanel.applyUiOrientation(it)
            binding.videocallMovingArea.applyUiOrientation(it)
            // The fragment's inset delegates then run again and read the new orientation.
            ViewCompat.requestApplyInsets(binding.root)
        }

        diff(get = CallView.Model::membersPanel) {
            binding.videocallCentralMemberPanel.isVisible = it.isVisible
            binding.videocallCentralMemberPanel.setViewModel(it.content)
        }

        diff(get = CallView.Model::fullScreenVideo) {
            binding.videocallFullScreenVideoView.isVisible = it.isVisible
            binding.videocallFullScreenVideoView.setViewModel(it.viewModel)
        }

        diff(get = CallView.Model::isEmbeddedContentVisible) {
            binding.videocallEmbeddedContent.isVisible = it
        }

        // Панель меню перерисовывается только при смене сигнатуры
        diff(get = CallView.Model::menuPanel, compare = { new, old -> new.signature == old.signature }) {
            // A new viewModel with an unchanged signature is skipped. The controls panel can
            // therefore keep showing older button data.
            Timber.tag("Videocall.Ui").i(
                "CallView menuPanel signature=%s buttons=%d options=%d",
                it.signature,
                it.viewModel.buttons.size,
                it.viewModel.options.size,
            )
            binding.videocallControlsPanel.setViewModel(it.viewModel)
        }
    }
}
