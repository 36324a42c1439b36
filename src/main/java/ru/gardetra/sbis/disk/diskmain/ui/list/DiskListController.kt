/*
 * Connects a Disk list screen to its MVI store, action store, list component and routers. The
 * constructor gives both routers navigators tied to the fragment and binds the optional
 * sub-controllers once. It also watches the fragment's view lifecycle and, on each view ON_CREATE,
 * builds the list view and binds it for that view's lifetime. Labels from the main store become
 * list-component calls or navigation. Labels from the action store open mass-operation mode,
 * dialogs or notifications. Changes in control-button visibility are turned into fake scroll
 * events so the bottom panel follows them.
 */
package ru.gardetra.sbis.disk.diskmain.ui.list

import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ComponentViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels

import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsModeConfig
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.SectionMapperWrapper
import ru.gardetra.sbis.crud3.createComponentViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.ResetWithSection
import ru.gardetra.sbis.disk.action_performer.store.DiskActionIntent
import ru.gardetra.sbis.disk.action_performer.store.DiskActionLabel
import ru.gardetra.sbis.disk.action_performer.ui.DiskActionRouter
import ru.gardetra.sbis.disk.action_performer.ui.DiskActionRouterImpl
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListComponent
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionItem
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.store.DiskMviStore
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviIntent
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviLabel
import ru.gardetra.sbis.disk.diskmain.ui.add_attachment.DiskAddAttachmentController
import ru.gardetra.sbis.disk.diskmain.ui.add_attachment.HiddenFragmentStateProvider
import ru.gardetra.sbis.disk.diskmain.ui.chips.DiskRootChipsController
import ru.gardetra.sbis.disk.diskmain.ui.description.DiskDescriptionController
import ru.gardetra.sbis.disk.diskmain.ui.header.DiskHeaderController
import ru.gardetra.sbis.disk.diskmain.ui.list.item.DiskListItemWithSectionMapper
import ru.gardetra.sbis.disk.diskmain.ui.search.DiskSearchController
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.widget_player.api.WidgetPlaybackLifetime

/**
 * Контроллер для списков вложений.
 */
