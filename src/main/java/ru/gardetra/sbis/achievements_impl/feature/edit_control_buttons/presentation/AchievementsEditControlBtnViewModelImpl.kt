/*
 * Drives the control buttons of an achievement screen: their visibility, the phase name and the
 * message counter, all as LiveData, plus one-shot UI events sent through a SharedFlow. The init
 * block wires everything up. A mediator derives edit-publication visibility from the document and
 * the screen state. An Rx subscription to the interactor's document stream stores each document
 * and, when EDO components are needed, sets up the message counter and phase button. A second
 * subscription turns passage events into phase-change results. setState switches between SHOWING
 * and EDITING and recomputes the button visibilities. onCleared disposes the three Rx
 * subscriptions.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.PhaseModel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RpDocument
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di.PassageDIImpl
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.domain.AchievementsEditControlInteractor
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsCreateArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState.EDITING
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState.SHOWING
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.EditControlEvent
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.EditControlEvent.AddAttachments
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.EditControlEvent.AddEmployees
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.EditControlEvent.EditPublication
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.EditControlEvent.OpenMessages
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.EditControlEvent.PhaseChangeCall
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.EditControlEvent.PhaseChangeResult
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider.Default
import timber.log.Timber
import java.util.UUID

/**
 * Реализация вью модели для управляющих кнопок экрана.
 *
 * @param openArgs - аргументы, с которыми был вызван экран.
 * @param interactor - интерактор вью модели временной ленты экрана.
 */
