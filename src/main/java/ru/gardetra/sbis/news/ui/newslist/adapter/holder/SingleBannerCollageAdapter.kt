/*
 * Feeds a CollageView with at most one banner image. setContent stores a BannerViewData and
 * notifies the collage, and getItemCount reports one item or none. Each created ViewHolder is a
 * full-size SimpleDraweeView that loads the banner image through a Fresco controller built on
 * every bind.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.holder

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import ru.gardetra.sbis.design.collage.AbstractItemModel
import ru.gardetra.sbis.design.collage.CollageView
import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData

/**
 * Реализация [Adapter], которая прорисовывает из своего набора данных только первый элемент, если он не равен null.
 */
internal class SingleBannerCollageAdapter : CollageView.Adapter<SingleBannerCollageAdapter.ViewHolder>() {

    /**
     * Stays null until the first setContent call, and every item access below depends on it being
     * non-null.
     */
    private var banner: BannerViewData? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(inflateBannerView(parent.context))

    override fun getItemCount(): Int = if (banner != null) 1 else 0

    /**
     * The position is ignored. The !! relies on getItemCount having returned 0 while banner is
     * null.
     */
    override fun getItem(position: Int): AbstractItemModel = banner!!

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(banner!!)
    }

    fun setContent(banner: BannerViewData) {
        // The banners are compared with equals, so setting an equal banner skips the refresh.
        if (this.banner != banner) {
            this.banner = banner
            notifyDataSetChanged()
        }
    }

    private fun inflateBannerView(context: Context): SimpleDraweeView =
            SimpleDraweeView(context).apply {
                // CENTER_CROP combined with MATCH_PARENT fills the whole collage cell, cropping
                // the image edges as needed.
                hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
            }

    /**
     * [ViewHolder] баннера, растягиваемый на размеры родительской [CollageView].
     *
     * @param draweeView используемая вьюшка
     */
    internal class ViewHolder(private val draweeView: SimpleDraweeView) : CollageView.ViewHolder(draweeView) {

        /**
         * Each holder gets one builder, which is reused on every bind.
         */
        private val controllerBuilder = Fresco.newDraweeControllerBuilder()

        init {
            // The view is attached once per holder, and each new controller is registered in bind.
            DraweeViewRetryManager.attachToView(draweeView)
        }

        fun bind(banner: BannerViewData) {
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(banner.imageUrl))
                    .setProgressiveRenderingEnabled(true)

            // setOldController lets Fresco reuse the view's current controller, and
            // retainImageOnFailure keeps the last shown image if the new load fails.
            val controller = controllerBuilder
                    .setOldController(draweeView.controller)
                    .setImageRequest(imageRequest.build())
                    .setRetainImageOnFailure(true)
                    .build()
            DraweeViewRetryManager.attachToController(controller)
            draweeView.controller = controller
        }
    }

}
