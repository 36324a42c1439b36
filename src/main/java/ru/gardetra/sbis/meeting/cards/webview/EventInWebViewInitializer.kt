/*
 * Listens for messages that an event web page sends through the web viewer's JavaScript engine and
 * turns two of its actions into native behaviour: a registration request shows an error popup, and
 * a call request starts an outgoing meeting call. setupWebView builds one handler from action and
 * value pairs and subscribes it to the page. The companion constants name the actions and the JSON
 * keys that the call request reads.
 */
package ru.gardetra.sbis.meeting.cards.webview

import android.annotation.SuppressLint
import android.net.Uri
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.meeting.MeetingPlugin
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.webviewer_decl.WebViewHost
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Инициализатор для веб-страниц события.
 * Полезная нагрузка задаётся следующими константами:
 *
 * [INTERVIEW_CONFERENCE_LINK_KEY] - ссылка для подключения к карточке события.
 * [INTERVIEW_NAME_KEY] - имя события.
 * [INTERVIEW_EVENT_ID_KEY] - uuid события.
 */
@Parcelize
internal class EventInWebViewInitializer : WebViewInitializer {

    @SuppressLint("CheckResult")
    override fun setupWebView(view: WebViewer, host: WebViewHost) {
        // Any action other than the two listed is ignored, since the when has no else branch.
        val interviewJsHandler = WebViewJsEngine.getActionAndValueJsResultHandler { action, value ->
            when (action) {
                // The sign-up request never registers the user; it only pushes an error-style
                // popup whose text comes from the meeting_event_registration_is_closed_only_web
                // string resource.
                SIGN_UP_FOR_EVENT -> {
                    SbisPopupNotification.push(
                        SbisInfoNotificationFactory(
                            SbisPopupNotificationStyle.ERROR,
                            MeetingPlugin.meetingSingletonComponent.resourceProvider.getString(R.string.meeting_event_registration_is_closed_only_web),
                            null
                        )
                    )
                }
                START_CALL_FROM_INTERVIEW_MOBILE_EVENT -> {
                    // Nothing happens when no call activity provider is injected or the value is
                    // null. A value that is not valid JSON makes the JSONObject constructor throw.
                    MeetingPlugin.meetingSingletonComponent.dependency.callActivityProvider?.let { callActivityProvider ->
                        value?.let {
                            val data = JSONObject(value)
                            val conferenceLink: String = Uri.parse(data.optStringNonNULL(INTERVIEW_CONFERENCE_LINK_KEY))
                                .lastPathSegment.orEmpty()
                            // The event id and name fall back to "" when their keys are missing,
                            // null or the text "null".
                            val conferenceUUID: String =
                                data.optStringNonNULL(INTERVIEW_EVENT_ID_KEY)
                            val conferenceName: String =
                                data.optStringNonNULL(INTERVIEW_NAME_KEY)

                            callActivityProvider.performMeetingOutgoingCall(
                                host.context,
                                conferenceLink,
                                true,
                                conferenceUUID,
                                conferenceName
                            )
                        }
                    }
                }
            }
        }

        // The subscription's return value is not kept, which is why CheckResult is suppressed on
        // setupWebView.
        view.getJavaScriptEngine().subscribeWebSendingResult(
            dataHandler = interviewJsHandler
        )
    }

    private companion object {
        const val SIGN_UP_FOR_EVENT = "signUpForEvent"

        const val START_CALL_FROM_INTERVIEW_MOBILE_EVENT = "startCallFromInterviewMobileEvent"

        const val INTERVIEW_CONFERENCE_LINK_KEY = "conferenceLink"

        const val INTERVIEW_EVENT_ID_KEY = "eventId"

        const val INTERVIEW_NAME_KEY = "name"
    }
}
