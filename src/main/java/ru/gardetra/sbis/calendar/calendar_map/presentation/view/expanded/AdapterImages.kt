/*
 * Shows a list of Image items as fixed-size square Fresco drawee views and reports taps through an
 * optional RxJava subject. onCreateViewHolder builds each view in code from dimension resources,
 * and ImageHolder.bind chooses between a local file and a previewer URL for the item. A holder
 * reloads its picture only when the chosen source differs from the one it last loaded. Each tap
 * emits an ImageClick carrying the whole content list and the tapped position.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view.expanded

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import io.reactivex.subjects.Subject
import java.io.File
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.Image
import ru.gardetra.sbis.common.util.PreviewerUrlUtil

/**
 * Адаптер реклицера изображений
 *
 * @param subject Имитация event [ImageClick]
 *
 */
class AdapterImages(
    var subject: Subject<ImageClick>?
) : AbstractListAdapter<Image, AdapterImages.ImageHolder>() {

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The view is built in code rather than inflated: a square of the photo size with margins only
     * on the right and bottom, so neighbouring items are spaced on one side. Fade duration 0 makes
     * a loaded image appear at once instead of fading in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageSize = parent.context.resources.getDimensionPixelSize(
            R.dimen.calendar_design_activity_day_photo_size
        )
        val margin = parent.context.resources.getDimensionPixelSize(
            R.dimen.calendar_design_activity_day_photo_margin
        )
        val view = SimpleDraweeView(parent.context)

        val lp = ViewGroup.MarginLayoutParams(imageSize, imageSize)
        lp.setMargins(0, 0, margin, margin)
        view.layoutParams = lp
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        view.hierarchy = GenericDraweeHierarchyBuilder(parent.context.resources)
            .setFadeDuration(0)
            .build()
        return ImageHolder(view)
    }

    /**
     * ViewHolder изображения
     *
     * @param view View
     *
     */
    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Source last passed to setImageURI by this holder, null until the first bind; it lets
         * rebinding the same image skip a reload when a recycled holder gets the same item again.
         */
        private var lastImageUrl: String? = null
        /**
         * Same dimension as the view's size, used as both width and height when asking the
         * previewer for an image, so the request matches the displayed square.
         */
        private val size: Int =
            view.context.resources.getDimensionPixelSize(R.dimen.calendar_design_activity_day_photo_size)

        /**
         * Null and empty both count as missing: fullImageUrl wins, thumbnailUrl is the fallback,
         * and null comes back when both are missing.
         */
        private fun tryFullImageUrl(image: Image): String? {
            return if (!image.fullImageUrl.isNullOrEmpty()) image.fullImageUrl
            else if (!image.thumbnailUrl.isNullOrEmpty()) image.thumbnailUrl
            else null
        }

        fun bind(position: Int) {
            // The listener is replaced on every bind so the emitted position always matches the
            // current item; when subject is null, taps are ignored.
            itemView.setOnClickListener { subject?.onNext(ImageClick(content, position)) }
            // A non-null localPath takes priority and is used as is; only otherwise is a remote
            // URL formatted at size x size with CROP scaling.
            var imageUrl = content[position].localPath ?: PreviewerUrlUtil.formatImageUrl(
                tryFullImageUrl(content[position]),
                size,
                size,
                PreviewerUrlUtil.ScaleMode.CROP
            )
            if (lastImageUrl != imageUrl) {
                lastImageUrl = imageUrl
                // A local path must become a file URI through Uri.fromFile, while a remote URL
                // string is passed to Fresco directly.
                if (content[position].localPath != null) {
                    (itemView as SimpleDraweeView).setImageURI(Uri.fromFile(File(lastImageUrl!!)))
                } else {
                    (itemView as SimpleDraweeView).setImageURI(lastImageUrl)
                }
            }
        }
    }
}
