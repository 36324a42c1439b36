/*
 * Builds the card screen for one of four document kinds. newInstance stores the document UUID, an
 * optional event UUID and a type string as arguments. onCreateView reads them back, resolves the
 * type, builds the matching card component and binds it to a default DocCardView. The root view is
 * then wrapped in the swipe-back layout. The fragment must be created through newInstance, because
 * onCreateView reads the same keys as literals and requires the document UUID.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.UUID

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.docs.durv_document.data.DocTypeStrings
import ru.gardetra.sbis.calendar.docs.durv_document.data.MessagePanelDependencies
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.downtime.DowntimeDocCardComponent
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.overtime.OvertimeDocCardComponent
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.time_off.TimeOffDocComponent
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.truancy.TruancyDocumentComponent
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.view.DocCardView
import ru.gardetra.sbis.edo.doc.card.view.bindToCardView

import timber.log.Timber

/**
 * Фрагмент для отображения документов ДУРВ.
 * Тип документа определяется аргументом
 */
class DurvDocumentFragment : BaseFragment() {

    init {
        Timber.d("TimeOffCard init")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val docCardView = DocCardView.createDefault(inflater, container, true)
        val uiHost = UIHost.from(this)
        val bundle = requireArguments()

        // The cast throws when the key is absent or holds something other than a UUID, so a
        // document UUID is a precondition here.
        val docUUID = bundle.getSerializable("bundle_durv_doc_uuid") as UUID
        // API 33 and later use the typed overload, and older versions fall back to the deprecated
        // call with a safe cast. In both branches a missing or null event UUID becomes null.
        val eventUUID = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("bundle_durv_event_uuid", UUID::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("bundle_durv_event_uuid") as? UUID
        }
        val docType = DocTypeStrings.getDocType(bundle.getString("bundle_durv_doc_type_string") ?: "")
        val messaging = SingleLiveEvent<Unit>()
        // The card's root view and a fresh event are packaged together and handed to whichever
        // component is built below.
        val messagePanelDeps = MessagePanelDependencies(
            docCardView.root as ViewGroup,
            messaging
        )

        // The login interface comes from the calendar component's cross-service dependency and is
        // passed unchanged to the chosen component.
        val calendarComponent = CalendarCommonComponent.getInstance(requireContext())
        val crossServiceComponent = calendarComponent.dependency
        val loginInterface = crossServiceComponent.loginInterface

        // Each known type builds its own component with identical arguments. Any other type yields
        // null, and the safe call then skips binding, leaving the card view unbound but still
        // shown.
        when (docType) {
            DocTypeStrings.TIME_OFF -> {
                TimeOffDocComponent(uiHost, docUUID, eventUUID, messagePanelDeps, loginInterface)
            }
            DocTypeStrings.TRUANCY -> {
                TruancyDocumentComponent(uiHost, docUUID, eventUUID, messagePanelDeps, loginInterface)
            }
            DocTypeStrings.DOWN_TIME -> {
                DowntimeDocCardComponent(uiHost, docUUID, eventUUID, messagePanelDeps, loginInterface)
            }
            DocTypeStrings.OVER_TIME -> {
                OvertimeDocCardComponent(uiHost, docUUID, eventUUID, messagePanelDeps, loginInterface)
            }
            else -> {
                null
            }
        }?.bindToCardView(uiHost, docCardView)

        // The returned view is the swipe-back wrapper, not the card root itself; swipeBackEnabled
        // below turns this behaviour on.
        return addToSwipeBackLayout(docCardView.root)
    }

    override fun swipeBackEnabled(): Boolean = true

    companion object {
        /**
         * These keys must stay equal to the literals read in onCreateView, or the lookups there
         * find nothing.
         */
        private const val DURV_DOCUMENT_DOC_UUID = "bundle_durv_doc_uuid"
        private const val DURV_DOCUMENT_EVENT_UUID = "bundle_durv_event_uuid"
        private const val DURV_DOCUMENT_DOC_TYPE_STRING = "bundle_durv_doc_type_string"

        fun newInstance(docUuid: UUID, eventUUID: UUID?, docTypeString: String): DurvDocumentFragment {
            return DurvDocumentFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putSerializable(DURV_DOCUMENT_DOC_UUID, docUuid)
                    // A null eventUUID is stored as null and reads back as null in onCreateView.
                    putSerializable(DURV_DOCUMENT_EVENT_UUID, eventUUID)
                    putString(DURV_DOCUMENT_DOC_TYPE_STRING, docTypeString)
                }
            }
        }
    }
}
