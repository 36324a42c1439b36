package ru.gardetra.sbis.edo.doc.card.extension.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.EdoDocCardExtensionConfig
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelDataSource
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelExtensionConfig
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListDataSource
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtensionConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Расширение, предоставляющее реализацию ToDo DocCard
 *
 * @param componentFactory фабрика для загрузки компонента Ленты
 * @param timelineDI необходимые зависимости для работы Ленты
 * @property config конфигурация расширения, см. [Config]
 *
 */
class TimelineDocCardExtension<Doc : Any>(
    private val componentFactory: TimelineComponentFactory,
    private val timelineDI: TimelineDI,
    override val config: Config<Doc>
) : DocCardListExtension<Doc>, DocCardActionPanelExtension<Doc> {

    /**
     * This is evaluated on every access and not kept by the extension. Reuse depends on
     * getOrCreateComponent for the same owner.
     */
    private val UIHost.timelineComponent: TimelineComponent
        get() = componentFactory.getOrCreateComponent(viewModelStoreOwner, timelineDI)

    /**
     * A new provider is built on every access, but it returns the instance already held by the
     * store. This lets the panel data source and setupEnvironment see the same messageClickEvent.
     */
    private val UIHost.timelineViewModel: TimelineViewModel<Doc>
        get() = TimelineViewModel.from(
            host = viewModelStoreOwner,
            component = timelineComponent,
            timelineButtonGroup = config.timelineButtonGroup,
            writeMessageButtonPriority = config.writeMessageButtonPriority
        )

    /**
     * Returns the shared ViewModel, so the message button and its counter cache survive recreation
     * of the view for the same store owner.
     */
    override fun getActionPanelDataSource(host: UIHost): DocCardActionPanelDataSource<Doc> {
        return host.timelineViewModel
    }

    override fun getListDataSource(host: UIHost): DocCardListDataSource<Doc> {
        val component = host.timelineComponent
        return object : DocCardListDataSource<Doc> {
            override fun loadListSections(doc: Doc): Observable<List<Section>> {
                // Without an RpDocument, the component is neither configured nor queried, and an
                // empty section list is emitted once.
                val rpDoc = config.rpDocExtractor(doc) ?: return Observable.just(emptyList())
                // The config must be set before getSimpleTimeline so the timeline is loaded for
                // this document's cloud id, uuid, ext id and type.
                component.setConfig(TimelineConfig(rpDoc.doc.cloudId, rpDoc.doc.uuid, rpDoc.doc.extId, rpDoc.doc.type))
                // An empty section list is emitted as is. When sectionOptions is set, each section
                // keeps its items and takes these options in place of its own.
                return component.getSimpleTimeline().map { simple ->
                    simple.sections
                        .takeIf { it.isNotEmpty() }
                        ?.let { sections ->
                            config.sectionOptions?.let { options ->
                                sections.map { Section(it.items, options) }
                            } ?: sections
                        }
                        ?: emptyList()
                }
            }
        }
    }

    override fun setupEnvironment(host: UIHost) = with(host) {
        // The click handler in loadPanelActions sets this event on the same ViewModel. Binding to
        // viewLifecycleOwner stops delivery once the view is destroyed. A null value is dropped
        // before it reaches writeMessageClick.
        host.timelineViewModel.messageClickEvent.observe(viewLifecycleOwner) { doc ->
            doc ?: return@observe
            // Делигируем сообщение от кнопки ленты в конфиг
            config.writeMessageClick.invoke(host, doc)
        }
    }

    /**
     * Конфигурация расширения из разряда "[DocCard] - Лента дел"
     *
     * @property rpDocExtractor метод получения документа запрашиваемой РП для получения данных для работы ленты.
     * @property timelineButtonGroup [DocCardActionGroup] в котором будет находиться кнопка вызова списка Дел в карточке документа
     * @property writeMessageButtonPriority приоритет кнопки отправки сообщения
     * @property writeMessageClick клик по кнопке отправки сообщения, возвращает [Doc] на основании которого
     * требуется запустить отправку сообщения.
     */
    class Config<Doc : Any>(
        override val rpDocExtractor: (Doc) -> RpDocument?,
        val timelineButtonGroup: DocCardActionGroup,
        val writeMessageButtonPriority: Int,
        val writeMessageClick: (UIHost, Doc) -> Unit,
        val sectionOptions: SectionOptions? = null
    ) : DocCardListExtensionConfig,
        DocCardActionPanelExtensionConfig,
        EdoDocCardExtensionConfig<Doc> {
        /**
         * The same fixed value for every config, whatever the Doc or the options.
         */
        override val orderInList: Int
            get() = 250
    }

    /**
     * Viewmodel необходимых контролов для работы с [DocCard]
     *
     * @property timeLineComponent компонент, предоставляющий данные для работы со списком Дел
     * @property timelineButtonGroup [DocCardActionGroup] в котором будет находиться кнопка вызова списка Дел в карточке документа
     * @property writeMessageButtonPriority приоритет кнопки отправки сообщения
     */
    class TimelineViewModel<Doc : Any> private constructor(
        private val timeLineComponent: TimelineComponent,
        private val timelineButtonGroup: DocCardActionGroup,
        private val writeMessageButtonPriority: Int
    ) : ViewModel(), DocCardActionPanelDataSource<Doc> {

        /**
         * Кэш последнего полученного значения количества сообщений, необходимо для отоброжения на кнопке написания сообщений,
         * пока не придет новое актуальное значение количества
         */
        private val cachedCounter: AtomicInteger = AtomicInteger(0)

        /**
         * Событие клика на счетчик сообщений. Возвращает значение Doc для которого была запрошена отправка сообщения
         */
        val messageClickEvent: SingleLiveEvent<Doc> = SingleLiveEvent()

        /**
         * startWith reads the cache when loadPanelActions is called, not on subscription. So the
         * button first shows the last known count, then each fresh value from the component.
         * Example: cache 3, component emits 5, and the button gets 3 then 5. The next load starts
         * with 5. The compareAndSet against the value just read can miss a concurrent write,
         * leaving that other value in place.
         */
        override fun loadPanelActions(doc: Doc): Observable<List<DocCardActionPanelElement>> =
            timeLineComponent.getMessagesCounter()
                .map { counter -> counter.all.also { cachedCounter.compareAndSet(cachedCounter.get(), it) } }
                .startWith(cachedCounter.get())
                .map { messageCount ->
                    listOf(
                        DocCardActionPanelElement.Grouped<Pair<Doc, Int>>(
                            timelineButtonGroup,
                            DocCardActionElement(
                                id = R.id.edodoccardext_message_button,
                                data = DocCardActionPanelElement.Grouped.GroupedData(
                                    false,
                                    doc to messageCount
                                ),
                                itemLayoutData = { context, element ->
                                    SbisButtonModel(
                                        icon = SbisButtonTextIcon(icon = SbisMobileIcon.Icon.smi_menuMessages),
                                        counter = SbisButtonCounter(
                                            quantity = element.data.extra.second,
                                            style = InfoSbisCounterStyle
                                        ),
                                        clickListener = {
                                            element.click()
                                        }
                                    )
                                },
                                clickHandlerProvider = { element ->
                                    messageClickEvent.value = element.data.extra.first
                                }
                            ),
                            priority = writeMessageButtonPriority
                        )
                    )
                }

        companion object {
            /**
             * Factory для получения модели
             */
            @Suppress("UNCHECKED_CAST")
            fun <Doc : Any> from(
                host: ViewModelStoreOwner,
                component: TimelineComponent,
                timelineButtonGroup: DocCardActionGroup,
                writeMessageButtonPriority: Int
            ): TimelineViewModel<Doc> =
                ViewModelProvider(host, object : ViewModelProvider.Factory {
                    // Runs only when the store of the host has no TimelineViewModel yet. After
                    // that, the stored instance is returned and the component, group and priority
                    // passed to later calls are ignored. The store key is the raw class, so every
                    // Doc type shares one instance per owner, and the casts are unchecked.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return TimelineViewModel<Doc>(
                            timeLineComponent = component,
                            timelineButtonGroup = timelineButtonGroup,
                            writeMessageButtonPriority = writeMessageButtonPriority
                        ) as T
                    }
                }).get(TimelineViewModel::class.java) as TimelineViewModel<Doc>
        }
    }
}
