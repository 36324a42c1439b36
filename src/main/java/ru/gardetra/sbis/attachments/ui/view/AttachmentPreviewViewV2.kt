/*
 * A preview widget backed by a SabyImageView scaled to center-crop that reports successful image
 * loads to an optional listener. Both intermediate and final successes go through
 * dispatchLoadSuccess. It drops any notification still queued, then either calls the listener at
 * once or posts the call when the parent has a layout pending or this view is in layout.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.common_views.document.LoadImageListener
import ru.gardetra.sbis.design.saby_image_view.SabyImageView
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo
import ru.gardetra.sbis.saby_image.decl.SabyImageLoadingCallback
import ru.gardetra.sbis.saby_image.decl.SabyImageScale

/**
 * Версия виджета превью на базе [SabyImageView].
 */
class AttachmentPreviewViewV2 private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    sabyImageView: SabyImageView
) : BaseAttachmentPreviewView<SabyImageView>(context, attrs, defStyleAttr, defStyleRes, sabyImageView) {

    private var loadListener: LoadImageListener<Unit>? = null

    private val notifyLoadSuccess: Runnable = Runnable {
        loadListener?.onImageSuccessLoad(Unit)
    }

    override val loadingCallback: SabyImageLoadingCallback by lazy {
        object : SabyImageLoadingCallback {
            override fun onIntermediateSuccess(imageInfo: SabyImageInfo?) {
                dispatchLoadSuccess()
            }

            override fun onLoadingSuccess(imageInfo: SabyImageInfo?) {
                dispatchLoadSuccess()
            }
        }
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) : this(
        context = context,
        attrs = attrs,
        defStyleAttr = defStyleAttr,
        defStyleRes = defStyleRes,
        sabyImageView = SabyImageView(context).apply {
            setScale(SabyImageScale.CENTER_CROP)
        }
    )

    internal fun dispatchLoadSuccess() {
        // Removing the pending runnable first means an intermediate and a final success that
        // arrive during one layout cause only one posted call.
        removeCallbacks(notifyLoadSuccess)
        // Deferring keeps the listener from running while a layout is pending or in progress.
        if (parent?.isLayoutRequested == true || isInLayout) {
            post(notifyLoadSuccess)
        } else {
            notifyLoadSuccess.run()
        }
    }

    fun setLoadListener(listener: LoadImageListener<Unit>?) {
        loadListener = listener
    }
}
