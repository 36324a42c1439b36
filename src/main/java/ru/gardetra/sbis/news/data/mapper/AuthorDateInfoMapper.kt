package ru.gardetra.sbis.news.data.mapper

import android.text.Spannable

import ru.gardetra.sbis.socnet.generated.FeedFlags

/**
 * Маппер для [FeedFlags].
 */
interface AuthorDateInfoMapper {
    /**
     * Преобразовать [FeedFlags].
     */
    fun apply(flags: FeedFlags, dateText: String?,  isPending: Boolean): Spannable
}
