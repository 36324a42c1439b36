/*
 * Binds the webinar's general info and, when the model asks for it, a preview of the recorded
 * video. The init block sets up three things: single-view clicks on the description, resizing the
 * preview container once the image loads, and taps on the preview. A tap calls the given callback
 * with the video's UUID and name. executeBind decides whether the preview container is shown and
 * starts loading the preview link.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.adapter

import android.view.View
import android.widget.FrameLayout

import com.facebook.imagepipeline.image.ImageInfo

import java.util.UUID

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common_views.OnSingleTapListener
import ru.gardetra.sbis.common_views.document.LoadImageListener
import ru.gardetra.sbis.meeting.cards.base.holders.MeetingBaseViewHolder
import ru.gardetra.sbis.meeting.cards.base.listeners.CardActionsListener
import ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarInfoVM
import ru.gardetra.sbis.meeting.databinding.MeetingWebinarCardGeneralInfoBinding
import ru.gardetra.sbis.richtext.view.RichViewLayout

internal class WebinarGeneralInfoViewHolder(
    binding: MeetingWebinarCardGeneralInfoBinding,
    listener: CardActionsListener? = null,
    private val videoPreviewClickListener: (View, UUID, String) -> Unit,
    descriptionSingleViewClickListener: RichViewLayout.SingleViewClickListener? = null
) : MeetingBaseViewHolder<WebinarInfoVM>(binding, listener) {

    init {
        binding.meetingDescriptionText.setSingleViewClickListener(
            descriptionSingleViewClickListener
        )
        binding.meetingWebinarPreview.setLoadPreviewListener(object :
            LoadImageListener<ImageInfo> {
            override fun onImageSuccessLoad(imageInfo: ImageInfo?) {
                onImageLoaded(binding.meetingRecordPreviewContainer, imageInfo)
            }
        })
        binding.meetingWebinarPreview.setOnSingleTapListener(object : OnSingleTapListener {
            override fun onSingleTap(view: View) {
                processSingleTapOnPreview(view)
            }
        })
    }

    /**
     * Вычисляет по [imageInfo] пропорции изображения и на основе этого устанавливает
     * высоту контейнера с изображением
     */
    private fun onImageLoaded(container: FrameLayout, imageInfo: ImageInfo?) {
        // Without image info, for example on a failed load, the container keeps its current
        // height.
        imageInfo ?: return
        val context = container.context
        val minSideInPx = DeviceUtils.getScreenMinSideInPx(context)
        // Height is the screen's shorter side divided by the image's aspect ratio. For example,
        // with a 1080 px shorter side and a 1280x720 image, the ratio is 1.777… and the height is
        // 607.5, which becomes 607 px. An image with zero height gives an infinite ratio and a 0
        // px container.
        val previewHeight =
            minSideInPx / (imageInfo.width.toFloat() / imageInfo.height.toFloat())
        container.layoutParams.height = previewHeight.toInt()
        // The layout params are changed in place, so a new layout pass has to be requested for the
        // height to take effect.
        container.requestLayout()
    }

    private fun processSingleTapOnPreview(view: View) {
        val model = dataModel
        // Taps are ignored before any model is bound and when the model does not ask for a
        // preview. A missing file name is sent as an empty string.
        if (model != null && model.needToShowWebinarRecordVideoPreview()) {
            val videoFileUUID = model.videoFileUUID!!
            videoPreviewClickListener.invoke(view, videoFileUUID, model.videoFileName ?: "")
        }
    }

    override fun executeBind(vm: WebinarInfoVM?) {
        super.executeBind(vm)
        vm ?: return
        // mBinding comes from the base holder. Binding stops quietly if it is not the general-info
        // binding.
        val itemBinding = mBinding as? MeetingWebinarCardGeneralInfoBinding ?: return

        if (vm.needToShowWebinarRecordVideoPreview()) {
            itemBinding.meetingRecordPreviewContainer.visibility = View.VISIBLE
            itemBinding.meetingWebinarPreview.setZoomToBorders(true)
            itemBinding.meetingWebinarPreview.loadPreview(vm.recordedVideoPreviewLink!!)
        } else {
            // Visibility is set on both branches because recycled holders may still show a
            // previous webinar's preview.
            itemBinding.meetingRecordPreviewContainer.visibility = View.GONE
        }
    }
}
