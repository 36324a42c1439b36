/*
 * Compound view that inflates the author row layout into itself and shows a CaptionVM's date and
 * author text.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.CaptionVM

internal class NewsListAuthorContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val dateInfoView: SbisTextView
    private val authorInfoView: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(
            R.layout.news_list_author_container,
            this,
            true
        )

        // The !! throws if the inflated layout lacks either id, so the failure happens at
        // construction.
        dateInfoView = findViewById<SbisTextView>(R.id.news_author_date_info)!!
        authorInfoView = findViewById<AppCompatTextView>(R.id.news_author_info)!!
    }

    /**
     * A null caption clears both texts, so a reused view shows no stale author.
     */
    fun setCaptionVM(captionVM: CaptionVM?){
        dateInfoView.text = captionVM?.date
        authorInfoView.text = captionVM?.authorInfo
    }

}
