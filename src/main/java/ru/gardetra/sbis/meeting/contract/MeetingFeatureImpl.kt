/*
 * Implements the meeting module's public entry points: intents and fragments for event cards, plus
 * a link-open handler for event, webinar and meeting links. The handler maps a link preview's
 * document type and href in one of two ways. Links from an intent become a deeplink action on the
 * main activity intent, and all other links become an EventCardType on an EventCardActivity
 * intent. Both mappings rely on the same type groups from isMeeting, isWebinar and isActivity.
 */
package ru.gardetra.sbis.meeting.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.communication_decl.meeting.EventCardType
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.deeplink.OpenActivityDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenEventCardDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenMeetingDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenMeetingsEventDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenWebinarDeeplinkAction
import ru.gardetra.sbis.meeting.cards.EventCardActivity
import ru.gardetra.sbis.meeting.cards.host.EventCardHostFragment
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Реализация публичного API модуля
 * @see MeetingActivityProvider
 */
internal class MeetingFeatureImpl(
    private val mainActivityProvider: MainActivityProvider,
    private val linkOpenerHandlerCreatorProvider: LinkOpenHandlerCreator.Provider
) : MeetingActivityProvider, LinkOpenHandler.Provider {

    /**
     * The card type travels as an extra under EVENT_ACTION_TYPE_INTENT_KEY.
     */
    override fun getEventCardActivityIntent(context: Context, cardType: EventCardType): Intent =
        Intent(context, EventCardActivity::class.java).putExtra(EVENT_ACTION_TYPE_INTENT_KEY, cardType)

    override fun getEventCardHostFragment(cardType: EventCardType): Fragment = EventCardHostFragment.newInstance(cardType)

    /**
     * The router handler accepts only the seven listed document types. Each of them is matched by
     * a branch in getDeeplinkAction and getMeetingCardType, so the else branches there are not
     * reached for these links.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler =
        linkOpenerHandlerCreatorProvider.linkOpenerHandlerCreator.createSingleForRouter(
            appropriateDocTypes = arrayOf(
                DocType.EVENT,
                DocType.WEBINAR,
                DocType.WEBINAR_TRANSLATION,
                DocType.MEETING,
                DocType.MEETING_SERVICE,
                DocType.MEETING_VIDEOCALL,
                DocType.MEETINGS,
            ),
            eventCardFactory = { preview: LinkPreview, context: Context ->
                with(preview) {
                    // Links coming from an intent open the main activity on the meetings menu item
                    // and carry the deeplink action. Other links open the event card activity
                    // directly.
                    if (isIntentSource) {
                        mainActivityProvider.mainActivityIntent
                            .putExtra("EXTRA_DEEPLINK_ACTION", getDeeplinkAction(docType, href))
                            .putExtra("NAVIGATION_MENU_POSITION", MenuNavigationItemType.MEETINGS)
                    } else getEventCardActivityIntent(context, getMeetingCardType(docType, href))
                }
            }
        )

    private fun getDeeplinkAction(docType: DocType, href: String): OpenEventCardDeeplinkAction = when {
        docType == DocType.MEETINGS ->
            OpenMeetingsEventDeeplinkAction(Uri.parse(href).pathSegments.last() as String)
        isMeeting(docType) -> OpenMeetingDeeplinkAction(href)
        // WEBINAR_TRANSLATION opens the same webinar action with showTranslation set to true,
        // while plain WEBINAR leaves it false.
        isWebinar(docType) -> OpenWebinarDeeplinkAction(href, null, showTranslation = docType == DocType.WEBINAR_TRANSLATION)
        isActivity(docType) -> OpenActivityDeeplinkAction(href, null)
        else -> throw IllegalStateException("Неизвестный тип документа $docType")
    }

    /**
     * Mirrors getDeeplinkAction branch for branch but produces a card type instead of a deeplink
     * action, so a change to one mapping needs the same change in the other.
     */
    private fun getMeetingCardType(docType: DocType, href: String): EventCardType = when {
        docType == DocType.MEETINGS -> EventCardType.Base(Uri.parse(href).pathSegments.last() as String)
        isMeeting(docType) -> EventCardType.Meeting(href)
        isWebinar(docType) -> EventCardType.Webinar(href, null, isTranslation = docType == DocType.WEBINAR_TRANSLATION)
        isActivity(docType) -> EventCardType.Activity(href, null)
        else -> throw IllegalStateException("Неизвестный тип документа $docType")
    }

    /**
     * MEETING, MEETING_VIDEOCALL and MEETING_SERVICE all open as a meeting keyed by the full href.
     */
    private fun isMeeting(docType: DocType) =
        docType == DocType.MEETING || docType == DocType.MEETING_VIDEOCALL || docType == DocType.MEETING_SERVICE

    private fun isWebinar(docType: DocType) =
        docType == DocType.WEBINAR || docType == DocType.WEBINAR_TRANSLATION

    /**
     * Only EVENT documents open as activity cards.
     */
    private fun isActivity(docType: DocType) = docType == DocType.EVENT

    internal companion object {
        /** Ключ переносимых данных для [EventCardActivity] при вызове [getEventCardActivityIntent]*/
        const val EVENT_ACTION_TYPE_INTENT_KEY = "event_card_type"

        /** Нужно ли открывать карточку события [EVENT_ACTION_TYPE_INTENT_KEY] как диалоговое окно.*/
        const val OPEN_AS_DIALOG_INTENT_KEY = "open_as_dialog"
    }
}
