/*
 * Stateless helpers for news cards. They format dates for display, give localized filter titles,
 * and build group and forum URLs. They also turn motivation recipients into person view data and
 * test event types. Null dates give null rather than an empty string.
 */
package ru.gardetra.sbis.news.util

import android.content.Context
import java.util.Date
import org.apache.commons.lang3.StringUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.binding.motivation.MotivationPersonData
import ru.gardetra.sbis.socnet.generated.FeedEventType
import ru.gardetra.sbis.socnet.generated.FilterType
import ru.gardetra.sbis.socnet.generated.MotivationRecipient

/**
 * Утилиты для новостей.
 */
object NewsUtil {

    const val PROGRESS_MIN_DURATION_MS = 500L
    // region Card format

    /**
     * Форматирование даты мотивации.
     */
    fun formatMotivationDate(date: Date?): String? {
        return date?.let {
            DateFormatUtils.format(it, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
        }
    }

    /**
     * Форматирование времени и даты публикации новости.
     */
    fun formatPublishDate(date: Date?): String? {
        // Choosing between a time-only and a date form happens inside DateFormatUtils; this
        // wrapper only maps a null date to null.
        return date?.let {
            DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(
                it,
                DateFormatTemplate.DAY_WITH_SHORT_MONTH,
                DateFormatTemplate.STANDARD_DAY_MONTH_YEAR
            )
        }
    }

    // endregion

    // region Sources

    /**
     * Наименование фильтра.
     */
    fun getFilterName(context: Context, filterType: FilterType): String? {
        // Only four filter types have titles. Any other FilterType gives null, so callers must
        // allow for a missing title.
        return when (filterType) {
            FilterType.UNREAD_ONLY -> context.getString(R.string.news_filter_unread_title)
            FilterType.FAVORITED_ONLY -> context.getString(R.string.news_filter_favorites_title)
            FilterType.HUMAN_ONLY -> context.getString(R.string.news_filter_only_people_title)
            FilterType.DELETED_ONLY -> context.getString(R.string.news_filter_deleted_title)
            else -> null
        }
    }

    // endregion

    // region Card utils

    fun getGroupUrl(channelUuid: String): String? {
        // Builds a site-relative path with the uuid inserted as is. Turning it into a full URL,
        // and any null result, is left to UrlUtils.formatUrl.
        return UrlUtils.formatUrl("/groups/$channelUuid")
    }

    fun getForumUrl(forumUuid: String): String? {
        return UrlUtils.formatUrl("/forum/$forumUuid")
    }

    fun getMotivationPersonData(
            context: Context,
            recipient: MotivationRecipient,
            withComment: Boolean
    ): MotivationPersonData {
        val personID = recipient.person.toString()
        val name = recipient.name
        val position = recipient.position
        // StringUtils.trim returns null for null input, so a missing comment stays null instead of
        // failing. Without withComment the comment is dropped entirely.
        val comment = if (withComment) StringUtils.trim(recipient.comment) else null
        val viewDataForRecipient = getViewDataForRecipient(context, recipient)
        return MotivationPersonData(personID, name, position, comment, viewDataForRecipient)
    }

    fun getViewDataForRecipient(context: Context, recipient: MotivationRecipient): PersonData {
        // Requires PhotoSize.M to define an image size, or `!!` throws. The same pixel size serves
        // as width and height, so the requested preview is square.
        val photoImageSize = PhotoSize.M.photoImageSize!!
        val photoSizePx = photoImageSize.getDimenPx(context)
        val photoUrl = PreviewerUrlUtil.formatImageUrl(recipient.url, photoSizePx, photoSizePx)
        return PersonData(
                recipient.person,
                photoUrl,
                InitialsStubData.InitialsHelper.createByFullName(recipient.name)
        )
    }

    // endregion

    // region Type utils

    fun isMotivation(eventType: FeedEventType?): Boolean {
        // Null-safe: a null type gives false.
        return eventType == FeedEventType.MOTIVATION
    }

    fun isInvitation(eventType: FeedEventType): Boolean {
        return eventType == FeedEventType.INVITATION_DEFAULT || eventType == FeedEventType.INVITATION_BILLING
    }

    fun isSbisEvent(eventType: FeedEventType?, isAuto: Boolean): Boolean {
        // `&&` binds tighter than `||`: the result is (isAuto and not REPOST) or one of three
        // billing types. Examples: isAuto=true with REPOST gives false; isAuto=false with
        // NEWS_BILLING gives true; isAuto=true with null gives true.
        return isAuto && eventType != FeedEventType.REPOST
                || eventType == FeedEventType.NEWS_BILLING
                || eventType == FeedEventType.INVITATION_BILLING
                || eventType == FeedEventType.NEWS_BILLING_CORP
    }

    // endregion
}
