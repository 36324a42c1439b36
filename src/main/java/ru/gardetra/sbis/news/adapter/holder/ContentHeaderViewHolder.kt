/*
 * Fills a news header with an optional logo, a header and a subheader. Every view is looked up by
 * id and may be missing from the layout, so each one is nullable and reached through null checks.
 * In feed mode the header is limited to 2 lines and the subheader to 1; otherwise both are
 * unlimited. For motivation items the logo is made round when the holder is built. setData shows
 * the logo only for a non-empty URL and sets each text through a helper that also controls its
 * visibility.
 */
package ru.gardetra.sbis.news.adapter.holder

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.common.util.ViewHolderUtil
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.NewsHeaderData
import ru.gardetra.sbis.news.view.NewsAnimationDraweeView

/**
 * [BaseDataViewHolder] для отображения заголовка новости.
 *
 * @see NewsHeaderData
 */
internal class ContentHeaderViewHolder(root: View, private val feed: Boolean, private val isMotivation: Boolean) : BaseDataViewHolder<NewsHeaderData>() {

    private val logoView: SimpleDraweeView?
    private val headerView: SbisTextView?
    private val subHeaderView: SbisTextView?


    companion object {
        private const val HEADER_LINES_FOR_FEED = 2
        private const val SUB_HEADER_LINES_FOR_FEED = 1
    }

    init {
        logoView = root.findViewById(R.id.news_logo)
        // Int.MAX_VALUE effectively removes the line limit outside the feed.
        headerView = root.findViewById<SbisTextView>(R.id.news_header)?.apply { maxLines = if (feed) HEADER_LINES_FOR_FEED else Int.MAX_VALUE }
        subHeaderView = root.findViewById<SbisTextView>(R.id.news_subheader)?.apply { maxLines =  if (feed) SUB_HEADER_LINES_FOR_FEED else Int.MAX_VALUE  }
        logoView?.let { setupShape(it) }
    }

    /**
     * The roundness is applied twice: the view clips to an oval background outline, and Fresco's
     * own circle rounding is set. Logos that are not motivation logos keep their default shape.
     */
    private fun setupShape(logo: SimpleDraweeView) {
        if (isMotivation) {
            logo.outlineProvider = ViewOutlineProvider.BACKGROUND
            logo.clipToOutline = true
            logo.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
            }
            logo.hierarchy.roundingParams = RoundingParams.asCircle()
        }
    }

    override fun setData(data: NewsHeaderData) {
        val logoUri = data.logoUrl
        if (!TextUtils.isEmpty(logoUri)) {
            val parsedUri = Uri.parse(logoUri)
            logoView?.visibility = View.VISIBLE
            // An animated drawee view gets the URI as an animation source. Any other drawee loads
            // it as a plain image.
            when(logoView) {
                is NewsAnimationDraweeView -> logoView.setAnimationUri(parsedUri)
                else -> logoView?.setImageURI(parsedUri)
            }
            // Clipping is set again on every bind from the constructor flag.
            logoView?.clipToOutline = isMotivation
        } else {
            // A null or empty logo URL hides the logo view.
            logoView?.visibility = View.GONE
        }
        ViewHolderUtil.setSbisTextWithVisibility(headerView, data.header)
        ViewHolderUtil.setSbisTextWithVisibility(subHeaderView, data.subHeader)
    }
}
