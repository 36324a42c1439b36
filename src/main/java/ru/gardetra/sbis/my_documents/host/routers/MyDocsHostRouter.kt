/*
 * Handles navigation for the documents host fragment: back presses, document details, document
 * passage, and creation flows forwarded to an inner CreateDocRouterImpl. On construction it
 * attaches a WeakLifecycleNavigator for the host fragment to the inner router. It also collects
 * passage events in the given scope, which defaults to the fragment's lifecycleScope.
 * isPassageStarted blocks a new passage while one is running and is reset from that event handler.
 */
package ru.gardetra.sbis.my_documents.host.routers

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationSelfOpen
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.PassageFailReason
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.host.MyDocsHostFragment
import ru.gardetra.sbis.my_documents.host.di.MyDocsControllerFactory
import ru.gardetra.sbis.my_documents.ui.add_doc.AddDocSelectionModel
import ru.gardetra.sbis.my_documents.utils.isDocumentTypeSupported
import ru.gardetra.sbis.mydoc.generated.CreateModel
import ru.gardetra.sbis.personal_documents_decl.my_documents.DocData
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Роутер, отвечающий за навигацию в рамках модуля "Мои документы".
 */
internal class MyDocsHostRouter(
    private val fragment: MyDocsHostFragment,
    private val dependency: MyDocumentsDependency,
    coroutineScope: CoroutineScope = fragment.lifecycleScope
) : MyDocsRouter {

    /**
     * Guards showPassage against starting a second passage before an event for the current one
     * arrives.
     */
    private var isPassageStarted = false
    /**
     * An overlay fragment is checked first, then the child back stack; false lets the caller
     * handle the press.
     */
    override fun onBackPressed(): Boolean {
        val fragmentActivity = fragment.requireActivity()
        // With an overlay shown, the bottom navigation is brought back and the overlay holder's
        // own result is returned.
        if (fragmentActivity is OverlayFragmentHolder && fragmentActivity.hasFragment()) {
            showBottomNavigation()
            return fragmentActivity.handlePressed()
        }
        // With a limit of 1, two entries remove the detail fragment and return true, while one
        // entry falls through to false.
        if (fragment.childFragmentManager.backStackEntryCount > MIN_BACK_STACK_FRAGMENT_COUNT) {
            fragment.removeDetailFragment()
            return true
        }
        return false
    }

    override fun showDocDetailScreen(docData: DocData) {
        // A document with a URL opens in a web view when that feature is present, and the method
        // returns even if the feature is null.
        docData.docUrl?.let { docUrl ->
            val context = fragment.requireContext()
            dependency.webViewFeature?.showWebViewActivity(context, docUrl)
            return
        }
        // Otherwise an opener fragment is built for the current account's person and shown as a
        // detail without a card.
        val openerFragment = dependency.createOpenerFragment(
            Companion.getDocOpenerRequest(docData, dependency.currentAccount?.personUUID)
        )
        fragment.showDetailFragment(openerFragment, isCardShown = false)
    }

    /**
     * The dependency serves both as the calendar activity provider and as the statement documents
     * API.
     */
    private val createDocRouterImpl = CreateDocRouterImpl(
        calendarDayEventActivityProvider = dependency,
        statementDocumentsApi = dependency,
        personUuid = dependency.currentAccount?.personUUID
    )
    /**
     * This property and createDocRouterImpl must stay declared above the init block, since Kotlin
     * runs initializers in declaration order and init uses both.
     */
    private val passageComponent = dependency.getOrCreatePassageComponent(fragment)

    init {
        // Attaching here gives the inner router its navigator, and with it the calendar event
        // component, as soon as the router is constructed.
        attachNavigator(WeakLifecycleNavigator(fragment))
        passageComponent.eventsFlow.onEach { event ->
            when (event) {
                is PassageEvent.Success,
                is PassageEvent.Cancelled -> { /* успех или отмена */ }
                is PassageEvent.Failed -> when (val reason = event.reason) {
                    is PassageFailReason.Internal -> {}
                    is PassageFailReason.AdditionalFieldsValidationFail -> {
                        // A validation failure with an empty list shows no notification.
                        if (reason.validationFailures.isEmpty()) return@onEach
                        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR,
                            fragment.resources.getString(R.string.my_documents_additional_fields_required_error)
                        )
                    }
                }
            }
            // Clearing the flag lets the next showPassage call start a new passage.
            isPassageStarted = false
        }.launchIn(coroutineScope)
    }

    override fun showPassage(docData: DocData) {
        if (isPassageStarted) return
        isPassageStarted = true
        // The passage is keyed by the document's UUID, type and active event, and its controllers
        // come from a factory built for the document type.
        passageComponent.start(
            fragmentManager = fragment.childFragmentManager,
            config = PassageConfig(
                passageDI = MyDocsControllerFactory(docData.docType),
                documentIds = PassageDocumentIds(docData.docUuid, docData.docType, docData.activeEvent),
                dataProvider = PassageDataProvider.Default
            )
        )
    }

    override fun attachNavigator(navigator: Navigator<Fragment>) {
        createDocRouterImpl.attachNavigator(navigator)
    }

    override fun showAddDocPanel(model: AddDocSelectionModel) {
        createDocRouterImpl.showAddDocPanel(model)
    }

    override fun showCreateDocScreen(data: CreateModel) {
        createDocRouterImpl.showCreateDocScreen(data)
    }

    private fun showBottomNavigation() {
        // A fake soft upward scroll event is sent so that the bottom navigation reappears.
        dependency.scrollHelper.sendFakeScrollEvent(
            ScrollEvent.SCROLL_UP_FAKE_SOFT
        )
    }

    companion object {

        /**
         * Создает запрос для открытия документа.
         *
         * @param docData данные документа
         * @param personUuid uuid текущего пользователя
         */
        fun getDocOpenerRequest(docData: DocData, personUuid: UUID? = null): OpenDocByModelRequest {
            // Supported types open with the DocData itself as the model.
            var docModel: DocModel = docData
            if (!isDocumentTypeSupported(docData.docType)) {
                // Other types are wrapped in a DefaultDocModel that carries custom arguments for
                // the opener.
                docModel = DefaultDocModel(
                    docUuid = docData.docUuid,
                    docType = docData.docType,
                    docTitle = docData.docTitle,
                    customArgs = makeDetailsCustomArgs(docData, personUuid)
                )
            }
            return OpenDocByModelRequest(docModel)
        }

        private fun makeDetailsCustomArgs(docData: DocData, personUuid: UUID?): Parcelable {
            // "Согласование" or "PlanVacationScheduleChange" with a known person gives
            // DocScheduleVacationSelfOpen. For example, "PlanVacationScheduleChange" with a null
            // personUuid falls to DocumentOpenArgs with an empty extId.
            return if ((docData.docType == "Согласование" || docData.docType == "PlanVacationScheduleChange") && personUuid != null) {
                DocScheduleVacationSelfOpen(personUuid)
            } else {
                DocumentOpenArgs(
                    DocumentIds(
                        id = docData.docUuid,
                        extId = "",
                        type = docData.docType
                    ),
                    docData.activeEvent
                )
            }
        }
    }
}
