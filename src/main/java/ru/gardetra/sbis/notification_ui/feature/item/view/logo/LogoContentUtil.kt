/*
 * Binds logo view-models to views. Icon logos set the glyph, colour and pixel text size on a text
 * view. Image logos build a Fresco controller for a preview URL sized to the logo dimension. When
 * dynamic aspect ratio is on, a listener on that controller reads the final image size, sets the
 * view's aspect ratio and, for non-square images, switches one side of the layout params to wrap
 * content.
 */
package ru.gardetra.sbis.notification_ui.feature.item.view.logo

import android.graphics.drawable.Animatable
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.notification_ui.feature.item.model.template.IconLogoVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.ImageLogoVM
import ru.gardetra.sbis.notification_ui.feature.item.util.toPreviewerUrl

private fun PipelineDraweeControllerBuilder.configureControllerListener(
    view: SimpleDraweeView,
    dynamicAspectRatio: Boolean,
    defaultWidth: Int,
    defaultHeight: Int,
): PipelineDraweeControllerBuilder {
    // Without dynamic aspect ratio the builder is returned unchanged, so no listener is attached
    // and the layout params stay as given.
    if (!dynamicAspectRatio) {
        return this
    }
    val builder = this
    setControllerListener(object : BaseControllerListener<ImageInfo>() {
        private fun updateAspectRatio(imageInfo: ImageInfo?) {
            if (imageInfo == null) return
            val imageWidth = imageInfo.width.toFloat()
            val imageHeight = imageInfo.height.toFloat()

            // Example: a 200x100 image gives a ratio of 2.0, while a square image gives 1.0 and
            // returns before the layout params are touched.
            view.aspectRatio = imageWidth / imageHeight
            if (view.aspectRatio == 1f) return
            view.updateWidthHeight(imageWidth, imageHeight, defaultWidth, defaultHeight)
        }

        override fun onFinalImageSet(
            id: String?,
            imageInfo: ImageInfo?,
            animatable: Animatable?,
        ) {
            super.onFinalImageSet(id, imageInfo, animatable)
            updateAspectRatio(imageInfo)
        }
    })

    return builder
}

internal fun SbisTextView.setLogoVM(logoVM: IconLogoVM) {
    setSabyIcon(logoVM.icon)
    setTextColor(logoVM.iconColor.getColor(context))
    setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, logoVM.iconSize.getDimen(context))
}

private fun SimpleDraweeView.updateWidthHeight(
    imageWidth: Float,
    imageHeight: Float,
    defaultWidth: Int,
    defaultHeight: Int,
) {
    val layoutParams = layoutParams as ViewGroup.LayoutParams
    when {
        // Portrait images keep the default height and let the width wrap. Landscape images keep
        // the default width and let the height wrap.
        imageWidth < imageHeight -> {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = defaultHeight
        }
        imageWidth == imageHeight -> {
            // Leave default params - it is already right
        }
        else -> {
            layoutParams.width = defaultWidth
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
    // Setting the layout params again makes the view lay out with the changed sizes.
    setLayoutParams(layoutParams)
}

internal fun SimpleDraweeView.setLogoVM(
    logoVM: ImageLogoVM,
    controllerBuilder: PipelineDraweeControllerBuilder,
    logoDynamicAspectRatio: Boolean,
    defaultWidth: Int,
    defaultHeight: Int,
) {
    // The same pixel dimension is requested for both width and height of the preview.
    val dimen = logoVM.imageSize.getDimenPx(context)
    // The current controller is passed as the old one so the view can reuse it. The listener is
    // set before build() so the new controller includes it.
    this.controller = controllerBuilder
        .setUri(logoVM.url.toPreviewerUrl(dimen, dimen))
        .setAutoPlayAnimations(true)
        .setOldController(this.controller)
        .configureControllerListener(
            this,
            logoDynamicAspectRatio,
            defaultWidth,
            defaultHeight
        )
        .build()
}
