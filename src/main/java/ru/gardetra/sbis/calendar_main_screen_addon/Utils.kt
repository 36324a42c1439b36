/*
 * Turns a main-screen entry point into a calendar deeplink action and passes that action to the
 * fragment currently shown in a content container. extractDeeplinkAction reads the action from
 * intent extras for push and navigation events, takes it directly from a deep link, or builds an
 * OpenCalendarScreenDeeplinkAction from a navx id. The caller can then give the result to
 * handleEntryPoint, whose Boolean reports whether the fragment took it.
 */
package ru.gardetra.sbis.calendar_main_screen_addon

import android.os.Parcelable
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenCalendarScreenDeeplinkAction
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension

/**
 * Идентификаторы страниц дип линков которые указывают на главное меню календаря,
 * если <b>\[pageId\]</b> канкретно равен указанным идентификаторам,
 * то будет сделан переход на соответствующую страницу,
 * в ином случае откроется режим дня.
 */
internal const val PAGE_MONTH_DEEPLINK_PAGE_ID: String = "month"
internal const val PAGE_YEAR_DEEPLINK_PAGE_ID: String = "year"

/**
 * Пытается вычленить необходимый [DeeplinkAction] из [ContentController.EntryPoint] события запрощенного к ContentControllerом.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
internal inline fun <reified ACTION : DeeplinkAction> ContentController.EntryPoint.extractDeeplinkAction(): ACTION? {
    return when (val entryPoint = this) {
        is PushHandleMainScreenExtension.PushNotification -> DeeplinkActionNode.run {
            // Missing extras give null.
            entryPoint.intent.extras?.let { bundle ->
                if (bundle.containsKey(EXTRA_DEEPLINK_ACTION)) {
                    // EXTRA_DEEPLINK_ACTION is resolved in the DeeplinkActionNode scope. The value
                    // is tried as Serializable first and then as Parcelable, and either is kept
                    // only if it is an ACTION. A present key whose value is neither yields null.
                    bundle.getSerializable(EXTRA_DEEPLINK_ACTION) as? ACTION ?: bundle.getParcelable<Parcelable>(
                        EXTRA_DEEPLINK_ACTION
                    ) as? ACTION
                } else {
                    null
                }
            }
        }

        is DeepLinkHandleMainScreenExtension.DeepLink -> {
            // A deep link whose action is of another type gives null.
            entryPoint.action as? ACTION
        }

        is NavigationEventHandleMainScreenExtension.NavEvent -> DeeplinkActionNode.run {
            // Reads the extras the same way as the push branch.
            entryPoint.intent.extras?.let { bundle ->
                if (bundle.containsKey(EXTRA_DEEPLINK_ACTION)) {
                    bundle.getSerializable(EXTRA_DEEPLINK_ACTION) as? ACTION ?: bundle.getParcelable<Parcelable>(
                        EXTRA_DEEPLINK_ACTION
                    ) as? ACTION
                } else {
                    null
                }
            }
        }

        is ContentController.NavxOpen -> {
            // Находим подходящий режим работы календаря,
            // к которму относится запрошенное navxId.
            val calendarMode: CalendarMode? = when {
                entryPoint.navxId == NavxId.CALENDAR -> CalendarMode.CALENDAR_DAY
                // For example, CALENDAR_MAIN with page id "year" gives CALENDAR_YEAR and "month"
                // gives CALENDAR_MONTH. Any other page id, including null, falls back to
                // CALENDAR_DAY.
                entryPoint.navxId == NavxId.CALENDAR_MAIN ->
                    when(entryPoint.deepLinkPageId) {
                        PAGE_YEAR_DEEPLINK_PAGE_ID -> CalendarMode.CALENDAR_YEAR
                        PAGE_MONTH_DEEPLINK_PAGE_ID -> CalendarMode.CALENDAR_MONTH
                        else -> CalendarMode.CALENDAR_DAY
                    }
                entryPoint.navxId == NavxId.CALENDAR_SCHEDULE -> CalendarMode.SCHEDULE_DAY
                entryPoint.navxId == NavxId.CALENDAR_ACTIVITY -> CalendarMode.ACTIVITY_DAY
                entryPoint.navxId == NavxId.CALENDAR_MY_DOCS -> CalendarMode.EVENT_DOCS
                else -> null
            }

            if (calendarMode != null) {
                // The action receives the mode's ordinal rather than the enum, so the value
                // depends on the declaration order of CalendarMode.
                OpenCalendarScreenDeeplinkAction(calendarMode.ordinal) as ACTION
            } else {
                null
            }
        }

        else -> null // EntryPoint не содержит DeeplinkAction.
    }
}

/**
 * Проверяет возможность обработать экшн [DeeplinkAction] контент контейнера [ContentContainer].
 */
internal fun handleEntryPoint(deeplinkAction: DeeplinkAction, contentContainer: ContentContainer): Boolean {
    // Looks up whatever fragment occupies the container right now.
    val fragment = contentContainer.fragmentManager.findFragmentById(contentContainer.containerId)
    if (fragment is DeeplinkActionNode) {
        fragment.onNewDeeplinkAction(deeplinkAction)
        return true
    }
    // The action was not delivered, because there is no fragment or it does not handle deeplink
    // actions.
    return false
}
