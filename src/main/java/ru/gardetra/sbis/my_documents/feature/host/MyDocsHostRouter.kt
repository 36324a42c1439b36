/*
 * Carries out all navigation for the "My documents" host: back handling, starting creation flows,
 * opening a document's detail view and launching the passage process. It reaches the activity, the
 * child fragment manager and the detail pane through the host fragment, and gets intents, opener
 * fragments and the passage component from MyDocumentsDependency. During construction it binds the
 * command runner to the fragment lifecycle and subscribes to passage events so it can show
 * validation errors. passageComponent must stay declared above the init block, because the init
 * block reads it.
 */
package ru.gardetra.sbis.my_documents.feature.host

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import java.util.UUID

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

import org.joda.time.LocalDate

import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventParam
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.PassageFailReason
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc.CreateDocType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.StatementActivity
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.getViewType
import ru.gardetra.sbis.my_documents.feature.host.di.MyDocsPassageDI
import ru.gardetra.sbis.my_documents.utils.initCommandRunner
import ru.gardetra.sbis.my_documents.utils.isDocumentTypeSupported
import ru.gardetra.sbis.my_documents.utils.mapToDocType
import ru.gardetra.sbis.my_documents.utils.mapToEventStr
import ru.gardetra.sbis.my_documents_decl.my_documents.MyDocsRouter
import ru.gardetra.sbis.my_documents_decl.my_documents.MyDocsSimpleDocModel
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.DocData
import ru.gardetra.sbis.mydoc.generated.CreateModel
import ru.gardetra.sbis.tasks.feature.WithUuidAndEventUuidArgs

/**
 * Роутер из главной фичи компонента [Мои документы], который отвечает за все переходы,
 * связанные с ним.
 */
