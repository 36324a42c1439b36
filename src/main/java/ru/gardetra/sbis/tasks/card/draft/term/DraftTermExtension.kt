/*
 * Keeps the draft values of a task card's term block (milestones, due date and priority) and shows
 * them as a single list section. The first document delivered through onDocChanged seeds both the
 * draft and the initial snapshot in the holder; later edits come from a term picker and a
 * milestone picker, whose results arrive through fragment results. Each edit is sent to the
 * controller's calculateTermField on the IO dispatcher, and the returned model replaces the draft
 * values or an error popup is shown. When edit mode asks for the document, fillDoc copies the
 * draft back into it. onDocChanged must run before any edit, because changeMilestonesPriorityTerm
 * reads the initial snapshot with non-null assertions.
 */
package ru.gardetra.sbis.tasks.card.draft.term

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDate
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.DocPriorityModel
import ru.gardetra.sbis.document.card.ControllerProxy
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeMember
import ru.gardetra.sbis.edo.doc.priority.mapper.DocPriorityVMFactory
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.mobile.milestones.links.generated.DocCardTermChanges
import ru.gardetra.sbis.mobile.milestones.links.generated.DocCardTermViewModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.tasks.card.PriorityInfo
import ru.gardetra.sbis.tasks.card.R
import ru.gardetra.sbis.tasks.card.TaskCardPlugin
import ru.gardetra.sbis.tasks.card.draft.TaskDraftInitialStateHolder
import ru.gardetra.sbis.tasks.card.term.TermSelectionArgs
import ru.gardetra.sbis.tasks.card.term.TermSelectionFragment
import ru.gardetra.sbis.tasks.card.term.TermSelectionResult
import ru.gardetra.sbis.tasks.feature.MilestonesFeature
import ru.gardetra.sbis.tasks.utils.PhotoDataFactory
import ru.gardetra.sbis.tasks.utils.createDocumentIds
import timber.log.Timber
import java.util.Calendar
import java.util.UUID

/**
 * Acts at once as a card extension, an edit-mode member that writes into the document, a list
 * extension that supplies sections, and the listener for both picker results.
 */
