/*
 * Extends the document card for "Заявление" statements by turning UI action flows from the actions
 * handler into dialogs, a date picker, selection sheets and a web viewer, and rebuilding the
 * card's single list section whenever the document or its data changes. Document changes and state
 * changes feed the current view mode and the organization list into the model. Organizations are
 * fetched at most once, and only after a document exists in edit mode. Opened documents are
 * recorded in a shared map so the web viewer callback can re-read an origin document when a
 * cancellation statement is created on the web page.
 */
package ru.gardetra.sbis.statement_documents.edo_config

import android.app.ActivityOptions
import android.view.WindowManager
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import java.util.Collections
import java.util.LinkedHashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.viewCoroutineScope
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeMember
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.staffdoc.generated.ApplicationController
import ru.gardetra.sbis.statement_documents.StatementDocumentsPlugin
import ru.gardetra.sbis.statement_documents.data.StatementRepository
import ru.gardetra.sbis.statement_documents.domain.entity.Organization
import ru.gardetra.sbis.statement_documents.presentation.StatementModel
import ru.gardetra.sbis.statement_documents.presentation.model.ViewMode
import ru.gardetra.sbis.statement_documents.presentation.ui.StatementActionsHandlerImpl
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.BottomPanelModel
import ru.gardetra.sbis.statement_documents.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionFragment
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionModel
import ru.gardetra.sbis.statement_documents.utils.getErrorMessage
import ru.gardetra.sbis.webviewer_decl.WebViewHost
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import timber.log.Timber

/**
 * Расширение для карточки документа "Заявление"
 */
