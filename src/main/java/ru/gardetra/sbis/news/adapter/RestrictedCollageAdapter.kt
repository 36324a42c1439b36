/*
 * Fills a collage with news attachments, showing at most maxShown cells; when there are more
 * attachments than that, the last cell uses a separate layout that overlays a "+N" count of the
 * hidden ones. Assigning items triggers a full refresh only when the new list differs, and each
 * holder then loads its attachment's preview through Fresco, downscaling previews much larger than
 * the cell. Clicks from every holder go through one shared listener that receives the cell
 * position and reads the adapter's current items when the click happens.
 */
package ru.gardetra.sbis.news.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import ru.gardetra.sbis.design.collage.CollageView
import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.listener.AttachmentClickListener
import ru.gardetra.sbis.news.adapter.listener.OpenAttachmentOnClickListener
import ru.gardetra.sbis.news.view.NewsCollagePlaceholderDrawable
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import kotlin.math.max
import kotlin.math.min

/**
 * Адаптер, заполняющий коллаж [CollageView] вложениями из новости.
 * Оставляет максимум [maxShown] вложений видимыми, последний элемент
 * заполняется заглушкой: "+XXX", обозначающей количество скрытых вложений.
 */
internal class RestrictedCollageAdapter(attachmentOpenHelper: AttachmentOpenHelper) :
        CollageView.Adapter<RestrictedCollageAdapter.BaseViewHolder>() {

    /**
     * Shared by all holders; getContent reads the items property at click time, so a click
     * resolves against the list held then, not the one present when the holder was created.
     */
    private val attachmentClickListener: AttachmentClickListener =
            object : OpenAttachmentOnClickListener(attachmentOpenHelper) {
                override fun getContent(): List<AttachmentModel> =
                    this@RestrictedCollageAdapter.items
            }

    /**
     * @see AttachmentModel
     */
    var items: List<AttachmentModel> = emptyList()
        set(value) {
            // Equal lists are ignored, so rebinding the same data does not redraw the collage.
            if (field == value) {
                return
            }

            // When the sizes match, items are compared one by one; the first difference falls
            // through and replaces the list.
            if (!field.isEmpty() && field.size == value.size) {
                var isSame = true
                for (i in field.indices) {
                    if (field[i] != value[i]) {
                        isSame = false
                        break
                    }
                }

                if (isSame) {
                    return
                }
            }

            // Any real change leads to notifyDataSetChanged, so every cell is rebound, including
            // the count text.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Максимальное количество показываемых вложений.
     * Последняя ячейка будет занята под [R.layout.news_collage_item_remain].
     */
    var maxShown: Int = 5

    /**
     * Количество скрытых вложений -
     * количесвто вложений после [maxShown]
     */
    private val remainCounter: Int
        get() = max(0, items.size - maxShown)

    /**
     * Example: 7 items with maxShown 5 give 2 hidden and "+2"; 99 hidden give "+99", while 100 or
     * more give "99+".
     */
    private val remainText: String
        get() = remainCounter.let {
            if (it < 100) {
                "+$it"
            } else {
                "99+"
            }
        }

    /**
     * Example: 3 items with maxShown 5 give 3 cells; 12 items give 5.
     */
    override fun getItemCount(): Int {
        return min(items.size, maxShown)
    }

    override fun getItemViewType(position: Int): Int {
        // Only with more items than maxShown does the last cell (position maxShown - 1) get the
        // count layout; exactly maxShown items all use the plain layout.
        return if (items.size > maxShown && position >= maxShown - 1) {
            REMAIN_VIEW_TYPE
        } else {
            BASE_VIEW_TYPE
        }
    }

    override fun getItem(position: Int): AttachmentModel {
        return items[position]
    }

    /**
     * The position is stored before binding so the holder's click handler reports the current
     * cell; the count holder also shows that item's image under its text.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.position = position
        holder.setImage(items[position])
        if (holder is RemainViewHolder) {
            holder.textView.text = remainText
        }
    }

    /**
     * Any view type other than the two constants throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BASE_VIEW_TYPE -> {
                val view = inflater.inflate(
                        R.layout.news_collage_item_main,
                        parent,
                        false
                )
                BaseViewHolder(view, attachmentClickListener)
            }
            REMAIN_VIEW_TYPE -> {
                val view = inflater.inflate(
                        R.layout.news_collage_item_remain,
                        parent,
                        false
                )
                RemainViewHolder(view, attachmentClickListener)
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType.")
        }
    }

    internal open class BaseViewHolder(
            view: View,
            clickListener: AttachmentClickListener?) : CollageView.ViewHolder(view) {

        private val imageView: SimpleDraweeView = view.requireViewById(R.id.news_image_view)

        /**
         * Looked up with findViewById, so a layout without the play button yields null and
         * setImage skips the visibility change.
         */
        private val playButton: ImageView? = view.findViewById(R.id.news_play_button)

        /**
         * One builder per holder, reused for every image it loads.
         */
        private val controllerBuilder = Fresco.newDraweeControllerBuilder()

        @Suppress("DEPRECATION")
        private val placeholderDrawable = NewsCollagePlaceholderDrawable(view.context)

        /**
         * Read inside the click lambda when a click happens, so it must be updated on every bind.
         */
        var position = 0

        init {
            DraweeViewRetryManager.attachToView(imageView)
            // With a null listener, a null click listener is set and the image does nothing on
            // tap.
            imageView.setOnClickListener(clickListener?.let { listener ->
                View.OnClickListener { clickedView ->
                    listener.onItemClick(clickedView.context, position)
                }
            })

            imageView.hierarchy.setPlaceholderImage(placeholderDrawable)
        }

        /**
         * Устанавливает изображение [AttachmentModel.previewUrl]
         * в ImageView. Если изображение слишком велико, осуществляет
         * его ресайз.
         */
        fun setImage(image: AttachmentModel) {
            // Icon parameters are set first so the placeholder matches the current attachment,
            // even when there is no preview to load.
            placeholderDrawable.setIconParams(image.documentIconParams)

            // Отображаем play button у ячеек с видео.
            playButton?.visibility = if (image.isVideo) View.VISIBLE else View.INVISIBLE

            val previewUrl = image.previewUrl
            // Without a preview URL the previous image request is dropped, so a recycled holder
            // does not show the last attachment's picture.
            if (previewUrl == null) {
                imageView.setImageURI(null as Uri?)
                return
            }

            val builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(previewUrl))
                    .setProgressiveRenderingEnabled(true)

            // ресайзим изображения, которые заметно больше размера view.
            val previewBoxSize = image.width * image.height
            // A view that has not been laid out yet has size 0, so the resize is skipped. Example:
            // a 2000x1500 preview (3,000,000 px) in a 1000x1000 view gives a ratio of 3 > 1.5, so
            // the request is resized to 1000x1000.
            val imageViewSize = imageView.width * imageView.height
            if (previewBoxSize > 0
                    && imageViewSize > 0
                    && previewBoxSize.toDouble() / imageViewSize > IMAGE_RESIZE_FACTOR) {
                builder.setResizeOptions(ResizeOptions(imageView.width, imageView.height))
            }

            // Passing the old controller lets Fresco reuse it; retainImageOnFailure keeps the last
            // successful image visible if this request fails.
            val controller = controllerBuilder
                    .setOldController(imageView.controller)
                    .setImageRequest(builder.build())
                    .setRetainImageOnFailure(true)
                    .build()
            DraweeViewRetryManager.attachToController(controller)
            imageView.controller = controller
        }

        companion object {

            // Размер изображения, которое будет пересчитано в случае, если оно больше размера соответствующей
            // view, в определенное число раз.
            private const val IMAGE_RESIZE_FACTOR = 1.5
        }

    }

    /**
     * Differs from the base holder only by the count text, which onBindViewHolder fills after
     * setImage.
     */
    internal inner class RemainViewHolder(
            view: View,
            clickListener: AttachmentClickListener?)
        : BaseViewHolder(view, clickListener) {

        val textView: TextView = view.requireViewById(R.id.news_remain_count_view)
    }

    companion object {
        /**
         * Returned by getItemViewType and matched in onCreateViewHolder; both places must use the
         * same values.
         */
        private const val BASE_VIEW_TYPE = 0
        private const val REMAIN_VIEW_TYPE = 1
    }
}
