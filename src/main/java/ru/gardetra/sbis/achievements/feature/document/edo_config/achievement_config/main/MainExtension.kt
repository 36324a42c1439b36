/*
 * Plugs the achievement document into the document card as an extension that supplies the action
 * panel, the menu and edit-mode participation. onStateChanged maps the card state to a
 * MainExtensionState (edit or partial edit). That state drives updateComponents, which rebuilds
 * the panel buttons through FloatingButtonFactory and the publication menu item. The mode is then
 * reported to the EventListener and the card state is republished in screenState. Document changes
 * reuse the last stored MainExtensionState. An optional callEditFlow requests an edit while the
 * card is in edit mode, and attach clicks are relayed through startAttachProcessSignal for the UI
 * to collect.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.store.EventListener
import ru.gardetra.sbis.achievements.feature.document.ui.view.Event
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.createMutablePanelActionsFlow
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.createMutableMenuItemsFlow
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeMember
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Position of this extension's items in the card menu.
 */
private const val PUBLICATION_MENU_ITEM_ORDER = 99

/**
 * Расширение для главного экрана.
 *
 * @property eventListener       Слушатель событий.
 * @property callEditFlow        Флоу прихода события перехода в режим редактирования.
 * @property floatingButtonFactory фабрика, создающая кнопки экшн панели.
 * @property editInteractor      Интерактор для работы со сценариями редактирования.
 * @property ioDispatcher        Диспатчер для IO потока.
 */
