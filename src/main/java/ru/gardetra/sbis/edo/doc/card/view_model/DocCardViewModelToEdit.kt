package ru.gardetra.sbis.edo.doc.card.view_model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.edo.common.stateFlow
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListDataSource
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarButton
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarConfig
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarDataSource
import ru.gardetra.sbis.edo.doc.card.mode.EditModeTrigger

/**
 * View-model для управления поведением экрана карточки документа в режиме редактирования.
 *
 * @param readUseCase use case для чтения данных документа.
 * @param toolbarDataSource источник данных для панели инструментов.
 * @param listDataSources список источников данных для каждого элемента списка.
 * @param editUseCase use case, участвующий в определении состояния редактирования документа.
 *
 * @property editModeTrigger запускатель состояния редактирования.
 * @property partialEditModeTrigger запускатель состояния частичного редактирования.
 *
 * @param Doc тип документа.
 */
internal class DocCardViewModelToEdit<Doc>(
    readUseCase: DocCardReadUseCase<Doc>,
    toolbarDataSource: DocCardToolbarDataSource<Doc>,
    listDataSources: List<DocCardListDataSource<Doc>>,
    private val editUseCase: DocCardEditUseCase<Doc>,
): ReadableDocCardViewModel<Doc>(
    readUseCase,
    toolbarDataSource,
    emptyList(),
    listDataSources,
    emptyList(),
    null
) {

    /**
     * Callers can read the trigger, but only this class can assign it.
     */
    override var editModeTrigger: EditModeTrigger? = null
        private set
    override var partialEditModeTrigger: PartialEditModeTrigger<Doc>? = null
        private set

    /**
     * Set once at construction, so the screen gets the edit-mode toolbar from the start instead of
     * the view-mode one.
     */
    override val toolbarConfigTransformerFlow = MutableStateFlow(value = createEditModeToolbarConfigTransformer())

    /**
     * Создаёт выражение, преобразующее имеющийся на экране для режима просмотра `ToolbarConfig` в
     * `ToolbarConfig` для редактирования карточки документа.
     */
    private fun createEditModeToolbarConfigTransformer():
        (DocCardToolbarConfig, StateFlow<List<DocCardMenuItem>>) -> DocCardScreenState.Content.ToolbarConfig {
        // The menu-items flow argument is ignored. The menu is taken from config.content, the
        // action button is always a round success-styled check icon, and the footer is replaced
        // whatever the incoming config holds.
        return { config, _ ->
            DocCardScreenState.Content.ToolbarConfig(
                menu = config.content,
                actionButton = DocCardToolbarButton.Round(
                    content = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_checked),
                    style = successButtonStyle,
                    clickListener = { _, _ ->
                        completeEditMode()
                    }
                ),
                footer = stateFlow(null)
            )
        }
    }

    /**
     * Завершает сохранением редактирование или по команде пользователя или из-за присутствия других редактируемых полей.
     */
    private fun completeEditMode() {
        // TODO: not implemented
    }
}
