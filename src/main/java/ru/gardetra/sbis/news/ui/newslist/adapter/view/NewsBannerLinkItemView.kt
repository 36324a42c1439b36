/*
 * Frame for a banner-link news card with a minimum height and a pressed-state foreground. It
 * measures itself square when NewsCardViewDelegate reports a square preview.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.view.listview.item.NewsCardViewDelegate

class NewsBannerLinkItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val delegate = NewsCardViewDelegate(this)

    init {
        minimumHeight = resources.getDimensionPixelSize(R.dimen.news_list_item_banner_link_min_height)
        foreground = ContextCompat.getDrawable(context, ru.gardetra.sbis.design.R.drawable.selectable_item_background)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When the parent leaves the height open, the width spec is reused for the height. For
        // example, an exact width of 300 px gives a 300 by 300 px card. An exact height is always
        // honoured.
        if (delegate.isSquarePreview && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            val measureSpec = widthMeasureSpec
            super.onMeasure(measureSpec, measureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