@ExcludeFromCoverageGenerated
internal class MainExtension(
    private val eventListener: EventListener,
    private val callEditFlow: Flow<Unit>?,
    private val floatingButtonFactory: FloatingButtonFactory,
    private val editInteractor: AchievementEditInteractor,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : DocCardExtension<AchievementDocument, Unit>(initialConfig = Unit),
    DocCardActionPanelExtension,
    DocCardMenuExtension,
    DocCardEditModeMember<AchievementDocument> {

    /**
     * Holds the running panel update so that a newer update cancels it. Without this, a slow
     * canEdit check from an older state could overwrite the buttons of a newer one.
     */
    private var updatePanelJob: Job? = null

    /**
     * Last known mode. onDocChanged reads it so that document updates keep the current edit flags.
     */
    private val additionalState = MutableStateFlow(MainExtensionState(isEdit = false))

    override val panelActions: MutableStateFlow<List<DocCardActionPanelElement>> = createMutablePanelActionsFlow()

    override val orderInMenu: Int = PUBLICATION_MENU_ITEM_ORDER

    override val menuItems: MutableStateFlow<List<DocCardMenuItem>> = createMutableMenuItemsFlow()

    /**
     * Created with default settings, so an emission made while nobody collects is dropped.
     */
    private val _startAttachProcessSignal = MutableSharedFlow<Unit>()
    val startAttachProcessSignal: SharedFlow<Unit> = _startAttachProcessSignal

    /**
     * Seeded with the extension's state at construction and updated last in onStateChanged.
     */
    private val _screenState = MutableStateFlow(state)
    val screenState: StateFlow<DocCardExtensionState<AchievementDocument>> = _screenState

    init {
        /**
         * Если приходит событие перехода в режим редактирования,
         * то переходим в него.
         */
        viewModelScope.launch {
            // A null flow means this coroutine ends at once. Each event is acted on only while the
            // state is InEditMode; the edit then starts docflow and completes the mode on success.
            // In any other state the event is ignored.
            callEditFlow?.collect {
                state.takeIf { it is DocCardExtensionState.Active.InEditMode }?.let {
                    (state as? DocCardExtensionState.Active.InEditMode)?.editModeHandler?.edit(
                        startDocflowOnSuccess = true,
                        completeModeOnSuccess = true
                    ) { Unit }
                }
            }
        }
    }

    /**
     * Создать кнопки для экшен панели.
     *
     * @param document Текущий документ.
     * @param isEdit   True, если это режим редактирования.
     * @param canEdit  True, если могу редактировать документ.
     */
    private fun createFloatingButtons(
        document: AchievementDocument?,
        isEdit: Boolean,
        canEdit: Boolean
    ): List<DocCardActionPanelElement> {
        return floatingButtonFactory.createButtons(document, isEdit, canEdit, eventListener) {
            // The factory callback is a plain function while emit suspends, so the emission runs
            // in its own coroutine.
            viewModelScope.launch {
                _startAttachProcessSignal.emit(Unit)
            }
        }
    }

    /**
     * Уведомить о состоянии.
     *
     * @param additionalState Состояние.
     */
    private fun notifyAboutModeChanged(additionalState: MainExtensionState) {
        eventListener.handle(
            Event.UpdateMode(
                isEdit = additionalState.isEdit,
                isPartialEdit = additionalState.isPartialEdit
            )
        )
        // Stored only after the listener has been told about the new mode.
        this.additionalState.value = additionalState
    }

    /**
     * Обновить меню и панель действий на основании состояния MainExtensionState.
     *
     * @param additionalState Состояние.
     * @param doc             Текущий документ.
     */
    private fun updateComponents(additionalState: MainExtensionState, doc: AchievementDocument?) {
        updatePanelActions(additionalState, doc)

        updateMenuItems(additionalState, doc)
    }

    /**
     * Обновить меню приложения.
     *
     * @param additionalState Состояние.
     * @param document        Текущий документ.
     */
    private fun updateMenuItems(additionalState: MainExtensionState, document: AchievementDocument?) {
        // The menu item appears only outside edit mode and only when publication info exists.
        // Example: a document with info and isEdit true gives an empty menu, and the factory may
        // add the publication button instead.
        menuItems.value = if (
            document?.hasPublicationInfo() == true && !additionalState.isEdit
        ) {
            listOf(
                DocCardMenuItem(
                    title = PlatformSbisString.Res(ru.gardetra.sbis.achievements.R.string.achievements_menu_publication),
                    icon = SabyIcon.Icon.redo,
                    click = { eventListener.handle(Event.ClickOnOpenPublication) }
                )
            )
        } else emptyList()
    }

    /**
     * Обновить экшн панель.
     *
     * @param additionalState Состояние.
     * @param document        Текущий документ.
     */
    private fun updatePanelActions(additionalState: MainExtensionState, document: AchievementDocument?) {
        updatePanelJob?.cancel()
        // Main.immediate lets the first panel value be set without waiting for a dispatch when
        // already on the main thread.
        updatePanelJob = viewModelScope.launch(Dispatchers.Main.immediate) {
            when (additionalState.isEdit) {
                false -> {
                    panelActions.value = createFloatingButtons(document, false, false)
                }
                else -> {
                    // In edit mode the buttons are published twice. The first pass, with canEdit
                    // false, shows the panel at once without the add-employees button. The second
                    // pass uses the interactor result fetched on ioDispatcher; a null document
                    // gives false.
                    panelActions.value = createFloatingButtons(document, true, false)
                    val canEdit = document?.let {
                        withContext(ioDispatcher) {
                            editInteractor.canEdit(it.doc)
                        }
                    } ?: false
                    panelActions.value = createFloatingButtons(document, true, canEdit)
                }
            }
        }
    }

    override suspend fun fillDoc(doc: AchievementDocument): DocCardEditModeMember.FillDocResult<AchievementDocument> {
        // Adds nothing to the document when it is filled; the document is returned unchanged.
        return DocCardEditModeMember.FillDocResult.Success(doc)
    }

    override fun hasChanges(): Boolean {
        // False when there is no document or it has no uuid; otherwise the interactor decides.
        return document?.let { currentDoc ->
            currentDoc.uuid?.let {
                editInteractor.hasChanges(it)
            }
        } ?: false
    }

    override fun bindUIHost(uiHost: UIHost) {}

    override fun onDocChanged(oldDoc: AchievementDocument?, newDoc: AchievementDocument) {
        // Rebuilds the panel and menu with the stored mode before forwarding the new document.
        updateComponents(additionalState.value, newDoc)
        eventListener.handle(Event.UpdateDocument(newDoc))
    }

    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) {}

    override fun onStateChanged(
        oldState: DocCardExtensionState<AchievementDocument>,
        newState: DocCardExtensionState<AchievementDocument>
    ) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // InEditMode maps to (true, false) and registers this extension as an edit-mode member
            // each time it is entered. InPartialEditMode maps to (false, true), and every other
            // state maps to (false, false).
            val (isEdit, isPartialEdit) = when (newState) {
                is DocCardExtensionState.Active.InEditMode -> {
                    newState.editModeHandler.registerEditModeMember(this@MainExtension)
                    true to false
                }
                is DocCardExtensionState.Active.InPartialEditMode -> {
                    false to true
                }
                else -> {
                    false to false
                }
            }
            val additionalState = additionalState.value.copy(
                isEdit = isEdit,
                isPartialEdit = isPartialEdit
            )
            // Works from the local copy, so the panel and menu are built for the new mode before
            // notifyAboutModeChanged stores it. screenState is emitted last.
            updateComponents(additionalState, document)
            notifyAboutModeChanged(additionalState)
            _screenState.emit(newState)
        }
    }
}
