/*
 * Drives the task draft card. It builds a one-section list: the main draft item first, then the
 * items emitted by the additional-fields component. The editable state in mutableState is loaded
 * in init from the draft cache, or from initialState.source when that fails. Until it loads, most
 * handlers return early. Clicks on term, milestones, executors and clear first go through
 * executeAfterCheckSignificance, which may ask the user to confirm through the action bus. Replies
 * such as picked values and dialog results come back through handleAction. On send, the
 * additional-field models are validated and only the changed fields are submitted with
 * tasksRepository.update. saveState writes the state to the cache, and the next init reads it back
 * and clears it.
 */
package ru.gardetra.sbis.tasks.create.draft

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.runBlocking

import timber.log.Timber

import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartmentId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.date_picker.toCalendar
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.repository.AdditionalFieldsHelper
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.DeleteArgs
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.UpdateArgs
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.toolbar.CardDraftToolbarTitleFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.tasks.create.DraftStepResultBack
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftCache
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftExecutors
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.decl.list.SignificantField
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper

/**
 * View model of draft card.
 *
 * @param initialState       initial [CardDraftInitialState].
 * @param authorFaceUuid     face uuid of current user.
 * @param baseDocUuid        document to which a task is linked.
 * @param tasksRepository    instance of [TasksRepository].
 * @param toolbarTitleFactory factory for building toolbar title.
 * @param facesRepository    instance of [FacesRepository].
 * @param cardDraftCache     instance of [CardDraftCache].
 * @param placeholders       placeholders for items with no data.
 * @param doForcedSave       true if it's forced update, false otherwise.
 */
