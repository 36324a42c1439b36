package ru.gardetra.sbis.edo.doc.card.extension.timeline

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelExtensionConfig
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.createMutablePanelActionsFlow
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtensionConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds
import ru.gardetra.sbis.edo.timeline.decl.v2.component.rollback.RollbackComponent
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Расширение, предоставляющее реализацию ToDo DocCard
 *
 * @param docsTimelineComponent компонент Ленты, созданный для владельца карточки
 * @param rollbackComponent компонент окна "Откат действий"
 * @param timelineActionGroup [DocCardActionGroup] в котором будет находиться кнопка вызова списка Дел в карточке документа
 * @param writeMessageActionPriority приоритет кнопки отправки сообщения
 * @param rpDocExtractor метод получения документа запрашиваемой РП для получения данных для работы ленты.
 * @param config конфигурация расширения, см. [Config]
 */
class TimelineDocCardExtension<Doc : Any>(
    private val docsTimelineComponent: DocTimelineComponent,
    private val rollbackComponent: RollbackComponent,
    private val timelineActionGroup: DocCardActionGroup,
    private val writeMessageActionPriority: UInt?,
    private val rpDocExtractor: (Doc) -> RpDocument?,
    config: Config<Doc>
) : DocCardExtension<Doc, TimelineDocCardExtension.Config<Doc>>(config),
    DocCardListExtension, DocCardActionPanelExtension {

    override val orderInList: Int get() = config.orderInList

    override val sections: MutableStateFlow<List<Section>> = MutableStateFlow(emptyList())

    override val panelActions: MutableStateFlow<List<DocCardActionPanelElement>> = createMutablePanelActionsFlow()

    /**
     * Последнее полученное количество сообщений: кнопка показывает его, пока не придет новое.
     */
    private var messageCount: Int = 0

    init {
        viewModelScope.launch {
            // An empty section list is emitted as is. Each section keeps its items and takes the
            // config's options in place of its own.
            docsTimelineComponent.sections.collect { list ->
                sections.value = list.map { Section(it.items, this@TimelineDocCardExtension.config.sectionOptions) }
            }
        }
        viewModelScope.launch {
            docsTimelineComponent.messagesCounters.collect { counters ->
                messageCount = counters.all
                updatePanelActions()
            }
        }
    }

    override fun bindUIHost(uiHost: UIHost) {
        viewModelScope.launch {
            docsTimelineComponent.showRollbackFragmentEvents.collect { event ->
                event.fragmentFactory().show(uiHost.fragmentManager, null)
            }
        }
    }

    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        // Without an RpDocument, the component is neither configured nor queried.
        val rpDoc = rpDocExtractor(newDoc)?.doc ?: return
        // The timeline is loaded for this document's uuid, ext id and type.
        docsTimelineComponent.setConfig(
            DocTimelineConfig(
                DocTimelineDocumentIds(rpDoc.uuid, rpDoc.extId, rpDoc.type),
                null,
                attachmentAllowedActionResolver = config.attachmentAllowedActionResolverProvider?.invoke(newDoc)
            )
        )
        updatePanelActions()
    }

    override fun onRefresh() {
        docsTimelineComponent.refresh()
    }

    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) {
        sections.value = sections.value.map { Section(it.items, newConfig.sectionOptions) }
        updatePanelActions()
    }

    override fun onStateChanged(oldState: DocCardExtensionState<Doc>, newState: DocCardExtensionState<Doc>) = Unit

    private fun updatePanelActions() {
        val doc = document ?: return
        // Without a click handler or a priority there is no message button.
        val writeMessageClick = config.writeMessageClick
        val priority = writeMessageActionPriority
        if (writeMessageClick == null || priority == null) {
            panelActions.value = emptyList()
            return
        }
        panelActions.value = listOf(
            DocCardActionPanelElement.Grouped<Pair<Doc, Int>>(
                group = timelineActionGroup,
                item = DocCardActionElement(
                    id = R.id.edodoccardext_message_button,
                    data = DocCardActionPanelElement.Grouped.GroupedData(false, doc to messageCount),
                    uiTransformer = { _, element ->
                        SbisButtonModel(
                            icon = SbisButtonTextIcon(icon = SbisMobileIcon.Icon.smi_menuMessages as SabyFontIcon),
                            counter = SbisButtonCounter(
                                counter = element.data.extra.second,
                                style = InfoSbisCounterStyle
                            ),
                            onClick = {
                                element.click()
                            }
                        )
                    },
                    onClick = { element ->
                        // Делегируем сообщение от кнопки ленты в конфиг
                        uiHost?.let { writeMessageClick(it, element.data.extra.first) }
                    }
                ),
                priority = priority.toInt()
            )
        )
    }

    /**
     * Конфигурация расширения из разряда "[DocCard] - Лента дел"
     *
     * @property writeMessageClick клик по кнопке отправки сообщения, возвращает [Doc] на основании которого
     * требуется запустить отправку сообщения.
     * @property sectionOptions опции отображения секций ленты
     * @property attachmentAllowedActionResolverProvider провайдер доступных действий для вложений в ленте
     */
    class Config<Doc : Any>(
        val writeMessageClick: ((UIHost, Doc) -> Unit)?,
        val sectionOptions: SectionOptions,
        val attachmentAllowedActionResolverProvider: ((Doc) -> AllowedActionResolver)? = null
    ) : DocCardListExtensionConfig,
        DocCardActionPanelExtensionConfig {
        /**
         * The same fixed value for every config, whatever the Doc or the options.
         */
        override val orderInList: Int
            get() = 250
    }
}
