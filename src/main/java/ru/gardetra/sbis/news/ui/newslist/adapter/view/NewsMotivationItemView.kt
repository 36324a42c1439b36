/*
 * Vertical LinearLayout for person-list cards in the feeds, with a NewsCardViewDelegate attached
 * to this view that supplies the isSquarePreview flag used when measuring.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.news.view.listview.item.NewsCardViewDelegate

/**
 * View для отрисовки списка персон в лентах
 * @param context текущий контекст
 * @param attrs аттрибуты
 *
 * @see NewsCardViewDelegate
 */
internal class NewsMotivationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val delegate = NewsCardViewDelegate(this)

    init {
        orientation = VERTICAL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when {
            // With a square preview and a height the parent does not fix, the width spec is reused
            // as the height spec, so an EXACTLY 360px width gives an EXACTLY 360px height; an
            // EXACTLY height is kept as given.
            delegate.isSquarePreview && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY -> {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec)
            }
            else -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
