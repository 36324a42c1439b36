/*
 * Builds the invitation block of a feed item from its invitation buttons. It returns null when the
 * feed has no invitation or no primary button is found.
 */
package ru.gardetra.sbis.news.data.mapper

import io.reactivex.functions.Function

import ru.gardetra.sbis.news.adapter.item.data.InvitationButton
import ru.gardetra.sbis.news.adapter.item.data.InvitationData
import ru.gardetra.sbis.news.data.model.FeedButtonAction
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.Feed

/**
 * Маппер [Feed] в [InvitationData].
 */
class InvitationDataMapper : Function<Feed, InvitationData> {
    /**
     * Через этот метод маппится [Feed] в [InvitationData].
     *
     * @param feed [Feed]
     *
     * @return [InvitationData]
     */
    override fun apply(feed: Feed): InvitationData? {
        var invitationButton: InvitationButton? = null
        var declineInvitationButton: InvitationButton? = null
        feed.invitation?.let {
            if (it.buttons.isNotEmpty()) {
                // An INFORMED button wins and stops the scan; otherwise the last ACCEPT becomes
                // the primary button, and the last DECLINE seen before any stop becomes the second
                // button.
                for (feedButton in it.buttons) {
                    when (feedButton.action) {
                        ActionOnNews.INVITATION_INFORMED -> {
                            invitationButton = InvitationButton(FeedButtonAction(feedButton))
                            break
                        }
                        ActionOnNews.INVITATION_ACCEPT -> {
                            invitationButton = InvitationButton(FeedButtonAction(feedButton))
                        }
                        ActionOnNews.INVITATION_DECLINE -> {
                            declineInvitationButton = InvitationButton(FeedButtonAction(feedButton))
                        }
                        else -> Unit
                    }
                }
            }
        }
        // A decline button alone gives no data; e.g. buttons [DECLINE, INFORMED] give INFORMED as
        // primary and DECLINE as the second button.
        return invitationButton?.let {
            InvitationData(
                primaryButton = it,
                button = declineInvitationButton,
                newsUuid = feed.eventId.toString()
            )
        }
    }
}
