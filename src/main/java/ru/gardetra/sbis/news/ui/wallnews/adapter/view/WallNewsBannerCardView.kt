/*
 * A clickable FrameLayout card that shows a banner image over a background filled with the
 * banner's dominant color. The banner view is looked up in onFinishInflate, so the card must be
 * inflated from a layout containing news_wall_banner_view before setWallNewsVM is called. Its
 * height follows the delegate's square-preview flag during measuring.
 */
package ru.gardetra.sbis.news.ui.wallnews.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsBannerVM
import ru.gardetra.sbis.news.view.BannerDraweeView
import ru.gardetra.sbis.news.view.listview.item.NewsCardViewDelegate

/**
 * Card view представление для [WallNewsBannerVM]
 */
internal class WallNewsBannerCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Делегат, реализующий поведение card view */
    private val delegate = NewsCardViewDelegate(this)
    /**
     * Assigned in onFinishInflate. Calling setWallNewsVM before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bannerView: BannerDraweeView

    init {
        // The selectable background is drawn as a foreground, so press feedback appears above the
        // banner image.
        foreground = ContextCompat.getDrawable(context, ru.gardetra.sbis.design.R.drawable.selectable_item_background)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bannerView = requireViewById(R.id.news_wall_banner_view)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With square preview and a non-exact height, the width spec is reused as the height. An
        // EXACTLY 400px width then gives a 400px height. An exact height from the parent always
        // wins.
        if (delegate.isSquarePreview && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /** Установить [vm]*/
    fun setWallNewsVM(vm: WallNewsBannerVM) {
        bannerView.setBannerUrl(vm.bannerData.imageUrl)
        setBackgroundColor(vm.bannerData.dominantColor)
    }
}
