/*
 * Builds the intents and the fragment that open violation screens, and supplies a link-open rule
 * for infraction task documents. The `linkOpenHandler` getter creates a new handler through the
 * injected creator on each access. Its start action either goes through the main activity with a
 * deeplink action or reuses `getViolationDetailsIntent`. Both intent builders put their extras
 * under the companion-object keys, so a receiving screen must read those same keys with matching
 * types.
 */
package ru.gardetra.sbis.schedulecontrol.contract

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.OpenViolationDeeplinkAction
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view.ViolationDetailsFragment
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Фича модуля нарушений.
 */
internal class ViolationFeatureImpl(
    private val mainActivityProvider: MainActivityProvider,
    private val linkOpenerHandlerCreatorProvider: LinkOpenHandlerCreator.Provider
) : ViolationActivityProvider, LinkOpenHandler.Provider {

    /**
     * LinkOpenHandler для нарушения.
     */
    override val linkOpenHandler: LinkOpenHandler
        get() = linkOpenerHandlerCreatorProvider.linkOpenerHandlerCreator.create {
            // The rule matches only links whose type is DOCUMENT and whose subtype is
            // TASK_INFRACTION, registered with priority 4.
            on {
                type = DocType.DOCUMENT
                subtype = LinkDocSubtype.TASK_INFRACTION
                priority(4)
                // The lambda's result is the Intent to launch; its second parameter is ignored.
                accomplishStart { preview, _ ->
                    val documentUuid = UUIDUtils.fromString(preview.docUuid)
                    // For a link that came from an intent, the main activity intent is returned,
                    // carrying an OpenViolationDeeplinkAction with no event UUID and the
                    // NOTIFICATIONS menu position, so the details screen is reached through the
                    // main activity.
                    if (preview.isIntentSource) {
                        mainActivityProvider.mainActivityIntent
                            .putExtra(
                                "EXTRA_DEEPLINK_ACTION",
                                OpenViolationDeeplinkAction(documentUuid, null)
                            )
                            .putExtra(
                                "NAVIGATION_MENU_POSITION",
                                MenuNavigationItemType.NOTIFICATIONS
                            )
                    } else {
                        // Any other link gets the direct details intent, also without an event
                        // UUID.
                        getViolationDetailsIntent(documentUuid, null)
                    }
                }
            }
        }

    /**
     * The bundle is handed to the fragment factory unchanged, so the caller must fill it with the
     * arguments that fragment expects.
     */
    override fun getViolationDetailsFragment(args: Bundle): Fragment = ViolationDetailsFragment.newInstance(args)

    override fun getViolationDetailsIntent(documentUuid: UUID, eventUuid: UUID?): Intent {
        // The document UUID is stored as a string via UUIDUtils, while the event UUID is stored as
        // the UUID object itself and may be null, so readers need different getters for the two
        // extras.
        return Intent(ACTION_VIOLATION_DETAILS_ACTIVITY)
            .putExtra(EXTRA_VIOLATION_DOCUMENT_UUID, UUIDUtils.toString(documentUuid))
            .putExtra(EXTRA_VIOLATION_EVENT_UUID, eventUuid)
    }

    override fun getViolationsListIntent(
        startDate: String,
        endDate: String,
        violationType: String,
        title: String?,
        eventUuid: UUID?
    ): Intent {
        // Dates and the violation type go in as given, without parsing or checks; title and event
        // UUID may be null.
        return Intent(ACTION_VIOLATION_LIST_ACTIVITY)
            .putExtra(EXTRA_VIOLATION_LIST_START_DATE, startDate)
            .putExtra(EXTRA_VIOLATION_LIST_END_DATE, endDate)
            .putExtra(EXTRA_VIOLATION_LIST_VIOLATION_TYPE, violationType)
            .putExtra(EXTRA_VIOLATION_LIST_TITLE, title)
            .putExtra(EXTRA_VIOLATION_EVENT_UUID, eventUuid)
    }

    /**
     * The list intent reuses EXTRA_VIOLATION_EVENT_UUID from the details intent, so both screens
     * read the event under one key.
     */
    companion object {
        const val ACTION_VIOLATION_DETAILS_ACTIVITY = "ru.gardetra.saby.my.VIOLATION_DETAILS_ACTIVITY"
        const val ACTION_VIOLATION_LIST_ACTIVITY = "ru.gardetra.saby.my.VIOLATION_LIST_ACTIVITY"

        const val EXTRA_VIOLATION_DOCUMENT_UUID = "violation_document_uuid"
        const val EXTRA_VIOLATION_EVENT_UUID = "violation_event_uuid"

        const val EXTRA_VIOLATION_LIST_START_DATE = "violation_list_start_date"
        const val EXTRA_VIOLATION_LIST_END_DATE = "violation_list_end_date"
        const val EXTRA_VIOLATION_LIST_VIOLATION_TYPE = "violation_list_violation_type"
        const val EXTRA_VIOLATION_LIST_TITLE = "violation_list_title"
    }
}