internal class DraftTermExtension(
    controllerLazy: Lazy<ControllerProxy>,
    private val initial: TaskDraftInitialStateHolder,
    context: Context
) : DocCardExtension<TaskCardFullModel, Unit>(Unit),
    DocCardEditModeMember<TaskCardFullModel>,
    DocCardListExtension,
    FragmentResultListener {

    /**
     * Position of this block among the card's list extensions.
     */
    override val orderInList: Int = 51

    /**
     * Starts with the required-sections placeholder, which updateSections replaces with real
     * content on the first processed onDocChanged.
     */
    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow(
        DocCardListExtension.requiredSectionsPlaceholder
    )

    /**
     * Контроллер документа.
     */
    private val controller by controllerLazy

    /**
     * Черновые данные блока "Сроки".
     */
    private val draft = DraftTerm()

    /**
     * Сообщение об ошибке по умолчанию.
     */
    private val defaultErrorMessage = context.getString(R.string.tasks_card_default_error_message)

    /**
     * Признак, что уже был вызов 'onDocChanged' с актуальным значением модели документа.
     */
    private var isInitialDocChangedCallReached = false

    /**
     * Признак, что при выборе сроков доступен выбор вех.
     */
    private var areMilestonesSelectable = false

    /**
     * Обработчик тапа кнопки очистки всех полей.
     */
    private val onClearAllValuesClick: () -> Unit = {
        changeMilestonesPriorityTerm(
            currentMilestones = hashSetOf(), currentTerm = null
        )
    }

    /**
     * Обработчик тапа по любой из ячеек.
     */
    private val onAnyValueClick: () -> Unit = {
        uiHost?.let { uiHost ->
            val screenContext = uiHost.screenContext
            // If uiHost or document is still null, the tap opens nothing.
            val fragmentManager = uiHost.fragmentManager
            // Without a loaded document the picker cannot be filled, so the tap is ignored.
            document?.let { document ->
                // Идентификаторы документа передаются только при наличии приоритетов в регламенте.
                val documentIds = if (document.rpDoc.regulation?.priorityCloudIds?.isNotEmpty() == true) {
                    // Passing null leaves the picker without priority choices. That happens when
                    // the regulation is absent, its priorityCloudIds is null, or that list is
                    // empty.
                    document.createDocumentIds()
                } else {
                    null
                }
                // On tablets the picker is a container aligned to the right edge of the screen and
                // placed below the view tagged "TAG_TERM". On phones it is a movable panel shown
                // under TAG_TERM_PICKER.
                if (DeviceConfigurationUtils.isTablet(screenContext)) {
                    // The draft LocalDate becomes a Calendar at the start of that day in the
                    // default time zone, or null when no term is set.
                    TermSelectionFragment.newInstanceAsContainer(
                        args = TermSelectionArgs(
                            selectedTerm = draft.term.get()?.toDateTimeAtStartOfDay()?.toCalendar(null),
                            areMilestonesSelectable = areMilestonesSelectable,
                            selectedPriority = draft.priority.get()?.vm,
                            prioritySelectionIds = documentIds
                        )
                    ).show(
                        fragmentManager = fragmentManager,
                        horizontalLocator = ScreenHorizontalLocator(HorizontalAlignment.RIGHT),
                        verticalLocator = TagAnchorVerticalLocator(
                            anchorLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM),
                            anchorTag = "TAG_TERM"
                        )
                    )
                } else {
                    // The panel background colour is resolved against screenContext from the style
                    // colour the fragment supplies.
                    TermSelectionFragment.newInstanceAsMovablePanel(
                        args = TermSelectionArgs(
                            selectedTerm = draft.term.get()?.toDateTimeAtStartOfDay()?.toCalendar(null),
                            areMilestonesSelectable = areMilestonesSelectable,
                            selectedPriority = draft.priority.get()?.vm,
                            prioritySelectionIds = documentIds
                        ),
                        provideColor = { styleColor ->
                            styleColor.backgroundColor.getColor(screenContext)
                        }
                    ).show(fragmentManager, TAG_TERM_PICKER)
                }
            }
        }
    }

    /**
     * Both request keys go to this object and are tied to viewLifecycleOwner. Results are
     * therefore delivered only while the host view is alive, and a new binding replaces the
     * previous listener for each key.
     */
    override fun bindUIHost(uiHost: UIHost) {
        with(uiHost) {
            // Установка листенера результата выбора сроков.
            fragmentManager.setFragmentResultListener(
                "REQUEST_TERM_SELECTION",
                viewLifecycleOwner,
                this@DraftTermExtension
            )
            // Установка листенера результата выбора вех.
            fragmentManager.setFragmentResultListener(
                "REQUEST_MILESTONES_SELECTION",
                viewLifecycleOwner,
                this@DraftTermExtension
            )
        }
    }

    override fun hasChanges(): Boolean {
        // Reports no changes until onDocChanged has stored the initial snapshot. After that, the
        // draft itself compares against the snapshot.
        return initial.termState?.let { draft.checkForChanges(it) } ?: false
    }

    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) = Unit

    /**
     * Term results either finish the edit or hand off to the milestone picker. Milestone results
     * change only the milestones.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "REQUEST_TERM_SELECTION") {
            val termSelectionResult = result.getParcelableUniversally(
                "RESULT_TERM_SELECTION",
                TermSelectionResult::class.java
            )
            // A missing or unreadable result is null and is ignored.
            when (termSelectionResult) {
                is TermSelectionResult.Finished -> {
                    val calendar: Calendar? = termSelectionResult.term
                    val priority: DocPriorityVM? = termSelectionResult.priority

                    // Milestones and previousTerm keep their draft defaults. For example, if the
                    // user clears the date, calendar is null, so currentTerm is null while
                    // previousTerm still holds the old draft date.
                    changeMilestonesPriorityTerm(
                        currentPriority = priority?.let { DocPriorityVMFactory.createModel(it) },
                        currentTerm = calendar?.let { LocalDate.fromCalendarFields(it) }
                    )
                }
                is TermSelectionResult.MilestonesSelection -> {
                    // The milestone picker opens with the current draft milestones preselected, or
                    // with none if there are none. Its answer comes back under
                    // REQUEST_MILESTONES_SELECTION.
                    uiHost?.let { uiHost ->
                        val milestonesSelectionFragment = TaskCardPlugin.taskCardDependency
                            .milestonesFeature
                            .createSelectionFragment(
                                MilestonesFeature.SelectionFragmentArgs.Milti(
                                    selectedIds = (draft.milestones.get() as Set<UUID>?).orEmpty()
                                )
                            )
                        milestonesSelectionFragment.show(
                            uiHost.fragmentManager,
                            TAG_MILESTONES_PICKER
                        )
                    }
                }
                null -> Unit
            }
        } else if (requestKey == "REQUEST_MILESTONES_SELECTION") {
            val milestonesSelectionResult =
                result.getParcelableUniversally(
                    "RESULT_MILESTONES_SELECTION",
                    MilestonesFeature.SelectionFragmentResult::class.java
                )
            // A null result or null ids is ignored. Otherwise the ids are copied into a set, and
            // term and priority keep their draft values.
            milestonesSelectionResult?.ids?.run {
                val currentMilestones: HashSet<UUID> = toHashSet()

                changeMilestonesPriorityTerm(
                    currentMilestones = currentMilestones
                )
            }
        }
    }

    override fun onStateChanged(
        oldState: DocCardExtensionState<TaskCardFullModel>,
        newState: DocCardExtensionState<TaskCardFullModel>
    ) {
        // Registration repeats on every transition into edit mode; other states register nothing.
        if (newState is DocCardExtensionState.Active.InEditMode) {
            newState.editModeHandler.registerEditModeMember(this)
        }
    }

    /**
     * Null draft milestones become an empty set, and the priority view model is converted back to
     * a model. The result is always Success.
     */
    override suspend fun fillDoc(doc: TaskCardFullModel): DocCardEditModeMember.FillDocResult<TaskCardFullModel> {
        doc.milestonesAndTerm = DocCardTermViewModel(
            milestones = draft.milestones.get().orEmpty().toHashSet(),
            term = draft.term.get(),
            priority = draft.priority.get()?.vm?.let { DocPriorityVMFactory.createModel(it) }
        )
        return DocCardEditModeMember.FillDocResult.Success(doc)
    }

    /**
     * Only the first document is processed. For example, a call with oldDoc null leaves the flag
     * false and is handled. The first call with a non-null oldDoc is also handled but sets the
     * flag. Every later call logs a warning and returns.
     */
    override fun onDocChanged(oldDoc: TaskCardFullModel?, newDoc: TaskCardFullModel) {
        val wasInitialDocChangedCallReached = isInitialDocChangedCallReached
        if (oldDoc != null) {
            isInitialDocChangedCallReached = true
        }

        if (wasInitialDocChangedCallReached) {
            Timber.w("DraftTermExtension.onDocChanged unexpected call!")
            return
        }

        val newMilestones = newDoc.milestonesAndTerm.milestones
        val newTerm = newDoc.milestonesAndTerm.term
        // Priority is taken from rpDoc, not from milestonesAndTerm like the other two values.
        val newPriorityModel = newDoc.rpDoc.priority
        // This snapshot is the baseline for hasChanges and supplies the initial milestones and
        // priority sent to calculateTermField.
        initial.termState = TaskDraftInitialStateHolder.TermSnapshot(
            newMilestones, newTerm, newPriorityModel
        )
        areMilestonesSelectable = newDoc.milestonesAndTerm.isMilestonesSelectable
        updateResponsible(
            draft = draft,
            responsibleFace = newDoc.rpDoc.responsibleFace,
            headerFaces = newDoc.headerFaces
        )

        // Проставляем значение сроков.
        draft.updateMilestonesPriorityTerm(
            newMilestones = newMilestones,
            formattedNewMilestones = newDoc.milestonesAndTerm.milestonesTitle,
            newPriority = newPriorityModel?.let { DocPriorityVMFactory.createPriorityVM(it) },
            newTerm = newTerm,
            formattedNewTerm = newDoc.milestonesAndTerm.termTitle
        )
        updateSections()
    }

    private fun updateResponsible(
        draft: DraftTerm,
        responsibleFace: DocFace?,
        headerFaces: List<DocFace>
    ) {
        // The responsible person is hidden when absent or already among the header faces (matched
        // by uuid). Otherwise the draft gets their photo data and full name.
        if (responsibleFace == null || headerFaces.any { it.uuid == responsibleFace.uuid }) {
            draft.updateResponsible(null, null)
        } else {
            draft.updateResponsible(
                photoData = PhotoDataFactory.create(responsibleFace),
                responsibleDesc = responsibleFace.fullName
            )
        }
    }

    /**
     * Обновление секций списка по черновым данным.
     */
    private fun updateSections() {
        // Publishes exactly one section holding one item built from the draft, with both click
        // handlers and no top margin or dividers.
        sections.value = listOf(Section(listOf(
            BindingItemsFactory.create(
                item = draft,
                onAnyValueClick = onAnyValueClick,
                onClearAllValuesClick = onClearAllValuesClick
            )
        ), options = Options(hasTopMargin = false, hasDividers = false)))
    }

    /**
     * Обработка изменения вех, сроков или приоритета.
     *
     * @param initialMilestones   Исходный список вех.
     * @param initialPriority     Исходный приоритет.
     * @param previousTerm        Предыдущий срок.
     * @param currentMilestones   Обновленный список вех.
     * @param currentPriority     Обновленный приоритет.
     * @param currentTerm         Обновленный срок.
     */
    private fun changeMilestonesPriorityTerm(
        initialMilestones: HashSet<UUID> = initial.termState!!.milestones.toHashSet(),
        currentMilestones: HashSet<UUID> = draft.milestones.get()?.toHashSet() ?: hashSetOf(),
        initialPriority: DocPriorityModel? = initial.termState!!.priority,
        currentPriority: DocPriorityModel? = draft.priority.get()?.vm?.let { DocPriorityVMFactory.createModel(it) },
        previousTerm: LocalDate? = draft.term.get(),
        currentTerm: LocalDate? = draft.term.get()
    ) {
        // Throws if called before the initial snapshot exists, because both initial defaults use
        // !!. Clear-all passes empty milestones and a null term but keeps the draft priority. Each
        // call launches its own coroutine, and nothing cancels earlier ones.
        flow {
            emit(
                try {
                    // The controller call runs on IO. Any Throwable is wrapped in Result so the
                    // flow completes normally instead of failing in viewModelScope.
                    Result.success(
                        controller.calculateTermField(
                            DocCardTermChanges(
                                initialMilestones, currentMilestones,
                                initialPriority, currentPriority,
                                previousTerm, currentTerm
                            )
                        )
                    )
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            )
        }
            .flowOn(Dispatchers.IO)
            .onEach { workResult ->
                val model = workResult.getOrNull()
                val error = workResult.exceptionOrNull()
                // A successful call that returns a null model changes nothing.
                if (model != null && error == null) {
                    draft.updateMilestonesPriorityTerm(
                        newMilestones = model.milestones,
                        formattedNewMilestones = model.milestonesTitle,
                        newPriority = model.priority?.let { DocPriorityVMFactory.createPriorityVM(it) },
                        newTerm = model.term,
                        formattedNewTerm = model.termTitle
                    )
                } else if (model == null && error != null) {
                    // The popup text prefers the localized message, then the raw message, then the
                    // default string from resources.
                    val style = SbisPopupNotificationStyle.ERROR
                    val text = error.localizedMessage
                        ?: error.message
                        ?: defaultErrorMessage
                    SbisPopupNotification.push(style, text)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Fragment tags used when the two pickers are shown through the fragment manager.
     */
    companion object {

        /**
         * Тэг фрагмента выбора сроков.
         */
        private const val TAG_TERM_PICKER = "TermSelectionFragment"

        /**
         * Тэг фрагмента выбора вех.
         */
        private const val TAG_MILESTONES_PICKER = "MilestonesSelectionFragment"

    }

}
