/*
 * Shared screen for video previewers: it inflates a layout holding a preview view and a play
 * button, fills the preview from a view model that each subclass builds, and hands the play action
 * to the subclass. The view model is rebuilt when the view is created, and again whenever
 * arguments change while a view exists. Image loading results toggle immersive mode: success turns
 * it on and failure turns it off.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.attachments.databinding.AttachmentsVideoPreviewerFragmentBinding
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.disableImmersiveMode
import ru.gardetra.sbis.attachments.viewer.previewer.enableImmersiveMode
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo
import ru.gardetra.sbis.saby_image.decl.SabyImageLoadingCallback

/**
 * Базовый класс для фрагментов-превьюверов видео.
 *
 * @param T тип аргументов превьювера.
 *
 * @see LocalVideoPreviewerFragment
 * @see WebVideoPreviewerFragment
 *
 */
@SuppressLint("ClickableViewAccessibility")
internal abstract class BaseVideoPreviewerFragment<T> : AttachmentPreviewerFragment<T>(), SabyImageLoadingCallback
    where T : Parcelable {

    // Holds the binding only between onCreateView and onDestroyView; binding dereferences it with
    // !!, so any access outside that window throws a NullPointerException.
    private var _binding: AttachmentsVideoPreviewerFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Создай [AttachmentPreviewViewModel] для данного превьювера видео.
     */
    abstract fun createPreviewViewModel(): AttachmentPreviewViewModel

    /**
     * Воспроизведи видео, стоит вызвать когда пользователь нажимает на кнопку воспроизведения.
     */
    abstract fun playVideo()

    // Rebuilds the preview so a live view follows new arguments; with no view yet, onViewCreated
    // applies them later through updatePreviewViewModel.
    override fun onArgsUpdated() {
        super.onArgsUpdated()
        // Need check, because args changed even before createView
        if (view !== null) {
            updatePreviewViewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AttachmentsVideoPreviewerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Clearing the binding after super drops the references to the inflated views once the view is
    // gone, while the fragment itself may live on.
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoadingFailure(throwable: Throwable) {
        disableImmersiveMode()
    }

    override fun onLoadingSuccess(imageInfo: SabyImageInfo?) {
        enableImmersiveMode()
    }

    // The preview view is fully wired before updatePreviewViewModel runs at the end: this fragment
    // is passed as both the single-tap and the controller listener, animations auto-play and zoom
    // gestures are off.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.attachmentsPreviewView.setOnSingleTapListener(this)
        binding.attachmentsPreviewView.setControllerListener(this)
        binding.attachmentsPreviewView.setAutoPlayAnimation(true)
        binding.attachmentsPreviewView.disableZoomGestures()

        binding.attachmentsPlayBtn.preventDoubleClickListener {
            playVideo()
        }
        updatePreviewViewModel()
    }

    // Each call asks the subclass for a fresh view model and replaces the one on the preview view,
    // so it needs a live binding.
    private fun updatePreviewViewModel() {
        binding.attachmentsPreviewView.setViewModel(createPreviewViewModel())
    }
}