internal class DiskListController(
    private val fragment: Fragment,
    val store: DiskMviStore,
    val listComponent: DiskAttachmentListComponent,
    mviViewFactory: DiskListView.Factory,
    headerController: DiskHeaderController? = null,
    searchController: DiskSearchController? = null,
    descriptionController: DiskDescriptionController? = null,
    rootChipsController: DiskRootChipsController? = null,
    addAttachmentController: DiskAddAttachmentController? = null,
    private val router: DiskListRouter = DiskListRouterImpl(DiskPlugin.diComponent.knowledgeBaseViewerFactory),
    private val actionRouter: DiskActionRouter = DiskActionRouterImpl(),
    private val scrollHelper: ScrollHelper? = DiskPlugin.diComponent.scrollHelper,
    private val mapper: Lazy<DiskListItemWithSectionMapper>,
    private val restore: Boolean
) {

    /**
     * Текущие параметры открытого списка.
     */
    val currentParams: DiskListParams?
        get() = listComponent.params

    /**
     * Each router gets its own WeakLifecycleNavigator with a distinct key string, so the routers
     * do not share the same buffer entry.
     */
    init {
        router.attachNavigator(
                navigator = WeakLifecycleNavigator(
                    fragment,
                    BufferStatePolicy.ViewModel("DiskListRouter", fragment)
                )
        )
        actionRouter.attachNavigator(
            navigator = WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel("DiskActionRouter", fragment)
            )
        )
        // A new view lifecycle owner is emitted every time the fragment view is recreated, so the
        // bindings below are rebuilt for each view. A null owner, seen while no view exists, is
        // skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            // The view lifecycle reaches ON_CREATE only after the fragment view
                            // exists, so requireView does not throw here.
                            Lifecycle.Event.ON_CREATE -> {
                                val view = mviViewFactory(fragment.requireView())
                                // With CREATE_DESTROY, these subscriptions start at this view's
                                // creation and stop at its destruction, so a recreated view never
                                // receives labels twice.
                                bind {
                                    // The config and its view model are rebuilt for every new
                                    // view, so the restore reset in buildListComponentViewConfig
                                    // runs again each time.
                                    view.configure(config = buildListComponentViewConfig())
                                    // The overloads of handleLabel are chosen by the label type:
                                    // DiskMviLabel here, DiskActionLabel for the action store
                                    // below.
                                    store.labels bindTo {
                                        handleLabel(it)
                                    }
                                    store.actionStore.labels bindTo {
                                        handleLabel(it)
                                    }
                                    listComponent.showKnowledgeViewer bindTo {
                                        router.showKnowledgeViewer(it)
                                    }
                                    // The list asks for a state reset, and the store is only told
                                    // when params exist; with null params the event is dropped.
                                    listComponent.onResetStateEvent bindTo {
                                        listComponent.params?.let {
                                            store.accept(DiskMviIntent.Reset(it))
                                        }
                                    }
                                    listComponent.isControlButtonsVisible bindTo { isVisible ->
                                        validateBottomPanelVisible(isVisible)
                                    }
                                    // The emitted hidden state itself is ignored; it only triggers
                                    // another check of the current button visibility, so the
                                    // bottom panel is corrected when the fragment is shown or
                                    // hidden.
                                    if (fragment is HiddenFragmentStateProvider) {
                                        fragment.hiddenFragmentState bindTo {
                                            validateBottomPanelVisible(listComponent.isControlButtonsVisible.value)
                                        }
                                    }
                                }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                            }

                            // The observer removes itself from the finished lifecycle; the next
                            // view gets a fresh observer from the LiveData callback.
                            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)

                            else -> Unit
                        }
                    }
                }
            )
        }

        // Sub-controllers are bound once per controller, not per view, and each one that is null
        // is skipped. Each receives only the parts it uses.
        headerController?.bindTo(fragment, store, listComponent)
        searchController?.bindTo(fragment, store, listComponent)
        descriptionController?.bindTo(fragment, store)
        rootChipsController?.bindTo(fragment, store)
        addAttachmentController?.bindTo(fragment, listComponent)
    }

    /**
     * Форсированно открыть корневую папку.
     */
    fun resetForce() = listComponent.resetForce()

    /**
     * Нажатие системной кнопки назад.
     */
    fun onBackPressed(): Boolean = listComponent.onBackPressed()

    /**
     * Routes main-store labels. Navigation inside the list goes to listComponent, and screen-level
     * navigation goes to router.
     */
    private fun handleLabel(label: DiskMviLabel) {
        when (label) {
            is DiskMviLabel.OpenRoot -> listComponent.openRoot(label.root)

            is DiskMviLabel.OpenQuickAccess -> listComponent.openQuickAccess(label.id, label.name)

            is DiskMviLabel.Close -> router.close()

            is DiskMviLabel.ShowAttachmentDetails -> router.showAttachmentDetails(label.args)

            is DiskMviLabel.ShowFolderMenuScreen -> router.showFolderMenuScreen(label.args)

            is DiskMviLabel.RefreshList -> listComponent.onRefresh()
        }
    }

    /**
     * Собрать конфигурацию для View списка.
     */
    private fun buildListComponentViewConfig(): DiskListView.Config {
        // The collection store is built by delegating every member to listComponent.collectionVM
        // except refresh. The list view and the list component therefore share one collection.
        val diskCollectionViewModel = createListComponentViewViewModel<DiskListParams, DiskCollectionItem>(
            fragment = fragment,
            createComponentViewModel = {
                // The section mapper's items are list items of any view holder type.
                @Suppress("UNCHECKED_CAST")
                createComponentViewModel(
                    fragment,
                    lazy {
                        // The mapper is only created when the lazy section mapper is first read.
                        SectionMapperWrapper(mapper.value)
                    },
                    coreCollectionStoreFactory = {
                        val base = listComponent.collectionVM
                        object : CollectionViewModel<DiskListParams, DiskCollectionItem>
                        by base {

                            /**
                             * A refresh started from the list view first sends Refresh to the
                             * store, then reloads the shared collection.
                             */
                            override fun refresh() {
                                store.accept(DiskMviIntent.Refresh)
                                base.refresh()
                            }
                        }
                    }
                ) as ComponentViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, DiskListParams, DiskCollectionItem>
            },
        )

        // When restoring, the view model is reset with the section mapper. The restored items are
        // then mapped the same way as new ones. Reading mapper.value here forces the mapper to be
        // created right away.
        if (restore) {
            @Suppress("UNCHECKED_CAST")
            diskCollectionViewModel.reset(
                ResetWithSection.MapperWithSection(
                    mapper.value as ItemInSectionMapper<DiskCollectionItem, Item<*, RecyclerView.ViewHolder>>
                )
            )
        }

        // listComponent serves as the control-button handler, the check-counter provider and the
        // reset-state source. The widget player lifetime is kept in the fragment's ViewModelStore
        // under a fixed key.
        return DiskListView.Config(
            store = store,
            listComponentViewModel = diskCollectionViewModel,
            controlButtonsHandler = listComponent,
            checkCounterStateProvider = listComponent,
            resetStateEvent = listComponent,
            widgetPlaybackLifetime = WidgetPlaybackLifetime.ViewModel(
                "DiskDescWidgetPlayer",
                fragment.viewModelStore
            )
        )
    }

    /**
     * Обработчик уведомлений от стора панели действий.
     *
     * @param label уведомление.
     */
    private fun handleLabel(label: DiskActionLabel) {
        // Routes action-store labels. Only the confirmation dialog sends anything back to a store.
        when (label) {
            is DiskActionLabel.ActivateMassOperationMode -> {
                // Switches the list into mass-operation mode.
                listComponent.activateMode(AttachmentListMassOperationsModeConfig(null))
            }

            is DiskActionLabel.ShowConfirmationDialog -> {
                with(label) {
                    // The callback runs only when the user confirms. It sends
                    // ConfirmDeletePermanentlyIntent back to the action store, which carries out
                    // the deletion. Cancelling sends nothing.
                    actionRouter.showConfirmationDialog(
                        question = question,
                        confirmationText = confirmationText
                    ) {
                        store.actionStore.accept(DiskActionIntent.ConfirmDeletePermanentlyIntent)
                    }
                }
            }

            is DiskActionLabel.ShowPopupNotification -> {
                actionRouter.showPopupNotification(label.type, label.message)
            }
        }
    }

    /**
     * Отправить фиктивное событие прокрутки, чтобы нижняя панель приняла состояние
     * в соответствии с видимостью панели вложения.
     */
    private fun validateBottomPanelVisible(attachmentPanelVisible: Boolean) {
        // No scrollHelper means no effect. For example, isVisible true sends SCROLL_DOWN_FAKE, and
        // false sends SCROLL_UP_FAKE.
        scrollHelper?.sendFakeScrollEvent(
            if (attachmentPanelVisible) {
                ScrollEvent.SCROLL_DOWN_FAKE
            } else {
                ScrollEvent.SCROLL_UP_FAKE
            }
        )
    }
}
