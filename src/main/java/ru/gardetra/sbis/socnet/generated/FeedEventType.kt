/*
 * Enumerates twelve feed event kinds; @Keep stops code shrinking from renaming or removing them.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
enum class FeedEventType {
    NEWS_DEFAULT,
    NEWS_BILLING,
    NEWS_BILLING_CORP,
    INVITATION_DEFAULT,
    INVITATION_BILLING,
    REPOST,
    FORUM,
    MOTIVATION,
    INTERVIEW,
    BANNER_LINK,
    UNKNOWN,
    SITE_POLL;
}