internal class MyDocsHostRouter(
    private val commandRunner: BaseCommandRunner<Lifecycle>,
    private val fragment: MyDocsHostFragment,
    private val isTablet: Boolean,
    private val dependency: MyDocumentsDependency
) : MyDocsRouter {

    /**
     * Компонент для прохождения процесса согласования.
     */
    private val passageComponent = dependency.getOrCreatePassageComponent(fragment)

    /**
     * Has no result of its own; the Boolean returned by onBackPressed is dropped.
     */
    override fun navigateBack() {
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        //обрабатывать надо сначала overlay фрагмент
        val currentActivity = fragment.requireActivity()
        // Checks the overlay first and then the detail fragment; the first one found is removed,
        // and the press counts as handled.
        if (currentActivity is OverlayFragmentHolder && currentActivity.hasFragment()) {
            currentActivity.removeFragment()
            return true
        }

        // Example: with 2 back stack entries the detail fragment is removed and true is returned;
        // with 1 entry the method returns false, so the caller handles the press.
        return if (fragment.childFragmentManager.backStackEntryCount > MIN_BACK_STACK_FRAGMENT_COUNT) {
            fragment.removeDetailFragment()
            true
        } else {
            false
        }
    }

    override fun showCreateDocActivity(target: Any) {
        // Accepts a CreateModel, which is mapped to its CreateDocType, or a CreateDocType as it
        // is; any other target returns without doing anything.
        val docType = when (target) {
            is CreateModel -> target.mapToDocType()
            is CreateDocType -> target
            else -> return
        }
        // Each branch either returns an Intent to start, or shows a fragment itself and returns
        // null; no else is needed because every CreateDocType value has a branch.
        val intentToStart = when (docType) {
            CreateDocType.SICK_LEAVE -> {
                val dayEventType = docType.mapToEventStr()
                // Opens the day-event screen for today's date and the current account's person,
                // whose personId is parsed as a UUID.
                dependency.getDayEventActivityIntent(
                    dayEventType, LocalDate.now(), UUID.fromString(dependency.getCurrentAccount()?.personId), fragment.requireContext()
                )
            }
            CreateDocType.VACATION -> {
                val dayEventType = docType.mapToEventStr()
                // Works like sick leave but also passes the Vacation(true) parameter.
                dependency.getDayEventActivityIntent(
                    dayEventType, LocalDate.now(), UUID.fromString(dependency.getCurrentAccount()?.personId), fragment.requireContext(),
                    CalendarDayEventParam.Vacation(true)
                )
            }
            CreateDocType.BUSINESS_TRIP -> {
                // Shows a regulations list in the child fragment manager instead of starting an
                // activity, so the branch returns null; TIME_OFF does the same with its own event
                // type.
                dependency.showCalendarDurvRegulationsListFragment(
                    fragmentManager = fragment.childFragmentManager,
                    dayEventType = dependency.businessTripEventType
                )
                null
            }
            CreateDocType.TIME_OFF -> {
                dependency.showCalendarDurvRegulationsListFragment(
                    fragmentManager = fragment.childFragmentManager,
                    dayEventType = dependency.timeOffEventType
                )
                null
            }
            // Only a CreateModel target carries the data that getViewType needs, so a plain
            // CreateDocType.APPLICATION, or a null view type, starts nothing.
            CreateDocType.APPLICATION -> (target as? CreateModel)?.getViewType()?.let {
                StatementActivity.getIntent(fragment.requireContext(), it)
            }
            CreateDocType.NOT_SUPPORTED_TYPE -> null
        }
        // A null from any branch means there is nothing left to start.
        intentToStart?.let { fragment.startActivity(it) }
    }

    override fun showDocDetailScreen(data: DocData) {
        // Documents with a link open in the web viewer, and nothing opens when docWebViewerFeature
        // is absent; all other documents open through an opener fragment in the detail pane.
        if (data.url != null) {
            dependency.docWebViewerFeature?.showDocumentLink(
                fragment.requireContext(), null, data.url!!, data.uuid.toString()
            )
        } else {
            val docByModelRequest = OpenDocByModelRequest(
                docModel = if (isDocumentTypeSupported(data.docType)) {
                    MyDocsSimpleDocModel(
                        data.uuid,
                        data.docType,
                        data.url,
                        data.title,
                        null,
                        data.activeEvent,
                        data.statementInfo
                    )
                } else {
                    DefaultDocModel(
                        uuid = data.uuid,
                        docType = data.docType,
                        docName = data.title,
                        link = data.url,
                        args = WithUuidAndEventUuidArgs(data.uuid, data.activeEvent, data.docType)
                    )
                }
            )
            fragment.showDetailFragment(dependency.createOpenerFragment(request = docByModelRequest))
        }
    }

    /**
     * Starts passage in the child fragment manager using the document's uuid, type and active
     * event; its failures reach the events subscription set up in init.
     */
    override fun showPassage(data: DocData) {
        // Запускаем процесс
        passageComponent.start(
            fm = fragment.childFragmentManager,
            config = PassageConfig(
                passageDI = MyDocsPassageDI(),
                documentIds = PassageDocumentIds(
                    uuid = data.uuid,
                    docType = data.docType,
                    activeEvent = data.activeEvent
                ),
                dataProvider = PassageDataProvider.Default
            )
        )
    }

    /**
     * Init blocks and property initializers run in textual order, so passageComponent is already
     * set here. The event subscription is bound to the fragment lifecycle, so it survives view
     * recreation.
     */
    init {
        // Проинициализировать очередь с набором команд для роутинга
        initCommandRunner(
            lifecycle = fragment.lifecycle,
            runner = commandRunner,
            owner = fragment
        )

        // Подписаться на события компонента Passage, чтобы определить статус процесса
        passageComponent.events.asFlow()
            .onEach { event ->
                when (event) {
                    is PassageEvent.Failed -> when (val failureReason = event.reason) {
                        is PassageFailReason.AdditionalFieldsValidationFail -> {
                            // The error popup appears only for additional-field validation
                            // failures that have at least one entry; all other passage events,
                            // including other failure reasons, are ignored.
                            if (failureReason.validationFailures.isNotEmpty()) {
                                SbisPopupNotification.push(
                                    style = SbisPopupNotificationStyle.ERROR,
                                    message = fragment.resources.getString(R.string.my_documents_additional_fields_required_error)
                                )
                            }
                        }
                        else -> { }
                    }
                    else -> { }
                }
            }
            .launchIn(fragment.lifecycleScope)
    }

    companion object {
        /**
         * onBackPressed removes the detail fragment only when the child back stack holds more
         * entries than this.
         */
        private const val MIN_BACK_STACK_FRAGMENT_COUNT = 1
    }
}
