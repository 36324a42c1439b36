package ru.gardetra.sbis.news.adapter.item.data

import android.text.Spannable

/**
 * Data for news header verstka
 * @param logoUrl Url to avatar, may be null or empty
 * @param header Header of the news, may be null or empty
 * @param subHeader  Subheader, may be null
 */
data class NewsHeaderData(
    var logoUrl: String? = null,
    var header: Spannable? = null,
    var subHeader: String? = null
)
