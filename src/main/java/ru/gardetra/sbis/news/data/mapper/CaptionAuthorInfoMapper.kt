package ru.gardetra.sbis.news.data.mapper

import android.text.Spannable

import ru.gardetra.sbis.socnet.generated.Caption

/**
 * Маппер, преобразующий [Caption] в [Spannable], имеющий разукрашенный автора новости и имя получателя.
 */
interface CaptionAuthorInfoMapper {
    /**
     * Преобразовать [Caption].
     */
    fun apply(
        caption: Caption,
        otherCaption: Caption?,
        isAutoDoc: Boolean
    ): Spannable
}
