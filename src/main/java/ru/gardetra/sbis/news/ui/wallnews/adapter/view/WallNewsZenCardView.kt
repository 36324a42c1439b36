/*
 * A vertical, clickable card showing a banner image, a title and a description from a
 * WallNewsZenVM. The three child views are found in onFinishInflate, so setWallNewsVM works only
 * on a card inflated from a layout that contains those ids. Measuring follows the delegate's
 * square-preview flag, as in the banner card. The VM's dominant color is used both for the banner
 * gradient and for the card background.
 */
package ru.gardetra.sbis.news.ui.wallnews.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.util.ViewHolderUtil
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsZenVM
import ru.gardetra.sbis.news.view.BannerDraweeView
import ru.gardetra.sbis.news.view.listview.item.NewsCardViewDelegate

/**
 * Card view представление для [WallNewsZenVM].
 */
internal class WallNewsZenCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These three lateinit fields are set in onFinishInflate. Reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bannerView: BannerDraweeView
    private lateinit var titleView: SbisTextView
    private lateinit var descriptionView: TextView

    /** Делегат, реализующий поведение card view */
    private val delegate = NewsCardViewDelegate(this)

    init {
        // Set in code so that the banner, title and description stack vertically whatever the
        // layout XML says.
        orientation = VERTICAL
        foreground = ContextCompat.getDrawable(context, ru.gardetra.sbis.design.R.drawable.selectable_item_background)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bannerView = requireViewById(R.id.news_wall_zen_banner)
        titleView = requireViewById(R.id.news_wall_zen_title)
        descriptionView = requireViewById(R.id.news_wall_zen_description)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // If square preview is on and the parent does not fix the height, the width spec is passed
        // as the height. An EXACTLY 360px width then requests 360px of height. Otherwise the given
        // specs are used unchanged.
        if (delegate.isSquarePreview && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /** Установить [vm]*/
    fun setWallNewsVM(vm: WallNewsZenVM) {
        // The title and description go through helpers that set each view's visibility together
        // with its text.
        ViewHolderUtil.setSbisTextWithVisibility(titleView, vm.title)
        ViewHolderUtil.setTextWithVisibility(descriptionView, vm.description)
        val bannerData = vm.bannerData
        bannerView.setBannerUrl(bannerData.imageUrl)
        // The same dominant color feeds the banner gradient and the card background set on the
        // next line.
        bannerView.setGradientColor(bannerData.dominantColor)
        setBackgroundColor(bannerData.dominantColor)
    }
}
