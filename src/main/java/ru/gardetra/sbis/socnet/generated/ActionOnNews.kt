/*
 * The thirteen actions a news item can offer; FeedButton and NewsActionOptions both default to
 * MARK_READ.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Действие над новостью.
 */
@Keep
enum class ActionOnNews {
    EDIT,
    FAVORITE_SELECT,
    FAVORITE_UNSELECT,
    GET_LINK,
    HIDE,
    INVITATION_ACCEPT,
    INVITATION_DECLINE,
    INVITATION_INFORMED,
    MARK_READ,
    REPORT,
    RESTORE,
    SHARE,
    SHARE_EXTERNAL
}