internal class StatementExtension(
    private val actionsProvider: StatementActionsHandlerImpl,
    private val repository: StatementRepository
) : DocCardExtension<StatementModel, Unit>(Unit),
    DocCardListExtension,
    DocCardEditModeMember<StatementModel> {

    override val orderInList: Int = 51
    /**
     * Replaced as a whole with a one-section list, both from the update flow in bindUIHost and
     * from onDocChanged.
     */
    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow()

    /**
     * Holds the last list emitted by the repository flow, so a document loaded later in
     * onDocChanged receives the organizations without another fetch.
     */
    private var organizations: List<Organization> = emptyList()
    /**
     * Kept after the panel is shown so that bindUIHost can re-register its result listener with a
     * recreated fragment manager and lifecycle owner.
     */
    private var lastBottomPanelModel: BottomPanelModel? = null
    /**
     * Non-null only between showDatePicker and the first handled picker result; while it is null,
     * picker results are ignored.
     */
    private var lastDatePickModel: DatePickModel? = null
    /**
     * Never reset in this class, so once a load starts the organization flow is subscribed at most
     * once per extension instance.
     */
    private var loadOrganizationsJob: Job? = null
    /**
     * Launched in viewModelScope, so it outlives the view; it is cancelled on each bind so that
     * repeated binds do not collect updateFlow twice.
     */
    private var updateJob: Job? = null

    /**
     * Builds one section holding the model's items, with no top margin and no dividers.
     */
    private fun StatementModel.createSectionList() =
        listOf(Section(createItems(), Options(hasTopMargin = false, hasDividers = false)))

    /**
     * Does nothing unless no load has started yet, a document is present and the state is
     * InEditMode; a later call from onStateChanged or onDocChanged can therefore start the load.
     * Each emission is stored in the field and also pushed into the current document.
     */
    private fun loadOrganizationsIfNeed() {
        if (loadOrganizationsJob == null) {
            document?.run {
                val authorUuid = document.additionalInfo.authorUuid
                if (state is DocCardExtensionState.Active.InEditMode) {
                    loadOrganizationsJob = repository.getOrganizationsFlow(authorUuid, viewModelScope)
                        .onEach {
                            this@StatementExtension.organizations = it
                            this.setOrganizations(it)
                        }.launchIn(viewModelScope)
                }
            }
        }
    }

    /**
     * Does nothing without a UI host or a web view feature. Otherwise it dispatches a back press,
     * builds a link from the fixed path plus the document UUID, and starts the viewer activity
     * with zero enter and exit animations; the callback passed in lets the page report created
     * cancellations.
     */
    private fun openWebView(documentUuid: UUID) {
        uiHost?.run {
            StatementDocumentsPlugin.dependencies.webViewFeature?.let {
                onBackPressedDispatcher.onBackPressed()
                val link = CommonUtils.createLinkByUuid("/opendoc.html?guid=", documentUuid.toString())
                val openLinkIntent = it.getWebViewIntent(
                    context = screenContext,
                    url = link,
                    webViewInitializer = StatementWebViewCallback(repository.controllerProvider)
                )
                val optionsBundle = ActivityOptions.makeCustomAnimation(activity, 0, 0).toBundle()
                activity.startActivity(openLinkIntent, optionsBundle)
            }
        }
    }

    /**
     * Results arrive under the period picker request key for the view's lifetime. A result is
     * dropped when no pick is pending or the bundle holds no range. Because the picker allows
     * single-day selection, the start time of the range is passed to updateDate. The pending model
     * is then cleared, so a repeated result is ignored.
     */
    private fun setDateResultListener(uiHost: UIHost) {
        uiHost.fragmentManager.setFragmentResultListener(
            "sbisPeriodPickerRequestKey",
            uiHost.viewLifecycleOwner
        ) { _, bundle ->
            if (lastDatePickModel == null) return@setFragmentResultListener
            val ranges = bundle.getParcelableUniversally(
                "sbisPeriodPickerResultKey",
                SbisPeriodPickerRange::class.java
            ) as? SbisPeriodPickerRange
            ranges ?: return@setFragmentResultListener
            lastDatePickModel?.updateDate?.invoke(ranges.start!!.time)
            lastDatePickModel = null
        }
    }

    /**
     * The model is stored and its listener is registered before show, so the result can be
     * delivered and restored after recreation. The fragment tag is the fragment's canonical class
     * name.
     */
    private fun showBottomPanel(bottomPanelModel: BottomPanelModel) {
        val uiHost = uiHost ?: return
        lastBottomPanelModel = bottomPanelModel
        val fragment = bottomPanelModel.getBottomPanelFragment() as DialogFragment
        val fragmentKey = fragment::class.java.canonicalName
        bottomPanelModel.setFragmentResultListener(uiHost.fragmentManager, uiHost.viewLifecycleOwner)
        fragment.show(uiHost.fragmentManager, fragmentKey)
    }

    /**
     * Stores the pending model, then opens a picker limited to one range from minDate to maxDate
     * with a single-day selection; the answer comes back through setDateResultListener.
     */
    private fun showDatePicker(datePickModel: DatePickModel) {
        val uiHost = uiHost ?: return
        lastDatePickModel = datePickModel
        StatementDocumentsPlugin.dependencies.showPeriodPicker(
            context = uiHost.screenContext,
            fragmentManager = uiHost.fragmentManager,
            startDate = datePickModel.selectedDate,
            availableRanges = listOf(SbisPeriodPickerRange(datePickModel.minDate, datePickModel.maxDate)),
            isOneDaySelection = true
        )
    }

    /**
     * Returns early when a fragment with the selection tag already exists, so repeated emissions
     * open only one sheet. Focus is cleared from the host view before the sheet is opened.
     */
    private fun showSelection(query: SelectionModel<*>) {
        uiHost?.run {
            val fragmentKey = SelectionFragment::class.java.canonicalName
            if (fragmentManager.findFragmentByTag(fragmentKey) != null) return
            fragment.requireView().clearFocus()
            val bottomSheetFragment = SelectionFragment.getContentCreator(query)
            ContainerBottomSheet()
                .instant(true)
                .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .progressMode(-1)
                .setContentCreator(bottomSheetFragment)
                .show(fragmentManager, fragmentKey)
        }
    }

    /**
     * Maps states to view modes: InEditMode gives UPDATE, InPartialEditMode gives PARTIAL_UPDATE,
     * and every other state gives VIEW.
     */
    private fun DocCardExtensionState<StatementModel>.toViewMode(): ViewMode = when {
        this is DocCardExtensionState.Active.InEditMode -> ViewMode.UPDATE
        this is DocCardExtensionState.Active.InPartialEditMode -> ViewMode.PARTIAL_UPDATE
        else -> ViewMode.VIEW
    }

    /**
     * Runs on each UI host bind. The selection, date, bottom panel and web view flows run in the
     * view's coroutine scope and end with the view. The update flow is tied to the view model and
     * is restarted explicitly.
     */
    override fun bindUIHost(uiHost: UIHost) {
        updateJob?.cancel()
        updateJob = actionsProvider.updateFlow
            .onEach {
                // Emissions that arrive before a document is loaded are skipped.
                val document = document ?: return@onEach
                sections.value = document.createSectionList()
            }.launchIn(viewModelScope)
        actionsProvider.selectFlow
            .onEach(::showSelection)
            .launchIn(uiHost.viewCoroutineScope)
        actionsProvider.pickDateFlow
            .onEach(::showDatePicker)
            .launchIn(uiHost.viewCoroutineScope)
        actionsProvider.openBottomPanelFlow
            .onEach(::showBottomPanel)
            .launchIn(uiHost.viewCoroutineScope)
        actionsProvider.openWebViewFlow
            .onEach(::openWebView)
            .launchIn(uiHost.viewCoroutineScope)
        setDateResultListener(uiHost)
        // Restores the listener for a bottom panel shown before the view was recreated.
        lastBottomPanelModel?.setFragmentResultListener(uiHost.fragmentManager, uiHost.viewLifecycleOwner)
    }

    /**
     * Returns false while no document is loaded.
     */
    override fun hasChanges(): Boolean {
        return document?.hasChanges() ?: false
    }

    /**
     * Removes the document from the shared map before clearing, so the web viewer callback stops
     * syncing it.
     */
    override fun onCleared() {
        document?.run { documentUuid?.let { openedStatements.remove(it) } }
        super.onCleared()
    }

    /**
     * The config type is Unit, so there is nothing to react to.
     */
    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) {}

    /**
     * On entering InEditMode, registers this extension with the state's edit mode handler. It then
     * retries the organization load, which needs the edit state, and passes the new view mode to
     * the document if one is loaded.
     */
    override fun onStateChanged(oldState: DocCardExtensionState<StatementModel>, newState: DocCardExtensionState<StatementModel>) {
        (newState as? DocCardExtensionState.Active.InEditMode)  ?.apply {
            editModeHandler.registerEditModeMember(this@StatementExtension)
        }
        loadOrganizationsIfNeed()
        val doc = document ?: return
        doc.setViewMode(newState.toViewMode())
    }

    /**
     * Подготовка документа перед сохранением в режиме редактирования
     */
    override suspend fun fillDoc(doc: StatementModel): DocCardEditModeMember.FillDocResult<StatementModel> {
        // On success the same document is returned unchanged; on failure, saving is reported
        // through an error popup whose text comes from the failure's throwable.
        return when (val result = doc.updatedDocument) {
            is Result.Success -> DocCardEditModeMember.FillDocResult.Success(doc)
            is Result.Failure -> {
                DocCardEditModeMember.FillDocResult.Failure(
                    FailureReaction.Notification(
                        getErrorMessage(result.throwable),
                        null,
                        SbisPopupNotificationStyle.ERROR
                    )
                )
            }
        }
    }

    /**
     * Web viewer initializer handed to the viewer intent. Its controller provider defaults to
     * ApplicationController.instance() and its dispatcher defaults to IO.
     */
    @Parcelize
    @VisibleForTesting
    class StatementWebViewCallback(
        @IgnoredOnParcel
        val controllerProvider: DependencyProvider<ApplicationController> =
            DependencyProvider.create { ApplicationController.instance() },
        @IgnoredOnParcel
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ): WebViewInitializer {

        // Only results whose action is a created cancellation and that carry a parseable origin
        // UUID lead to a sync; all other results are ignored.
        override fun setupWebView(view: WebViewer, host: WebViewHost) {
            view.getJavaScriptEngine().subscribeWebSendingResult { json ->
                if (json.isCancellationCreated()) {
                    json.originDocUuid()?.let(::syncOriginDocument)
                }
            }
        }

        // optString yields an empty string for a missing key, so a message without an action never
        // matches.
        private fun JSONObject.isCancellationCreated(): Boolean {
            val action = optString(CALLBACK_ACTION_KEY)
            return action == CANCELLATION_CREATED_ACTION
        }

        // Reads value.originDocUuid. For example,
        // {"action":"cancellationCreated","value":{"originDocUuid":"<uuid>"}} yields that UUID,
        // and a missing value object yields null.
        private fun JSONObject.originDocUuid(): UUID? =
            optJSONObject(CALLBACK_VALUE_KEY)
                ?.optString(CANCELLATION_ORIGIN_DOC_UUID)
                ?.let { UUIDUtils.fromString(it) }

        // Syncs only documents currently in the shared map; the event UUID stored with a document
        // may be null. The read runs in a new scope that is not tied to any lifecycle, and
        // failures are logged rather than rethrown.
        private fun syncOriginDocument(originDocUuid: UUID) {
            if (!openedStatements.containsKey(originDocUuid)) return
            val eventUuid = openedStatements[originDocUuid]
            CoroutineScope(ioDispatcher).launch {
                runCatching {
                    controllerProvider.get().read(originDocUuid, eventUuid)
                }.onFailure {
                    Timber.e(it, "Failed to sync origin document: $originDocUuid")
                }
            }
        }
    }

    /** Реализация метода, вызываемого при загрузке документа в кард */
    override fun onDocChanged(oldDoc: StatementModel?, newDoc: StatementModel) {
        // Maps the document UUID to its event UUID, replacing any earlier entry for the same
        // document.
        openedStatements[newDoc.documentUuid] = newDoc.eventUuid

        // Runs on Main in this order: start the organization load if possible, set the view mode,
        // apply the cached organizations (empty until the first emission), update, and then
        // rebuild the sections.
        viewModelScope.launch(Dispatchers.Main) {
            loadOrganizationsIfNeed()
            newDoc.run {
                setViewMode(state.toViewMode())
                this.setOrganizations(this@StatementExtension.organizations)
                update()
                sections.value = newDoc.createSectionList()
            }
        }
    }

    /**
     * State shared by every extension instance and every web view callback. Wrapping in
     * Collections.synchronizedMap synchronizes each single read and write, and LinkedHashMap keeps
     * insertion order.
     */
    @VisibleForTesting
    companion object {
        /** UUID открытых документов и соответствующих им событий */
        internal val openedStatements: MutableMap<UUID, UUID?> = Collections.synchronizedMap(LinkedHashMap<UUID, UUID?>())

        /**
         * На веб-странице при создании действий(заявлений) функция
         * передаёт все созданные заявления в формате json, где
         * ключом выступает action(переданное действие),
         * а значением - value(переданное значение)
         */
        const val CALLBACK_ACTION_KEY = "action"
        /**
         * Its value is a nested object that is read for the origin document UUID.
         */
        const val CALLBACK_VALUE_KEY = "value"

        /**
         * Значение, передаваемое на action(действие),
         * когда заявление на отмену было создано
         */
        const val CANCELLATION_CREATED_ACTION = "cancellationCreated"

        /**
         * Ключ значения, возвращаемого при создании
         * заявления на отмену, чтобы идентифицировать
         * исходный документ(uuid исходного документа)
         */
        const val CANCELLATION_ORIGIN_DOC_UUID = "originDocUuid"
    }
}
