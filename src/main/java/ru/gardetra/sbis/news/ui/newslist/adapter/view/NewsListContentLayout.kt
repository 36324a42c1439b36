/*
 * Card body for a news list item that arranges a banner image and the author container inside a
 * ConstraintLayout according to a BannerViewData. setBannerViewData picks the colors, background
 * and pressed foreground for the banner type, then rewrites the constraints of both children. A
 * ZEN banner stacks the image above the author row in a packed chain, while other banners, or no
 * banner, pin the children to the parent. In square-preview mode, onMeasure turns an open height
 * into the width, and the banner image fills that height through its constraints.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import ru.gardetra.sbis.news.view.BannerDraweeView
import ru.gardetra.sbis.news.view.listview.item.NewsCardViewDelegate

internal class NewsListContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Captured right after construction, so it holds the background from the XML attributes and is
     * restored for non-ZEN banners.
     */
    private val defaultBackground = background
    /**
     * Loaded the first time it is needed and cached for later toggles.
     */
    private var defaultForeground: Drawable? = null

    private val delegate = NewsCardViewDelegate(this)

    @SuppressLint("ObsoleteSdkInt")
    private fun setForegroundDrawableVisibility(visible: Boolean) {
        if (visible) {
            if (defaultForeground == null) {
                defaultForeground = ContextCompat.getDrawable(
                    context,
                    R.drawable.selectable_item_background
                )
            }
            foreground = defaultForeground
        } else {
            foreground = null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Same square rule as the banner link card: an open height is replaced by the width spec.
        if (delegate.isSquarePreview && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            val measureSpec = widthMeasureSpec
            super.onMeasure(measureSpec, measureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setBannerViewData(bannerData: BannerViewData?) {
        // Both children are looked up on each call, and the !! throws if the layout lacks either
        // one.
        val bannerImageView = findViewById<BannerDraweeView>(ru.gardetra.sbis.news.R.id.news_banner_logo)!!
        val authorContainer = findViewById<NewsListAuthorContainer>(ru.gardetra.sbis.news.R.id.news_author_container)!!
        if (bannerData != null) {
            bannerImageView.setBannerUrl(bannerData.imageUrl)
            // ZEN fills the card with the banner's dominant color and blends the image into it.
            // Other types only use that color as the image placeholder.
            if (bannerData.type == BannerViewData.Type.ZEN) {
                bannerImageView.invalidatePlaceholderColor()
                bannerImageView.setGradientColor(bannerData.dominantColor)
                setForegroundDrawableVisibility(true)
                setBackgroundColor(bannerData.dominantColor)
            } else {
                bannerImageView.setPlaceholderColor(bannerData.dominantColor)
                bannerImageView.invalidateGradientColor()
                setForegroundDrawableVisibility(false)
                background = defaultBackground
            }
        } else {
            setForegroundDrawableVisibility(false)
            background = defaultBackground
        }
        // The constraints are rewritten on every call, so a recycled card drops the previous
        // banner's layout.
        bannerImageView.visibility = if (bannerData != null) View.VISIBLE else View.GONE
        switchLayoutParams(bannerImageView, bannerData)
        switchLayoutParams(
            authorContainer,
            bannerData?.type == BannerViewData.Type.ZEN
        )
    }

    private fun switchLayoutParams(target: NewsListAuthorContainer, isZen: Boolean) {
        val layoutParams: ConstraintLayout.LayoutParams =
            target.layoutParams as ConstraintLayout.LayoutParams

        // ZEN places the author row below the banner. Otherwise the author row is pinned to the
        // parent top.
        layoutParams.topToBottom =
            if (isZen) ru.gardetra.sbis.news.R.id.news_banner_logo else ConstraintLayout.LayoutParams.UNSET

        layoutParams.topToTop =
            if (isZen) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID

        // A packed chain with bias 0 keeps the banner and the author row together at the top.
        layoutParams.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        layoutParams.verticalBias = 0F
        target.layoutParams = layoutParams
    }

    private fun switchLayoutParams(target: BannerDraweeView, bannerData: BannerViewData?) {
        val isZenBanner = bannerData?.type == BannerViewData.Type.ZEN
        val layoutParams: ConstraintLayout.LayoutParams =
            target.layoutParams as ConstraintLayout.LayoutParams

        // A height of 0 means match constraints, so in square preview the image stretches between
        // its vertical constraints. Otherwise it uses the banner's own imageHeight, or wraps its
        // content when there is no banner.
        layoutParams.height = when {
            bannerData == null -> ViewGroup.LayoutParams.WRAP_CONTENT
            delegate.isSquarePreview -> 0
            else -> bannerData.imageHeight
        }
        // A ZEN banner ends at the author row's top, which closes the chain together with the
        // author's top constraint. Other banners reach the parent bottom.
        layoutParams.bottomToBottom =
            if (isZenBanner) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToTop = if (isZenBanner) ru.gardetra.sbis.news.R.id.news_author_container else ConstraintLayout.LayoutParams.UNSET

        layoutParams.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        layoutParams.verticalBias = 0F
        // Reassigning layoutParams requests a new layout with the changed constraints.
        target.layoutParams = layoutParams
    }

}