class CardDraftViewModel(
    private val initialState: CardDraftInitialState,
    private val authorFaceUuid: UUID,
    private val baseDocUuid: UUID?,
    private val tasksRepository: TasksRepository,
    private val toolbarTitleFactory: CardDraftToolbarTitleFactory,
    private val facesRepository: FacesRepository,
    private val cardDraftCache: CardDraftCache,
    viewer: AttachmentCardListViewer,
    private val additionalFieldsComponent: AdditionalFieldsComponent,
    private val placeholders: CardDraftPlaceholders,
    private val doForcedSave: Boolean,
    skipCreateImmediately: Boolean
) : ViewModel() {

    /**
     * Editable copy of the draft. It stays null until the asynchronous load in init finishes, so
     * the handlers that read it return early until then. saveState and createDraftStepResultBack
     * use !! instead, and so throw if it is still null.
     */
    private var mutableState: CardDraftMutableState? = null

    /**
     * Always holds a single section: the main item at index 0, then any additional-field items.
     * onSendClick relies on this layout to find the scroll index.
     */
    private val mutableItems = MutableLiveData<Sections>()
    val items: LiveData<Sections> = mutableItems

    /** Action emitter. */
    private val actionWrapper = TwoWayActionViewModelWrapper(::handleAction)
    /**
     * Two-way bus. Actions posted from outside are handled in handleAction, and actions posted
     * here go to the screen.
     */
    val action: TwoWayActionBus<CardDraftViewModelAction> get() = actionWrapper.action

    /** Disposable composite to dispose all subscriptions. */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Becomes true once the user confirms the update dialog. After that every significance check
     * is skipped, and updateTask treats the send like a draft send that returns document ids.
     */
    private var isInterruptedByUser = false
    /**
     * The one post-action waiting for the user's answer to ShowConfirmUpdateDialog. A newer check
     * overwrites an older pending one.
     */
    private var executeAfterUpdateConfirmed: (() -> Unit)? = null
    /**
     * When skipCreateImmediately is false, this starts false. The first state load then sends the
     * draft automatically, once, if the description is non-empty.
     */
    private var isCreateImmediatelyHandled = !skipCreateImmediately
    /**
     * Starts as true, so a send that completes before any successful dialog linking reports the
     * error flag as true. It is set only by the outcome of DialogLinking.Perform.
     */
    private var hasDialogLinkingError = true

    /**
     * One Options instance reused for every rebuild of the section.
     */
    private val defaultOptions: Options = Options()

    private val draftMainItem: DraftMainItemViewModel
    init {
        // Shows the creation date without the year when it falls in the current year, and
        // otherwise as dotted day, month and short year.
        val creationDateStr = DateFormatUtils.format(
            initialState.base.creationDate,
            if (BaseDateUtils.isThisYear(initialState.base.creationDate)) {
                DateFormatTemplate.DATE_WITHOUT_YEAR
            } else {
                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
            }
        )
        val documentType = initialState.base.documentType
        val documentUuid = initialState.base.documentUuid
        val documentCloudId = initialState.base.documentCloudId
        // A cloud object is passed only for a positive cloud id; zero or a negative id gives null.
        val cloudObject = if (documentCloudId > 0) CloudObject(documentCloudId.toString()) else null
        viewer.setCatalogParams(
            DocumentParams(documentType, documentUuid, cloudObject)
        )
        // Limits the attachment viewer to viewing details, deleting and opening.
        viewer.setAllowedActions(setOf(AttachmentActionType.VIEW_DETAILS, AttachmentActionType.DELETE, AttachmentActionType.OPEN))

        // Each click handler on the main item forwards to a private method of this view model.
        // Milestone availability and the regulation title are set once from the base data.
        draftMainItem = DraftMainItemViewModel(creationDateStr, viewer).apply {
            areMilestonesAvailable.set(initialState.base.areMilestonesAvailableForCurrentUser)
            regulationTitle.set(initialState.base.regulationTitle)
            sendClickHandler = { onSendClick() }
            executorsClickHandler = { onExecutorsClick() }
            regulationTitleClickHandler = { onRegulationTitleClick() }
            milestonesTitleClickHandler = { onMilestonesTitleClick() }
            termTextClickHandler = { onTermTextClick() }
            clearClickHandler = { onClearClick() }
            descriptionUpdatedHandler = ::onDescriptionUpdated
            attachClickHandler = { onAddAttachmentClick() }
        }

        // Fixed head of the list. Every emission of additional-field items is appended after it.
        var initStaticItems = listOf(
            DraftMainItemViewModel.SbisListWrapper(draftMainItem)
        )

        // Shows the main item alone right away, before the additional fields emit anything.
        mutableItems.value = Sections(
            SectionsHolder(listOf(Section(initStaticItems, defaultOptions)), autoUpdate = true)
        )

        // Each emission of the additional-field items replaces the whole list with the main item
        // followed by those items. Errors are only logged.
        compositeDisposable.add(
            additionalFieldsComponent.items.asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items ->
                    mutableItems.value = Sections(
                        SectionsHolder(
                            listOf(
                                Section(initStaticItems + items, defaultOptions)
                            ),
                            autoUpdate = true
                        )
                    )
                },
                Timber::e
            )
        )

        // Restores a saved draft at most once: the cache is read and then cleared, so a later open
        // does not restore the same state again.
        compositeDisposable.add(
            Single
                .fromCallable {
                    val state = cardDraftCache.read()
                    cardDraftCache.clear()

                    // A null cache result throws here. That case, and any read or clear failure,
                    // falls back to initialState.source through onErrorReturn.
                    state!!
                }
                .onErrorReturn { initialState.source }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { actualState ->
                        val mutableState = CardDraftMutableState.fromImmutable(actualState)
                        // Assigned before the update calls below, because each of them reads
                        // mutableState and would otherwise return early.
                        this.mutableState = mutableState

                        updateExecutors()
                        updateMilestonesTitle()
                        updateTerm()
                        draftMainItem.description.set(actualState.description)

                        // The additional-fields config, mode and models are built from the base
                        // document, and the component gets them only after the state has loaded.
                        val config = tasksRepository.additionalFieldsHelper.createAdditionalFieldsConfig(
                            AdditionalFieldsHelper.CreateModeArgs.Edit(initialState.base.rpDocument),
                            initialState.base.additionalFields
                        )
                        additionalFieldsComponent.config = config.componentConfig
                        additionalFieldsComponent.mode = config.mode
                        additionalFieldsComponent.models = config.createUIModels

                        // The auto-send runs once at most and is skipped for an empty description.
                        // For example, with skipCreateImmediately false and the description "Call
                        // back", onSendClick runs right after loading.
                        if (!isCreateImmediatelyHandled) {
                            isCreateImmediatelyHandled = true

                            if (mutableState.description.isNotEmpty()) {
                                onSendClick()
                            }
                        }
                    },
                    Timber::e
                )
        )
    }

    /**
     * Empty handler, so tapping the regulation title does nothing.
     */
    private fun onRegulationTitleClick() {

    }

    /**
     * Diffs the two lists by uuid only. For example, old [A, B] and new [B, C] give created [C]
     * and deleted [A]. A uuid repeated in the new list but absent from the old one is added to
     * created twice.
     */
    private fun computeDiff(oldMilestones: List<MilestoneShort>, newMilestones: List<MilestoneShort>): UpdateArgs.Edit.MilestonesDiff {
        val created = mutableListOf<UUID>()
        val deleted = mutableListOf<UUID>()

        newMilestones.forEach { new ->
            val isUnique = oldMilestones.none { old ->
                old.uuid == new.uuid
            }

            if (isUnique) {
                created += new.uuid
            }
        }

        oldMilestones.forEach { old ->
            val isUnique = newMilestones.none { new ->
                old.uuid == new.uuid
            }

            if (isUnique) {
                deleted += old.uuid
            }
        }

        return UpdateArgs.Edit.MilestonesDiff(created, deleted)
    }

    /**
     * Выполняет проверку существенности полей ДЗ и, при необходимости, отображает диалоговое окно (предупреждение)
     * @param significantField1 существенное поле сработавшего события
     * @param significantField2 дополнительное существенное поле сработавшего события
     * @param postAction постобработка (вызвать метод), если поля несущественны или пользователь подтвердил изменение
     */
    private fun executeAfterCheckSignificance(
        significantField1: SignificantField,
        significantField2: SignificantField? = null,
        postAction: () -> Unit
    ) {
        // Drafts, and sessions where the user has already confirmed once, run the action at once
        // without asking the repository.
        if (initialState.base.isDraft || isInterruptedByUser) {
            postAction()
        } else {
            val documentType = initialState.base.documentType
            val single1 = tasksRepository.isSignificantField(
                documentType,
                significantField1
            ).map { significantField1 to it }

            // Without a second field, the placeholder pair (null, false) is used, and the zip
            // below turns it into a null second value so that only the first field decides.
            val single2 = significantField2?.let {
                tasksRepository.isSignificantField(
                    documentType,
                    significantField2
                ).map { significantField2 to it }
            } ?: Single.just(null to false)

            // Produces a pair: the first field's significance, and the second field's significance
            // or null.
            val single = Single
                .zip(single1, single2) { significance1, significance2 ->
                    significance1.second to significance2.second.takeIf { significance2.first != null }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            compositeDisposable.add(
                single.subscribe(
                    { significance ->
                        if (significance.first || significance.second == true) {
                            executeAfterUpdateConfirmed = postAction
                            action.post(CardDraftViewModelAction.ShowConfirmUpdateDialog)
                        } else {
                            postAction()
                        }
                    },
                    Timber::e
                )
            )
        }
    }

    private fun handleAction(action: CardDraftViewModelAction) {
        when (action) {
            is CardDraftViewModelAction.SetProgressVisibility -> {
                draftMainItem.isSendProgressVisible.set(action.isVisible)
            }

            is CardDraftViewModelAction.DialogLinking.Perform -> {
                // Links the dialog to this document in the background, with the user's acceptance
                // flag passed through.
                compositeDisposable.add(
                    tasksRepository.linkDialogToDocument(
                        action.isAcceptedByUser,
                        action.dialogUuid,
                        initialState.base.documentUuid
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { task ->
                                hasDialogLinkingError = false
                                // On success, reports the ids of the document returned with the
                                // task, so the screen can open it.
                                this.action.post(
                                    CardDraftViewModelAction.DialogLinking.Success(
                                        PassageDocumentIds(task.document.document.uuid, task.document.document.type, task.document.document.activeEvent)
                                    )
                                )
                            },
                            { error ->
                                hasDialogLinkingError = true
                                Timber.e(error)
                                draftMainItem.isSendProgressVisible.set(false)
                                // Message fallback order: localized message, then raw message,
                                // then the default placeholder.
                                val message = error.localizedMessage
                                    ?: error.message
                                    ?: placeholders.errorDefault
                                this.action.post(CardDraftViewModelAction.DialogLinking.Error(message))
                            }
                        )
                )
            }

            is CardDraftViewModelAction.Attach -> {
                // Binds the main item to the fragment first, then asks the screen to bind it.
                draftMainItem.attachToAndroidComponent(action.fragment)
                this.action.post(CardDraftViewModelAction.BindDraftMainItem(draftMainItem))
            }

            is CardDraftViewModelAction.TermPicked -> {
                val state = mutableState ?: return

                // A null picked term clears the term.
                state.term = action.term?.time
                updateTerm()
            }

            is CardDraftViewModelAction.MilestonesPicked -> {
                val state = mutableState ?: return

                var term = state.term

                // Snapshot taken before the list is replaced, so the terms of the previous
                // milestones can be compared.
                val milestonesBeforePicked = state.milestones.toList()

                // Earliest term among picked milestones whose term is not among the previous ones
                var failedMaxTerm: Date? = null

                // Finds the earliest term among picked milestones whose term matches no previous
                // milestone's term. For example, previous terms {10 Feb} and picked terms 10 Feb,
                // 5 Mar, 20 Mar: 10 Feb is skipped because it existed, 5 Mar is taken, and 20 Mar
                // is not earlier, so 5 Mar is kept.
                action.milestones.forEach { milestone ->
                    val milestoneTerm = milestone.term
                    if (milestoneTerm != null) {
                        val currentTerm = failedMaxTerm
                        if (currentTerm == null || currentTerm > milestoneTerm) {
                            val wasCreated = milestonesBeforePicked.none { milestoneBeforePicked ->
                                milestoneTerm == milestoneBeforePicked.term
                            }

                            if (wasCreated) {
                                failedMaxTerm = milestoneTerm
                            }
                        }
                    }
                }

                val newTerm = failedMaxTerm
                // The task term is only pushed later, never earlier. With a current term of 1 Mar
                // and 5 Mar found above, the term becomes 5 Mar; with a current term of 10 Mar it
                // stays.
                if (newTerm != null && (term == null || newTerm > term)) {
                    term = newTerm
                }

                // Milestones are replaced only after the comparison above, which needed the old
                // list.
                state.milestones.clear()
                state.milestones.addAll(action.milestones)
                updateMilestonesTitle()

                state.term = term
                updateTerm()
            }

            is CardDraftViewModelAction.ExecutorsPicked.Contractor -> {
                val state = mutableState ?: return

                state.executors = CardDraftExecutors.Contractor(action.face)
                updateExecutors()
            }

            is CardDraftViewModelAction.ExecutorsPicked.NonContractor -> {
                mutableState ?: return
                // An empty selection is ignored, so the current executors stay as they are.
                if (action.uuids.isEmpty()) return

                val single = facesRepository.read(action.uuids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                compositeDisposable.add(
                    single.subscribe { data, _ ->
                        if (data == null) return@subscribe
                        // Re-read because the state may have changed while the faces were loading.
                        val state = mutableState ?: return@subscribe

                        state.executors = CardDraftExecutors.NonContractor(data)
                        updateExecutors()
                    }
                )
            }

            is CardDraftViewModelAction.ConfirmUpdateDialogFinished -> {
                // The pending action is cleared whether or not the user confirmed. A declined
                // dialog runs nothing.
                val postAction = executeAfterUpdateConfirmed
                executeAfterUpdateConfirmed = null

                if (action.confirmed) {
                    postAction?.invoke()
                    // Set after the action runs. From then on, every later significance check is
                    // skipped.
                    isInterruptedByUser = true
                }
            }

            is CardDraftViewModelAction.DeleteDocument -> {
                // The server document is deleted only for a creation flow whose draft has
                // attachments. This subscription is not added to compositeDisposable, so onCleared
                // does not cancel it.
                if (action.isCreate && initialState.base.hasAttachmentsOnDraft) {
                    val single = tasksRepository
                        .delete(
                            DeleteArgs(
                                initialState.base.documentUuid,
                                initialState.base.documentType,
                                authorFaceUuid
                            )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                    single.subscribe({ }, Timber::e)
                }

                // The cached draft is dropped in every case.
                cardDraftCache.clear()
            }
        }
    }

    private fun onAddAttachmentClick() {
        // Hides the description keyboard before the attachment flow starts.
        action.post(CardDraftViewModelAction.SetDescriptionKeyboardVisibility(false))
        draftMainItem.startAddAttachmentProcess()
    }

    /**
     * Clearing touches both term and milestones, so both fields are checked, and the user is asked
     * if either is significant.
     */
    private fun onClearClick() = executeAfterCheckSignificance(SignificantField.TERM, SignificantField.MILESTONES) {
        val state = mutableState ?: return@executeAfterCheckSignificance

        state.milestones.clear()
        updateMilestonesTitle()

        state.term = null
        updateTerm()
    }

    private fun onDescriptionUpdated(vm: DraftMainItemViewModel) {
        val state = mutableState ?: return

        // A null text is stored as an empty string, so description comparisons and the auto-send
        // check never see null.
        state.description = vm.description.get() ?: ""
    }

    private fun onExecutorsClick() {
        val state = mutableState ?: return
        // There is no picker when there are no executors, or when the document is not a draft.
        if (state.executors.isEmpty()) return
        if (!initialState.base.isDraft) return

        executeAfterCheckSignificance(
            SignificantField.EXECUTORS
        ) {
            val actualState = mutableState ?: return@executeAfterCheckSignificance

            // The picker starts from the current executors. Faces without a uuid are dropped,
            // department faces become department ids, and every other face becomes a person id.
            val event: CardDraftViewModelAction.ShowExecutorsPicker = when (val actualExecutors = actualState.executors) {
                is CardDraftExecutors.Contractor -> CardDraftViewModelAction.ShowExecutorsPicker.Contractor
                is CardDraftExecutors.NonContractor -> {
                    CardDraftViewModelAction.ShowExecutorsPicker.NonContractor(
                        actualExecutors.data.mapNotNull { face ->
                            face.uuid?.let {
                                if (face.type === FaceType.DEPARTMENT) {
                                    RecipientDepartmentId(it)
                                } else {
                                    RecipientPersonId(it)
                                }
                            }
                        }
                    )
                }
            }

            action.post(event)
        }
    }

    private fun onMilestonesTitleClick() {
        executeAfterCheckSignificance(
            SignificantField.MILESTONES
        ) {
            val state = mutableState ?: return@executeAfterCheckSignificance

            action.post(
                CardDraftViewModelAction.ShowMilestonesPicker(state.milestones)
            )
        }
    }

    private fun onSendClick() {
        mutableState ?: return
        // The progress indicator is shown before validation. Every failure path below hides it
        // again.
        draftMainItem.isSendProgressVisible.set(true)

        val single = Single
            .fromCallable {
                // Blocks the io thread until the suspending getModels returns, so the result can
                // be delivered as a Single.
                runBlocking {
                    additionalFieldsComponent.getModels()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            single.subscribe { models, error ->
                when (models) {
                    is AdditionalFieldsGetModelsResult.Success -> {
                        updateTask(models.models)
                    }
                    is AdditionalFieldsGetModelsResult.ValidationFail -> {
                        draftMainItem.isSendProgressVisible.set(false)
                        // Looks up the failing item in the first section. Because the main item
                        // sits at index 0, the index found already counts that offset, and it is
                        // posted as the scroll target.
                        val items = mutableItems.value?.data?.firstOrNull()?.items.orEmpty()
                        val additionalItemIndex = items.indexOf(models.itemToScroll)
                        if (additionalItemIndex < 0) {
                            draftMainItem.isSendProgressVisible.set(false)
                            Timber.e("Additional fields not found!")
                            action.post(CardDraftViewModelAction.UpdateFinished.Error(placeholders.errorDefault))
                        } else {
                            action.post(CardDraftViewModelAction.ScrollTo(additionalItemIndex))
                        }
                    }
                    // A null result means the Single itself failed, so the error comes from the
                    // second subscribe argument.
                    null -> {
                        draftMainItem.isSendProgressVisible.set(false)
                        Timber.e(error)
                        val errorMessage = error?.localizedMessage ?: error?.message ?: placeholders.errorDefault
                        action.post(CardDraftViewModelAction.UpdateFinished.Error(errorMessage))
                    }
                }
            }
        )
    }

    private fun onTermTextClick() {
        executeAfterCheckSignificance(
            SignificantField.TERM
        ) {
            val state = mutableState ?: return@executeAfterCheckSignificance

            action.post(
                CardDraftViewModelAction.ShowTermPicker(
                    state.term?.toCalendar()
                )
            )
        }
    }

    private fun updateExecutors() {
        val state = mutableState ?: return

        draftMainItem.toolbarTitle.set(
            if (state.executors.isNotEmpty()) {
                // The toolbar title is built from the executors, or set to null when there are
                // none.
                toolbarTitleFactory.create(state.executors.toList())
            } else {
                null
            }
        )
    }

    private fun updateMilestonesTitle() {
        val state = mutableState ?: return
        draftMainItem.milestonesTitle.set(
            if (state.milestones.isEmpty()) {
                placeholders.milestonesEmpty
            } else {
                // Several milestones get a count prefix. Titles "A", "B", "C" give "(3) A, B, C";
                // a single "A" gives just "A".
                buildString {
                    val size = state.milestones.size
                    if (size > 1) {
                        append("($size) ")
                    }

                    append(
                        state.milestones.joinToString(transform = MilestoneShort::title)
                    )
                }
            }
        )
    }

    private fun updateTask(models: AdditionalItemsModels?) {
        val state = mutableState ?: return
        // Decides which completion result is posted when the update succeeds.
        val isCreatedNowOrRestartDocflow = initialState.base.isDraft || isInterruptedByUser

        // Executors, term and description are sent only when they differ from initialState.source,
        // and null means unchanged. The milestone diff is always sent, with empty lists if nothing
        // changed.
        val executors = initialState.source.executors.takeUnless { it == state.executors }?.let {
            state.executors.toDocumentExecutors()
        }

        val milestonesDiff = computeDiff(
            oldMilestones = initialState.source.milestones,
            newMilestones = state.milestones
        )

        // The term is boxed so a change to no term, TermBox(null), differs from an unchanged term,
        // null.
        val term: UpdateArgs.Edit.TermBox? = if (initialState.source.term != state.term) {
            UpdateArgs.Edit.TermBox(state.term)
        } else {
            null
        }

        val description = initialState.source.description.takeUnless { it == state.description }?.let {
            state.description
        }

        // Null models send no additional fields.
        val additionalFields: AdditionalFields? = models?.let {
            tasksRepository.additionalFieldsHelper.mapToAdditionalFields(it)
        }

        val single = tasksRepository
            .update(
                UpdateArgs.Edit(
                    initialState.base.documentUuid,
                    initialState.base.documentType,
                    baseDocUuid,
                    authorFaceUuid,
                    executors,
                    milestonesDiff,
                    term,
                    description,
                    additionalFields,
                    doForcedSave
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            single.subscribe { data, error ->
                if (error == null) {
                    // A successful save drops the cached draft so it is not restored later.
                    cardDraftCache.clear()
                    // Drafts and confirmed sessions finish with the document ids and the
                    // dialog-linking error flag; other updates finish with a plain Complete.
                    val finishWithResult = if (isCreatedNowOrRestartDocflow) {
                        CardDraftViewModelAction.UpdateFinished.Complete(
                            PassageDocumentIds(data.document.document.uuid, data.document.document.type, data.document.document.activeEvent),
                            hasDialogLinkingError
                        )
                    } else {
                        CardDraftViewModelAction.UpdateFinished.Complete()
                    }
                    action.post(finishWithResult)
                } else {
                    Timber.e(error)
                    draftMainItem.isSendProgressVisible.set(false)
                    val errorMessage = error.localizedMessage ?: error.message ?: placeholders.errorDefault
                    action.post(
                        CardDraftViewModelAction.UpdateFinished.Error(errorMessage)
                    )
                }
            }
        )
    }

    private fun updateTerm() {
        val state = mutableState ?: return

        draftMainItem.termText.set(
            state.term?.let {
                // Fills placeholders.termFormat with the term formatted by the same current-year
                // rule as the creation date. No term shows placeholders.termEmpty.
                String.format(
                    placeholders.termFormat,
                    DateFormatUtils.format(
                        it,
                        if (BaseDateUtils.isThisYear(it)) {
                            DateFormatTemplate.DATE_WITHOUT_YEAR
                        } else {
                            DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                        }
                    )
                )
            } ?: placeholders.termEmpty
        )

        // The clear control is visible only while a term is set.
        draftMainItem.isClearVisibility.set(state.term != null)
    }

    /**
     * Returns false before the state loads. Otherwise it compares each field with the source. With
     * nothing changed, a draft still counts as changed when attachments are visible.
     */
    fun checkForChanges(): Boolean {
        val state = mutableState ?: return false
        val source = initialState.source

        return when {
            source.executors != state.executors -> true

            source.milestones != state.milestones -> true

            source.term != state.term -> true

            source.description != state.description -> true

            else -> initialState.base.isDraft && draftMainItem.attachmentsVisibility.get() == true
        }
    }

    fun createDraftStepResultBack(): DraftStepResultBack {
        // Throws if called before the state has loaded.
        val state = mutableState!!

        // Contractor executors give an empty uuid list; non-contractor executors give their uuids.
        return when (val executors = state.executors) {
            is CardDraftExecutors.NonContractor -> DraftStepResultBack(executors.toListUuids())
            is CardDraftExecutors.Contractor -> DraftStepResultBack(emptyList())
        }
    }

    // region ViewModel

    override fun onCleared() {
        // The action bus and all tracked subscriptions are disposed before the list is emptied and
        // the main item released, so no late result touches them.
        actionWrapper.dispose()

        compositeDisposable.dispose()

        mutableItems.value = Sections(emptyList())

        draftMainItem.release()
        super.onCleared()
    }

    // endregion

    fun saveState() {
        // Writes an immutable copy of the state to the cache on the io thread. If the state has
        // not loaded, the !! throws inside the action and the error is only logged.
        compositeDisposable.add(
            Completable
                .fromAction {
                    val state = mutableState!!
                    cardDraftCache.write(state.copyToImmutable())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, Timber::e)
        )
    }

}
