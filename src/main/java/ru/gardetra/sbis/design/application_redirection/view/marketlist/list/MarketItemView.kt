/*
 * Draws one market list row: a square frame holding the Fresco icon under a skeleton, followed by
 * a skeleton around the title text. For a Stub, bind shows both skeletons over random filler text.
 * For a Default, it sets the name and loads a resized icon. A controller listener keeps the icon
 * skeleton up while an image loads and after a failure, and removes it once the final image is
 * set.
 */
package ru.gardetra.sbis.design.application_redirection.view.marketlist.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.net.toUri
import androidx.core.view.isInvisible
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.application_redirection.R
import ru.gardetra.sbis.design.application_redirection.view.marketlist.MarketListStyleHolder
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.skeleton_view.SkeletonView
import timber.log.Timber

/**
 * Представление элемента ленты маркета.
 *
 */
@SuppressLint("ViewConstructor")
internal class MarketItemView(context: Context, styleHolder: MarketListStyleHolder) : LinearLayout(context) {

    private val iconSize
            = styleHolder.iconSize

    private val iconView
            = SimpleDraweeView(context).apply {
                id = R.id.design_application_redirection_list_item_icon_view_id
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            }

    /**
     * It is added after iconView in the same frame, so when shown it is drawn on top of the icon.
     * It starts in skeleton state.
     */
    private val iconSkeletonView
            = SkeletonView(context, skeletonMask = View(context), config = styleHolder.skeletonMarketConfig).apply {
                id = R.id.design_application_redirection_list_item_skeleton_icon_view_id
                showSkeleton()
            }


    private val iconFrameLayout
            = FrameLayout(context).apply {

                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LayoutParams(iconSize, iconSize).apply {
                   rightMargin = styleHolder.itemIconTitleOffset
                   gravity = Gravity.CENTER_VERTICAL
                }

                addView(iconView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                addView(iconSkeletonView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

           }


    private val titleView
            = SbisTextView(context).apply {
                id = R.id.design_application_redirection_list_item_title_view_id
                setTextColor(styleHolder.textColor)
                textSize = styleHolder.itemTextSize
                typeface = styleHolder.itemTypeFace
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }

    /**
     * Built with titleView as its skeletonMask. This class adds only this skeleton to the row,
     * never titleView itself.
     */
    private val titleSkeletonView
            = SkeletonView(context, skeletonMask = titleView, config = styleHolder.skeletonMarketConfig).apply {
                id = R.id.design_application_redirection_list_item_skeleton_title_view_id
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                showSkeleton()
            }


    /**
     * Attached only to controllers with a non-null uri. onSubmit covers a new request with the
     * skeleton, onFinalImageSet reveals the loaded image, and onFailure brings the skeleton back.
     */
    private val iconControllerListener: BaseControllerListener<ImageInfo> = object : BaseControllerListener<ImageInfo>() {
        override fun onFailure(id: String?, throwable: Throwable?) {
            iconSkeletonView.showSkeleton()
            super.onFailure(id, throwable)
        }

        override fun onSubmit(id: String?, callerContext: Any?) {
            iconSkeletonView.showSkeleton()
            super.onSubmit(id, callerContext)
        }

        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            iconSkeletonView.hideSkeleton()
            super.onFinalImageSet(id, imageInfo, animatable)
        }
    }

    init {

        orientation = HORIZONTAL
        id = R.id.design_application_redirection_list_item_view_id

        addView(iconFrameLayout)
        addView(titleSkeletonView)
    }

    /**
     * A view previously bound to a Stub still shows the title skeleton, so it is hidden before the
     * name is set.
     */
    private fun bindDefaultModel(item: MarketDataListItem.Default) {

        titleSkeletonView.hideSkeleton()

        titleView.text = item.name

        val icon = getResizedIconUri(item.icon)
        updateController(iconView, icon)
        // Without a uri no listener is attached, so the icon skeleton is shown here. The drawee is
        // hidden with isInvisible, which keeps its space in the frame.
        if (icon == null) {
            iconSkeletonView.showSkeleton()
        }
        iconView.isInvisible = item.icon == null
    }

    private fun bindStubModel() {
        // The filler text only sizes the title skeleton. For example, a random length of 12 gives
        // twelve "a" characters, so stub rows get placeholders of differing widths.
        val textLength = (8..24).random()
        titleView.text = "a".repeat(textLength)

        titleSkeletonView.showSkeleton()
        iconSkeletonView.showSkeleton()
    }

    /**
     * Requests a URL of iconSize by iconSize from PreviewerUrlUtil. A null result or a thrown
     * error (which is logged) falls back to the original url, and a null url then gives a null
     * Uri.
     */
    private fun getResizedIconUri(url: String?): Uri? = try {
        PreviewerUrlUtil.formatImageUrl(
            url, iconSize, iconSize, PreviewerUrlUtil.ScaleMode.RESIZE
        ) ?: url
    } catch (th: Throwable) {
        Timber.w(th, "Ошибка форматирования изображения превьюером по ссылке: $url.")
        url
    }?.toUri()

    private fun updateController(view: SimpleDraweeView, uri: Uri?) {
        view.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(ImageRequest.fromUri(uri))
            .setControllerListener(if (uri != null) iconControllerListener else null)
            .setOldController(view.controller)
            .build()
    }

    /**
     * Выполнить связывание вью с моделью.
     *
     * @param item Связываемая модель.
     */
    fun bind(item: MarketDataListItem) {
        // Stub is handled by this equality check and early return, so the when below only sees the
        // other items.
        if (item == MarketDataListItem.Stub) {
            bindStubModel()
            return
        }
        when(item) {
            is MarketDataListItem.Default -> bindDefaultModel(item = item)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