class AchievementsEditControlBtnViewModelImpl(
    private val openArgs: AchievementsOpenArgs,
    private val interactor: AchievementsEditControlInteractor,
    private val passageComponent: PassageComponent
) : EditControlButtonsViewModel, ViewModel() {

    //region init
    /**
     * Произошла ли инициализация с состояния редактирования.
     */
    private val openIsEditState = openArgs.openScreenState == AchievementsScreenState.EDITING
    //endregion init

    //region state
    /**
     * Документ достижения.
     */
    private val currentDocument: MutableLiveData<AchievementDocument?> = MutableLiveData(null)

    /**
     * Текущий стейт экрана.
     */
    private val currentScreenState: MutableLiveData<AchievementsScreenState> = MutableLiveData(openArgs.openScreenState)
    //endregion state

    private val innerEditControlEvent = MutableSharedFlow<EditControlEvent>()
    /**
     * The flow has no replay and no buffer, so an event emitted while nothing collects is lost,
     * and emit suspends until current collectors take it.
     */
    override val editControlEvent = innerEditControlEvent.asSharedFlow()

    //region livedata
    override val controlBtnIsVisible: MutableLiveData<Boolean> = MutableLiveData(openArgs.openFrom.needEdoComponents || openIsEditState)

    /**
     * Assigned in init; true only in EDITING, and for create arguments only once the document has
     * hasDocFlow set to true.
     */
    override val editPublicationIsVisible: LiveData<Boolean>
    /**
     * Видимость кнопки добавления вложений.
     */
    private val innerAddAttachmentsBtnIsVisible = MutableLiveData(openIsEditState)
    override val addAttachmentsBtnIsVisible: LiveData<Boolean> = innerAddAttachmentsBtnIsVisible
    private val innerPhaseName: MutableLiveData<String> = MutableLiveData()
    override val phaseName: LiveData<String> = innerPhaseName
    /**
     * Счетчик сообщения встреади.
     */
    private val innerMessagesCounter: MutableLiveData<Int> = MutableLiveData()
    override val messagesCounter: LiveData<Int> = innerMessagesCounter
    /**
     * Видимость кнопки для открытия модуля событий.
     */
    override val messageButtonIsVisible: MutableLiveData<Boolean> = MutableLiveData(!openIsEditState)
    /**
     * Видимость кнопки добавления сотрудника.
     */
    private val innerAddEmployeeBtnIsVisible = MutableLiveData(openIsEditState)
    override val addEmployeeBtnIsVisible: LiveData<Boolean> = innerAddEmployeeBtnIsVisible
    /**
     * Starts hidden; only configurePhaseButton in SHOWING state can make it visible.
     */
    private val innerPhaseButtonIsVisible = MutableLiveData(false)
    override val phaseButtonIsVisible: LiveData<Boolean> = innerPhaseButtonIsVisible
    //endregion livedata

    private var documentTransferDisposable: Disposable? = null
    private var timelineMessageCountDisposable: Disposable? = null
    private var passageEventDisposable: Disposable? = null

    init {
        // Both sources evaluate the same condition, so the result does not depend on which changes
        // first. Example with create arguments: EDITING with a null document gives false; a later
        // document with hasDocFlow true gives true. With other arguments the result is just state
        // == EDITING.
        editPublicationIsVisible = MediatorLiveData<Boolean>().apply {
            addSource(currentDocument) {
                value = currentScreenState.value == EDITING &&
                        (openArgs is AchievementsCreateArgs && it?.hasDocFlow == true || openArgs !is AchievementsCreateArgs)
            }
            addSource(currentScreenState) {
                value = it == EDITING &&
                        (openArgs is AchievementsCreateArgs && currentDocument.value?.hasDocFlow == true || openArgs !is AchievementsCreateArgs)
            }
        }

        // Work is subscribed on the io scheduler but delivered on the main thread, because
        // LiveData.value may only be set there.
        documentTransferDisposable = interactor.observeDocument()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Without EDO components only the document is stored; the counter, phase button
                // and employee button are left as they are.
                if (openArgs.openFrom.needEdoComponents) {
                    it.rpDocument?.let { rpDocument ->
                        subscribeToTimelineMsgCounter(rpDocument.doc.cloudId, rpDocument.doc.uuid, rpDocument.doc.extId, rpDocument.doc.type)
                        configurePhaseButton(rpDocument.phaseModel)
                    }
                    // A null isAuto counts as not automatic, so the button shows in EDITING unless
                    // isAuto is exactly true.
                    innerAddEmployeeBtnIsVisible.value = currentScreenState.value == EDITING && it.isAuto != true
                }
                // Stored after the block above, so that block still sees the previous document;
                // this set then triggers the edit-publication mediator.
                currentDocument.value = it
            }, { Timber.e(it) })

        // Only Success and Failed are mapped; any other event passes through the when without
        // emitting anything.
        passageEventDisposable = passageComponent.events
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // emit is a suspend function, so each event is sent from a coroutine tied to the
                // ViewModel's lifetime.
                viewModelScope.launch {
                    when (it) {
                        is PassageEvent.Success -> innerEditControlEvent.emit(PhaseChangeResult(true))
                        is PassageEvent.Failed -> innerEditControlEvent.emit(PhaseChangeResult(false))
                    }
                }
            }
    }

    //region public
    override fun onAddEmployees() {
        // Emits a plain event for the screen to handle; the same holds for the other button
        // handlers below.
        viewModelScope.launch {
            innerEditControlEvent.emit(AddEmployees)
        }
    }

    override fun onAttach() {
        viewModelScope.launch {
            innerEditControlEvent.emit(AddAttachments)
        }
    }

    /**
     * Does nothing until a document with an rpDocument has arrived.
     */
    override fun onChangePhase() {
        currentDocument.value?.rpDocument?.let {
            changePhase(it.doc.uuid, it.doc.type, it.doc.activeEvent)
        }
    }

    /**
     * Widened to public from ViewModel's protected method. Each disposable is disposed and cleared
     * so that no emission reaches the LiveData afterwards.
     */
    public override fun onCleared() {
        super.onCleared()
        documentTransferDisposable?.dispose()
        documentTransferDisposable = null
        timelineMessageCountDisposable?.dispose()
        timelineMessageCountDisposable = null
        passageEventDisposable?.dispose()
        passageEventDisposable = null
    }

    override fun onEditPublicationClicked() {
        viewModelScope.launch {
            innerEditControlEvent.emit(EditPublication)
        }
    }

    override fun onOpenMessages() {
        viewModelScope.launch {
            innerEditControlEvent.emit(OpenMessages)
        }
    }

    /**
     * The state is written first so that the mediator and configurePhaseButton below already see
     * the new value.
     */
    override fun setState(state: AchievementsScreenState) {
        synchronized(currentScreenState) {
            currentScreenState.value = state
        }
        // SHOWING hides the editing buttons and shows the message button. The phase button and
        // control bar depend on EDO components.
        if (state == SHOWING) {
            innerAddEmployeeBtnIsVisible.value = false
            innerAddAttachmentsBtnIsVisible.value = false
            messageButtonIsVisible.value = true
            // configurePhaseButton only acts in SHOWING, which was just set, so the phase button
            // reflects the stored document's phase.
            if (openArgs.openFrom.needEdoComponents) {
                currentDocument.value?.rpDocument?.let { configurePhaseButton(it.phaseModel) }
            }
            controlBtnIsVisible.value = openArgs.openFrom.needEdoComponents
        } else {
            messageButtonIsVisible.value = false
            innerPhaseButtonIsVisible.value = false
            innerAddAttachmentsBtnIsVisible.value = true
            innerAddEmployeeBtnIsVisible.value = !isAutoAchievement()
            controlBtnIsVisible.value = true
        }
    }

    /**
     * Same as the parameterless overload, but uses the given document instead of the stored one.
     */
    override fun onChangePhase(document: RpDocument) {
        changePhase(document.doc.uuid, document.doc.type, document.doc.activeEvent)
    }
    //endregion public

    //region private
    private fun changePhase(docUUID: UUID, docType: String, activeEvent: UUID) {
        // The emitted PhaseChangeCall carries a lambda. The passage flow starts only when the
        // collector invokes it with its manager argument, and the outcome comes back later through
        // passageComponent.events as PhaseChangeResult.
        viewModelScope.launch {
            innerEditControlEvent.emit(
                PhaseChangeCall { mgr ->
                    passageComponent.start(
                        mgr,
                        PassageConfig(
                            PassageDIImpl(), PassageDocumentIds(
                                docUUID,
                                docType,
                                activeEvent
                            ), Default
                        )
                    )
                }
            )
        }
    }

    /**
     * Ignored in EDITING, where setState keeps the phase button hidden. Example: name "Approve"
     * with canExecute false gives "", so the button is hidden. The same name with canExecute true
     * shows it with that text.
     */
    private fun configurePhaseButton(model: PhaseModel) {
        if (currentScreenState.value == SHOWING) {
            innerPhaseName.value = if (model.name.isNotEmpty() && model.canExecute) {
                model.name
            } else {
                ""
            }
            // Visibility is derived from the name just written, so an empty name always means a
            // hidden button.
            innerPhaseButtonIsVisible.value = innerPhaseName.value?.isNotEmpty() == true
        }
    }

    /**
     * A missing document or a null isAuto yields false.
     */
    private fun isAutoAchievement(): Boolean =
        currentDocument.value?.isAuto == true


    /**
     * Подписка на контрол обновления счетчика сообщений.
     */
    private fun subscribeToTimelineMsgCounter(cloudId: Long, uuid: UUID, extId: String, type: String) {
        // The old stream is disposed before the new one is assigned, so only one counter
        // subscription is active at a time.
        timelineMessageCountDisposable?.dispose()
        timelineMessageCountDisposable = interactor.observeTimelineMessageCount(cloudId, uuid, extId, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                innerMessagesCounter.value = count
            }, { Timber.e(it) })
    }
    //endregion private
}
