/*
 * Connects a fragment's list view to a PhaseExecutorListStore and drives a crud3 list component of
 * phase executors. Each store state first configures or resets the list with its params, then
 * becomes a view model for the view. Store labels open router screens. View events and list clicks
 * come back into the store as intents. The list component is built on the first state and reset
 * with new filter params on every later one.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.ui.controller

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud3.ListComponent
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.Crud3PhaseExecutorListMapper
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.Crud3PhaseExecutorListWrapper
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhaseExecutorsParams
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhasePassageClickHandler
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStore
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStore.Intent
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStore.Label
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStoreFactory
import ru.gardetra.sbis.edo.timeline.phase_executor_list.ui.PhaseExecutorListFragment
import ru.gardetra.sbis.edo.timeline.phase_executor_list.ui.view.PhaseExecutorListView
import ru.gardetra.sbis.edo.timeline.phase_executor_list.ui.view.PhaseExecutorListView.Event
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler
import ru.gardetra.sbis.edo.timeline.router.TimelineRouter
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mobile.docflow.generated.HierarchicalTimeline
import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline
import ru.gardetra.sbis.mobile.docflow.generated.TlStateViewModel
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter

/**
 * Контроллер списка исполнителей фазы workflow.
 */
internal class PhaseExecutorListController(
    private val fragment: PhaseExecutorListFragment,
    private val storeFactory: PhaseExecutorListStoreFactory,
    viewFactory: (View) -> PhaseExecutorListView,
    internal val resourceProvider: ResourceProvider,
    private val timelineRouter: TimelineRouter,
    private val timeline: Any,
    private val richTextConverter: RichTextConverter,
    private val themedContext: SbisThemedContext
) : TimelineAttachmentClickHandler, PhasePassageClickHandler {

    /**
     * Made through the fragment's provideStore with the factory's create method. Every state,
     * label and intent handled in this class passes through this one store.
     */
    private val store: PhaseExecutorListStore = fragment.provideStore(storeFactory::create)

    /**
     * Компонент crud для отображения списка исполнителей.
     * Создается при первом задании параметров коллекции.
     */
    private var collectionComponent: ListComponent<PhaseExecutorsParams, TlStateViewModel, Item<*, RecyclerView.ViewHolder>>? = null

    /**
     * The binder is registered once, at construction, in CREATE_DESTROY mode. The view it binds
     * comes from viewFactory.
     */
    init {
        // вьюшка создается из viewFactory при создании view фрагмента
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) { view ->
            bind {
                // Params are applied inside map, before the state reaches the view. So the list
                // component exists, or has been reset, before the matching view model is rendered.
                store.states.map {
                    applyCollectionParams(view, it.params)
                    it.asViewModel(resourceProvider)
                }.bindTo(view)
                // Labels are one-off commands and go to handleLabel rather than the view.
                store.labels.bindTo(::handleLabel)
                // Events that give no intent become null, and mapNotNull drops them, so the store
                // never receives them.
                view.events
                    .mapNotNull(::uiEventToIntent)
                    .bindTo(store)
            }
        }
    }

    /**
     * Задание коллекции в компоненте отображения списка
     *
     * @param view    вьюха списка исполн.
     * @param params  параметры списка отображения списка исполн.
     */
    private fun applyCollectionParams(view: PhaseExecutorListView, params: PhaseExecutorsParams) {
        // Runs on every state emission. Only the first call, while collectionComponent is null,
        // builds the component; each later call resets it with Reset.Filter carrying the new
        // params.
        collectionComponent.let { existedComponent ->
            if (existedComponent === null) {
                // Lazy, so the wrapper is built only when the component first asks for data.
                // timeline is tried as HierarchicalTimeline first; otherwise it is cast to
                // MobileTimeline, so it must be one of these two types.
                val dataEntities = lazy {
                    val collectionProvider = (timeline as? HierarchicalTimeline)?.getCollectionProvider()
                        ?: (timeline as MobileTimeline).collectionProvider
                    Crud3PhaseExecutorListWrapper(
                        collectionProvider,
                        params
                    )
                }
                // Built eagerly on each first-time setup, in REGISTRY view mode, and shared with
                // the presentation mapper.
                val attachmentRegisterModelMapper: AttachmentRegisterModelMapper =
                    EdoTimelinePlugin.attachmentModelMapperFactory.get()
                        .createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY)
                // The cast only narrows the mapper to the item type the list component is declared
                // with, so the compiler cannot check it.
                @Suppress("UNCHECKED_CAST")
                val presentationMapper = lazy {
                    // The controller itself is passed twice. The mapper's click callbacks can
                    // therefore reach onPassageAttachmentClick and onPassageClick below.
                    Crud3PhaseExecutorListMapper(
                        themedContext,
                        resourceProvider,
                        attachmentRegisterModelMapper,
                        this,
                        this,
                        richTextConverter
                    ) as ItemInSectionMapper<TlStateViewModel, Item<*, RecyclerView.ViewHolder>>
                }
                // The returned component is stored, so every later emission takes the reset branch
                // instead of injecting again.
                collectionComponent = view.listView.inject(
                    fragment,
                    dataEntities,
                    presentationMapper
                )
            } else {
                existedComponent.reset(Reset.Filter(params))
            }
        }

    }

    /** @SelfDocumented */
    private fun handleLabel(label: Label) {
        // Each label maps to one router call, with the label's data passed through unchanged.
        when (label) {
            is Label.ShowAttachmentViewerSliderScreen -> timelineRouter.showViewerSliderScreen(label.args)
            is Label.ShowPassageDetailsScreen -> timelineRouter.showPassageDetailsScreen(
                label.eventRawData,
                label.passageRawData
            )
        }
    }

    /** @SelfDocumented */
    private fun uiEventToIntent(uiEvent: Event): Intent? = when (uiEvent) {
        is Event.OnSearchQueryChanged -> Intent.OnSearchQueryChanged(query = uiEvent.query)

        is Event.OnChipsItemChecked -> store.state.phaseInfo?.passages?.get(uiEvent.itemId)
            ?.let { Intent.OnPassageFilterChecked(it) }
            ?: run {
                // Reached when phaseInfo, its passages, or the entry for itemId is missing. The
                // error goes to safeThrow and null is returned, so the chip event is dropped.
                safeThrow(IllegalStateException("Not found passageFilter."))
                null
            }
    }

    /** @SelfDocumented */
    override fun onPassageAttachmentClick(attachment: FileInfoViewModel, attachments: List<FileInfoViewModel>) {
        // Only forwards the click. Any navigation comes back as a label handled by handleLabel.
        store.accept(Intent.OnPassageAttachmentClick(attachment, attachments))
    }

    /** @SelfDocumented */
    override fun onPassageClick(viewModel: TlStateViewModel) {
        // Same forwarding path as attachment clicks, carrying the clicked passage's view model.
        store.accept(Intent.OnPassageClick(viewModel))
    }
}
