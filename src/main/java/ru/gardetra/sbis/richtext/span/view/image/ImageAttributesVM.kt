package ru.gardetra.sbis.richtext.span.view.image

import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.richtext.R
import ru.gardetra.sbis.richtext.span.view.BaseAttributesVM
import ru.gardetra.sbis.richtext.view.RichViewLayout

/**
 * Модель изображения богатого текста.
 *
 * @property uuid идентификатор файла изображения.
 * @property previewUrl адрес превью изображения.
 * @property width ширина изображения, 0 — неизвестна.
 * @property height высота изображения, 0 — неизвестна.
 * @property isLocalPreview превью лежит на устройстве.
 */
class ImageAttributesVM(
    tag: String,
    val uuid: String?,
    val previewUrl: String?,
    val width: Int = 0,
    val height: Int = 0,
    val isLocalPreview: Boolean = false
) : BaseAttributesVM(tag) {

    override fun createViewHolderFactory() = RichViewLayout.ViewHolderFactory { parent ->
        val context = parent.context
        val imageView = SimpleDraweeView(context).apply {
            scaleType = ImageView.ScaleType.FIT_START
            layoutParams = RichViewLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.richtext_image_default_height)
            )
        }
        ImageViewHolder(imageView)
    }

    /**
     * Вью изображения.
     */
    private class ImageViewHolder(private val imageView: SimpleDraweeView) :
        RichViewLayout.ViewHolder<ImageAttributesVM>(imageView) {

        override fun bind(vm: ImageAttributesVM) {
            imageView.aspectRatio = if (vm.width > 0 && vm.height > 0) vm.width.toFloat() / vm.height else 0f
            imageView.setImageURI(vm.previewUrl)
        }

        override fun onRecycle() {
            super.onRecycle()
            imageView.setImageURI(null as String?)
        }
    }
}
