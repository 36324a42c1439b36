/*
 * Implements navigation for the business trip document screen on top of the base router. Every
 * action except startAttachmentProcess runs its work through execute, which hands it the host
 * fragment. Screens open as a child fragment of the host, a browser page, or an event card
 * activity started for result. Attachments go through a holder obtained from a Provider at call
 * time.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui

import java.util.Date
import java.util.UUID
import javax.inject.Provider
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentAttachmentsHolder
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.destination.BusinessTripDocumentDestinationDetailFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.mvi.BusinessTripBaseRouterImpl
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.calendar_decl.calendar.events.OpenTypeBusinessTrip
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

internal class BusinessTripDocumentRouterImpl(
    passageComponent: PassageComponent,
    private val attachmentsHolder: Provider<BusinessTripDocumentAttachmentsHolder>,
    openLinkController: OpenLinkController,
    docOpener: DocOpener,
) : BusinessTripBaseRouterImpl(passageComponent, openLinkController, docOpener),
    BusinessTripDocumentRouter {

    /**
     * The system back of the activity runs only when popBackStackChildFragmentIfNeed returns
     * false. beforeSystemBack is called just before it, so the caller can finish work before the
     * screen goes. When that call returns true, neither runs.
     */
    override fun closeScreen(beforeSystemBack: () -> Unit) {
        execute { hostFragment ->
            if (!popBackStackChildFragmentIfNeed(hostFragment)) {
                beforeSystemBack()
                hostFragment.requireActivity().onBackPressed()
            }
        }
    }

    /**
     * The URL is passed to openInBrowserApp unchanged, with the host fragment's context.
     */
    override fun openDocumentInBrowser(url: String) {
        execute { hostFragment ->
            openInBrowserApp(hostFragment.requireContext(), url)
        }
    }

    /**
     * Nothing opens if the plugin has no day-event activity provider or the provider returns no
     * intent. The event is opened by its UUID, which is also used for the document load data. The
     * result comes back to the host fragment under the request code below.
     */
    override fun showCalendarBusinessTripCard(eventTypeString: String, uuid: UUID, openType: OpenTypeBusinessTrip) {
        execute { hostFragment ->
            CalendarEventCardsPlugin.dayEventActivityProvider?.get()?.let { activityProvider ->
                hostFragment.requireContext().let { context ->
                    activityProvider.getDayEventActivityIntent(
                        calendarEventCardUseCase = CalendarDayEventCardArg.OpenEvent.ByUuid(
                            eventType = eventTypeString,
                            eventUuid = uuid,
                            documentLoadData = DocumentLoadData(uuid, false, false, null, false),
                            profileUuid = null,
                            openEventParams = CalendarOpenEventParams.BusinessTripOpenType(openType),
                        ),
                        context = context
                    )?.let { intent ->
                        // Код запроса карточки события
                        hostFragment.startActivityForResult(intent, 32820)
                    }
                }
            }
        }
    }

    /**
     * Only the destination reaches the detail fragment, and isSelectedPeriod and anchorDate are
     * not used. add with a null tag attaches the fragment without a container view.
     * commitAllowingStateLoss lets the transaction commit even after the host state is saved.
     */
    override fun showDestinationScreen(destination: BtDestinationDtoUi, isSelectedPeriod: Boolean, anchorDate: Date?) {
        execute { hostFragment ->
            hostFragment.childFragmentManager.beginTransaction()
                .add(
                    BusinessTripDocumentDestinationDetailFragment.newInstance(destination = destination),
                    null
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * This call does not go through execute. The holder is taken from the Provider when the call
     * is made, not when the router is built.
     */
    override fun startAttachmentProcess() {
        attachmentsHolder.get().viewer.startAddAttachmentProcess()
    }
}
