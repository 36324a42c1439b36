/*
 * Shows one square thumbnail cell: a SabyImageView fills the frame, and each bind resizes the
 * cell, loads the preview and updates the scale. setThumbnailListItem sets the pixel size and
 * corner radius. It starts an image load only when the preview object differs from the last one,
 * and it always sets the icon placeholder. Scale changes are animated with a ValueAnimator that is
 * ended before each bind and on detach, so only one animation runs at a time.
 */
package ru.gardetra.sbis.viewer.slider.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.saby_image_view.SabyImageView
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholder
import ru.gardetra.sbis.saby_image.decl.SabyImageRequest
import ru.gardetra.sbis.saby_image.decl.SabyImageScale
import ru.gardetra.sbis.saby_image.decl.SabyImageTargetSize
import ru.gardetra.sbis.viewer.decl.viewer.ViewerThumbnailPreview
import ru.gardetra.sbis.viewer.decl.viewer.ViewerThumbnailViewModel
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

/**
 * Элемент списка с тумбнейлом
 *
 */
class ThumbnailListItemView  : FrameLayout {

    /**
     * imageView is declared below, but property initializers run before a secondary constructor's
     * body, so it already exists here. All three constructors do the same setup.
     */
    constructor(context: Context) : super(context) {
        imageView.setScale(SabyImageScale.CENTER_CROP)
        imageView.setContentBackgroundColor(ContextCompat.getColor(context, R.color.palette_color_white1))
        addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        imageView.setScale(SabyImageScale.CENTER_CROP)
        imageView.setContentBackgroundColor(ContextCompat.getColor(context, R.color.palette_color_white1))
        addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        imageView.setScale(SabyImageScale.CENTER_CROP)
        imageView.setContentBackgroundColor(ContextCompat.getColor(context, R.color.palette_color_white1))
        addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Created with this view's context and added to the frame by whichever constructor runs.
     */
    private val imageView = SabyImageView(context)
    private var scaleAnimator: ValueAnimator? = null
    private var currentPreview: ViewerThumbnailPreview? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends any running scale animation so it does not outlive the window.
        invalidateScaleAnimator()
    }

    private fun invalidateScaleAnimator() {
        // end() jumps the animation to its final value, so the scale lands on the target instead
        // of stopping midway.
        scaleAnimator?.end()
        scaleAnimator = null
    }

    /**
     * Установить существующий элемент списка
     */
    fun setThumbnailListItem(thumbnailListItem: ThumbnailListItem) {
        // layoutParams must already be set, as when a list has added this view.
        setSizePx(thumbnailListItem.sizeInPx)
        // The decode target uses the same pixel size as the cell.
        setThumbnailViewModel(thumbnailListItem.viewModel, SabyImageTargetSize(thumbnailListItem.sizeInPx.toUInt()))
        imageView.setCornerRadius(SbisDimen.Px(thumbnailListItem.cornerRadiusInPx))
        // Ending the previous animation first makes scaleX below hold its final value rather than
        // an in-between one.
        invalidateScaleAnimator()

        val contentView = this
        // A rebind with an unchanged factor keeps the current scale and starts no animation.
        if (contentView.scaleX == thumbnailListItem.scaleFactor) {
            return
        }
        // Going back to 1 snaps at once, while any other factor animates from the current scale,
        // for example from 1 to 1.2.
        if (thumbnailListItem.scaleFactor == 1f) {
            contentView.scaleX = 1f
            contentView.scaleY = 1f
            return
        }
        // Runs with ValueAnimator's default duration and applies the same value to both axes.
        val valueAnimator = ValueAnimator.ofFloat(contentView.scaleX, thumbnailListItem.scaleFactor)
        valueAnimator.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            contentView.scaleX = value
            contentView.scaleY = value
        }
        valueAnimator.start()
        scaleAnimator = valueAnimator
    }

    private fun setSizePx(value: Int) {
        val params = layoutParams
        // Skips a layout request when the cell is already square at this size.
        if (value == params.width && value == params.height) {
            return
        }
        params.width = value
        params.height = value
        layoutParams = params
    }

    private fun setThumbnailViewModel(viewModel: ViewerThumbnailViewModel, resizeOptions: SabyImageTargetSize) {
        // Previews are compared by equality, so rebinding the same preview does not restart its
        // load.
        if (currentPreview != viewModel.preview) {
            currentPreview = viewModel.preview
            // Начинаем грузить соответствующий урл
            when (val preview = viewModel.preview) {
                is ViewerThumbnailPreview.BySizeableUrl -> {
                    imageView.load(SabyImageRequest(preview.sizeableUrl, resizeOptions = resizeOptions))
                }
                is ViewerThumbnailPreview.ByUri -> {
                    imageView.load(SabyImageRequest(preview.uri, resizeOptions = resizeOptions))
                }
                null -> {
                    imageView.load(SabyImageRequest(Uri.EMPTY)) // Загрузим пустой урл, чтобы сбросить предыдущую
                }
            }
        }
        // Не дожидаясь загрузки урла, сразу устанавливаем плейсхолдер
        imageView.setPlaceholder(SabyImagePlaceholder(viewModel.icon, SabyImageScale.CENTER_INSIDE))
    }
}
