package ru.gardetra.sbis.edo.doc.card.view_model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getSuccessButtonStyle
import ru.gardetra.sbis.edo.common.stateFlow
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState
import ru.gardetra.sbis.edo.doc.card.getContentStateOrNull
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelDataSource
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListDataSource
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListDataSourceEditable
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuDataSource
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelDataSource
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarButton
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarConfig
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarDataSource
import ru.gardetra.sbis.edo.doc.card.mode.EditModeLaunchEvent
import ru.gardetra.sbis.edo.doc.card.mode.EditModeTrigger

/**
 * Карточка документа в режиме просмотра: к минимальному набору свойств и функций [ReadableDocCardViewModel]
 * добавляет возможность перейти в полное или частичное редактирование карточки.
 *
 * @param Doc тип документа-носителя
 *
 * @param isCanLaunchEditMode Инструмент смены режима: включить или отключить возможность запуска полного редактирования.
 */
class DocCardViewModelToView<Doc>(
    readUseCase: DocCardReadUseCase<Doc>,
    toolbarDataSource: DocCardToolbarDataSource<Doc>,
    listDataSources: List<DocCardListDataSource<Doc>>,
    menuDataSources: List<DocCardMenuDataSource<Doc>>,
    actionPanelDataSources: List<DocCardActionPanelDataSource<Doc>>,
    messagePanelDataSource: DocCardMessagePanelDataSource<Doc>?,
    private val editUseCase: DocCardEditUseCase<Doc>?,
    private val isCanLaunchEditMode: Boolean,
) : ReadableDocCardViewModel<Doc>(
    readUseCase, toolbarDataSource, menuDataSources, listDataSources, actionPanelDataSources, messagePanelDataSource
) {

    /** Эмиттер для [editModeLaunchEventFlow] */
    private val _editModeLaunchEventFlow: MutableSharedFlow<EditModeLaunchEvent<Doc>> = MutableSharedFlow()

    /**
     * This single instance is reused when view mode is restored. MutableStateFlow skips equal
     * values, so setting the default again while it is already current emits nothing.
     */
    private val defToolbarConfigTransformer = createDefModeToolbarConfigTransformer()

    /**
     * @see toolbarConfigTransformerFlow
     */
    private val _toolbarConfigTransformerFlow = MutableStateFlow(defToolbarConfigTransformer)

    /**
     * Инструмент смены режима: запустить полное редактирование. Если [isCanLaunchEditMode] равен false,
     * то null
     */
    override val editModeTrigger = if (isCanLaunchEditMode) createEditModeTrigger() else null

    /**
     * Partial editing is offered only when an edit use case is supplied.
     */
    override val partialEditModeTrigger = if (editUseCase != null) createPartialEditModeTrigger(listDataSources, editUseCase) else null

    /**
     * Текущий режим
     *
     * @see Mode
     */
    private var currentMode: Mode<Doc> = Mode.View()

    /**
     * Для режима просмотра: конфиг тулбара без изменений.
     * Для режима частичного редактирования: правая кнопка заменяется на кнопку завершения, меню убирается
     */
    override val toolbarConfigTransformerFlow: Flow<(DocCardToolbarConfig, StateFlow<List<DocCardMenuItem>>) -> DocCardScreenState.Content.ToolbarConfig>
        get() = _toolbarConfigTransformerFlow

    /**
     * На каждый запрос запуска полного редактирования выдает событие с текущим документом.
     *
     * @see EditModeLaunchEvent
     */
    val editModeLaunchEventFlow: Flow<EditModeLaunchEvent<Doc>>
        get() = _editModeLaunchEventFlow

    /**
     * Преобразователь для карточки по умолчанию: оставить содержимое, правую кнопку и меню
     */
    private fun createDefModeToolbarConfigTransformer(): (DocCardToolbarConfig, StateFlow<List<DocCardMenuItem>>) -> DocCardScreenState.Content.ToolbarConfig {
        return { config, menuItemsFlow ->
            DocCardScreenState.Content.ToolbarConfig(config.content, config.rightButton, menuItemsFlow)
        }
    }

    /**
     * Триггер для активации режима редактирования для полного документа
     */
    private fun createEditModeTrigger(): EditModeTrigger {
        return EditModeTrigger {
            val content = state.getContentStateOrNull()
            // The event carries the document held at the moment of the trigger. If the screen is
            // not in the content state, the problem is reported through safeThrow and nothing is
            // emitted.
            if (content == null || viewModelScope.launch { _editModeLaunchEventFlow.emit(EditModeLaunchEvent(content.doc)) } == null) {
                unexpectedNotContentState()
            }
        }
    }

    private fun createPartialEditModeTrigger(
            list: List<DocCardListDataSource<Doc>>,
            dceuc: DocCardEditUseCase<Doc>): PartialEditModeTrigger<Doc> {
        return PartialEditModeTrigger<Doc> {
            // A repeated trigger while already in partial edit does nothing, so sources are not
            // activated twice.
            if (currentMode !is Mode.PartialEdit) {
                if (state.getContentStateOrNull() != null) {
                    // Only editable sources take part. If there are none, the mode is still
                    // entered, and completion just saves the current document through the edit use
                    // case.
                    val editableSources = list.filterIsInstance<DocCardListDataSourceEditable<Doc>>()
                    val newMode = Mode.PartialEdit(editableSources, dceuc)
                    // The mode and toolbar are switched before the sources are notified.
                    currentMode = newMode
                    _toolbarConfigTransformerFlow.value = createPartialEditModeToolbarConfigTransformer(newMode)
                    newMode.editableSources.forEach { it.onEditModeActivated() }
                } else {
                    unexpectedNotContentState()
                }
            }
        }
    }

    /**
     * Преобразователь для карточки в режиме частичного редактирования: оставить содержимое,
     * заменить правую кнопку на кнопку завершения, убрать меню
     */
    private fun createPartialEditModeToolbarConfigTransformer(edit: Mode.PartialEdit<Doc>): (DocCardToolbarConfig, StateFlow<List<DocCardMenuItem>>) -> DocCardScreenState.Content.ToolbarConfig {
        // The incoming menu items flow is ignored, and the menu is replaced with stateFlow(null).
        // The finish button captures this exact mode instance, so completion deactivates the same
        // editable sources that were activated.
        return { config, _ ->
            DocCardScreenState.Content.ToolbarConfig(
                    config.content,
                    DocCardToolbarButton.Round(
                            SbisButtonTextIcon(SbisMobileIcon.Icon.smi_checked),
                            getSuccessButtonStyle(),
                            { _, _ -> completePartialEditMode(edit) }),
                    stateFlow(null)
            )
        }
    }

    /**
     * Вернуться в режим просмотра: восстановить трансформер тулбара по умолчанию
     * и уведомить редактируемые источники о завершении редактирования.
     */
    private fun deactivatePartialEditMode(edit: Mode.PartialEdit<Doc>) {
        currentMode = Mode.View()
        _toolbarConfigTransformerFlow.value = defToolbarConfigTransformer
        edit.editableSources.forEach { it.onEditModeDeactivated() }
    }

    /**
     * Завершить режим частичного редактирования, сохранив заданное.
     *
     * - Последовательно заполнить документ редактируемыми источниками; при ошибке заполнения показать уведомление, если оно есть, и прервать завершение
     * - Сохранить документ; при успехе обновить документ и вернуться в режим просмотра, при ошибке передать реакцию на ошибку
     */
    private fun completePartialEditMode(edit: Mode.PartialEdit<Doc>) {
        val contentState = state.getContentStateOrNull()
        // Even without content, the mode is left first, so the toolbar and sources return to view
        // mode before the state is reported.
        if (contentState == null) {
            deactivatePartialEditMode(edit)
            unexpectedNotContentState()
            return
        }
        viewModelScope.launch {
            var doc = contentState.doc
            // The document is threaded through the editable sources in list order, and each source
            // receives the previous source's result. The first Failure stops the remaining sources
            // and skips saving. The mode stays PartialEdit, so the user can press the button
            // again. A null reaction means no notification is shown.
            edit.editableSources.forEach {
                doc = when (val result = it.fillDoc(doc)) {
                    is DocCardListDataSourceEditable.FillDocResult.Success -> result.doc
                    is DocCardListDataSourceEditable.FillDocResult.Failure -> {
                        result.reaction?.let { sendShowFailureNotificationEvent(it) }
                        return@launch
                    }
                }
            }
            // On Failure, the mode stays PartialEdit and only the reaction is forwarded. The view
            // mode is restored only after a successful save.
            when (val result = edit.editUseCase.edit(doc)) {
                is DocCardEditUseCase.Result.Success -> {
                    onNewDocument(result.doc)
                    deactivatePartialEditMode(edit)
                }
                is DocCardEditUseCase.Result.Failure -> onNewOverDocFailureReaction(result.reaction)
            }
        }
    }

    /**
     * Неожиданное состояние не [DocCardScreenState.Content]
     */
    private fun unexpectedNotContentState() {
        safeThrow(IllegalStateException("Unexpected state ${state.value}, it should be DocCardScreenState.Content"))
    }

    /**
     * @property View Режим просмотра
     * @property PartialEdit Частичное редактирование - редактируемые источники и сохранитель
     */
    private sealed interface Mode<Doc> {

        /**
         * A new View is created on each switch. Mode checks use `is`, never equality.
         */
        class View<Doc> : Mode<Doc>

        class PartialEdit<Doc>(
                val editableSources: List<DocCardListDataSourceEditable<Doc>>,
                val editUseCase: DocCardEditUseCase<Doc>) : Mode<Doc>
    }
}
