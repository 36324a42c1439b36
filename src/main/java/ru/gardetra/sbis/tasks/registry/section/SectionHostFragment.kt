/*
 * Abstract base fragment for the tasks registry section. It connects the search and filters view,
 * the filters panel result, the action buttons, the tablet side panel and bottom navigation scroll
 * tracking to a subclass-supplied fragmentNavigator, actionButtonsDelegate and
 * registryStubFactory. onViewCreated does the wiring and onDestroyView tears it down. onStart
 * mutes task pushes and onStop re-enables them. Deeplinks, back presses and keyboard measurements
 * all go to the navigator, either directly or after being turned into DocumentOpenArgs or a
 * create-master preset.
 */
package ru.gardetra.sbis.tasks.registry.section

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.filters_panel.FiltersPanelControllerProvider
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.deeplink.CreateNewTaskWithAttachmentsDeeplinkAction
import ru.gardetra.sbis.deeplink.CreateNewTaskWithDescriptionDeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTabTaskDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenTaskByUuidDeeplinkAction
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mobile.tasks.folders.generated.SidePanelCollectionFilter
import ru.gardetra.sbis.mobile.tasks.folders.generated.SidePanelItemModel
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.registry.actions.ActionButtonsDelegate
import ru.gardetra.sbis.tasks.registry.actions.assignActionButtons
import ru.gardetra.sbis.tasks.registry.section.tablet.SidePanelItemMapper
import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback
import ru.gardetra.sbis.tasks.registry.section.tablet.createSidePanelCollection
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionStubFactory
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem
import timber.log.Timber

/**
 * Фрагмент вариации раздела.
 */
abstract class SectionHostFragment :
    HostFragment<SectionHostFragmentView>(),
    DeeplinkActionNode,
    AdjustResizeHelper.KeyboardEventListener,
    FiltersPanelControllerProvider,
    ActiveTabOnClickListener {

    /** Управляет переходами между экранами. */
    internal abstract val fragmentNavigator: FragmentNavigator

    /** Делегат кнопок действий реестра. */
    internal abstract val actionButtonsDelegate: ActionButtonsDelegate

    /** Фабрика для создания коллекции-заглушки для особых вариаций раздела. */
    abstract val registryStubFactory: TasksRegistryCollectionStubFactory

    /**
     * Called with FiltersPanelChanged(brief) from fragmentResultListener, and with ClearClicked
     * when the user removes the filter chip in the search field.
     */
    abstract fun applyFilters(args: ApplyFiltersArgs)

    /**
     * Ignores any other request key, and any result that has no string under
     * FILTERS_PANEL_RESULT_KEY, so a malformed result never reaches applyFilters.
     */
    private val fragmentResultListener = FragmentResultListener { requestKey, result ->
        if (requestKey == FILTERS_PANEL_REQUEST_KEY) {
            result.getString(FILTERS_PANEL_RESULT_KEY)?.let { resultKey ->
                applyFilters(ApplyFiltersArgs.FiltersPanelChanged(resultKey))
            }
        }
    }

    /**
     * Built on first access, which happens in onViewCreated when it is passed to
     * assignActionButtons; the factory receives this fragment.
     */
    private val massPassagesComponent: MassPassagesComponent by lazy {
        TasksRegistrySectionPlugin.getSectionDependency()
            .massPassagesComponentFactory
            .createMassPassageComponent(this)
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; the first read is the
     * list padding in onViewCreated.
     */
    private val bottomNavigationHeight: Int by lazy {
        requireContext().resources.getDimensionPixelSize(RDesign.dimen.bottom_navigation_height)
    }

    /**
     * Starts as an already disposed Disposable, so dispose() in onViewCreated and onDestroyView is
     * harmless before any subscription exists. It is replaced only on the phone branch.
     */
    private var bottomNavigationScrollEventSubscription: Disposable = Disposables.disposed()

    /** Вьюмодель боковой панели на планшете. */
    val sidePanelViewModel by lazy {
        // The collection is set and the view model bound only when the root view is the tablet
        // variant; the "SidePanel" key names this view model within the fragment.
        createListComponentViewViewModel<
            ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
            SidePanelCollectionFilter,
            SidePanelItemModel,
            PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
            ParcelableTuple1<UUID>,
            >(
            owner = this,
            mapper = lazy {
                SidePanelItemMapper()
            },
            key = "SidePanel"
        )
    }

    /**
     * False while rootView is null, because the is-check fails on null.
     */
    val hasSidePanel: Boolean
        get() = rootView is SectionHostFragmentTabletView

    /** Сдвигает кнопки действий над нижней навигацией в зависимости от направления прокрутки. */
    private val bottomNavigationScrollHelperConsumer = object : Consumer<ScrollEvent> {
        // Seeded with SCROLL_UP, so an initial SCROLL_UP counts as no change and leaves the margin
        // untouched.
        private var lastEvent: ScrollEvent? = ScrollEvent.SCROLL_UP

        override fun accept(t: ScrollEvent?) {

            // Repeats of the same event are dropped. SCROLL_UP followed by SCROLL_UP_FAKE still
            // passes, because the values differ, and reapplies the same margin.
            if (lastEvent == t) return

            // Null and unlisted events return without updating lastEvent, so they don't break
            // deduplication.
            when (t) {
                ScrollEvent.SCROLL_UP,
                ScrollEvent.SCROLL_UP_FAKE,
                ScrollEvent.SCROLL_UP_FAKE_SOFT ->  {
                    lastEvent = t
                    updateBottomMarginForActionButtons(true)
                }
                ScrollEvent.SCROLL_DOWN,
                ScrollEvent.SCROLL_DOWN_FAKE ->  {
                    lastEvent = t
                    updateBottomMarginForActionButtons(false)
                }
                else -> return
            }
        }

        // Given a hypothetical bottomNavigationHeight of 168 px, an up event sets the bottom
        // margin to 168 so the buttons sit above the navigation bar, and a down event sets it to
        // 0.
        private fun updateBottomMarginForActionButtons(isScrollUpOrDown: Boolean) {
            // Stops when the view or the action buttons are gone. The cast requires the parent to
            // supply MarginLayoutParams, and reassigning layoutParams makes the view lay out
            // again.
            val rootLayout = rootView?.actionButtons?.rootView ?: return
            val layoutParams = rootLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = if (isScrollUpOrDown) {
                bottomNavigationHeight
            } else {
                0
            }
            rootLayout.layoutParams = layoutParams
        }
    }

    /**
     * Feeds vertical scroll deltas and the current offset into the same helper whose
     * scrollEventObservable the consumer above subscribes to.
     */
    private val bottomNavigationScrollEventPoster = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Purely horizontal scrolls carry no vertical direction, so they are skipped.
            if (dy == 0) return

            TasksRegistrySectionPlugin.getSectionDependency().bottomNavigationScrollHelper.onScroll(
                dy,
                recyclerView.computeVerticalScrollOffset()
            )
        }
    }

    /**
     * Only DefaultTasksRegistryItem opens a card, using the model's ids and active event UUID;
     * other item kinds are ignored.
     */
    final override fun onRegistryItemClick(item: TasksRegistryItem) {
        if (item !is DefaultTasksRegistryItem) return

        fragmentNavigator.navigateToDocumentCard(
            DocumentOpenArgs(
                ids = item.model.ids,
                eventUuid = item.model.activeEventUuid
            )
        )
    }

    /**
     * Long clicks do nothing, and final stops subclasses from changing that.
     */
    final override fun onRegistryItemLongClick(item: TasksRegistryItem) {}

    /**
     * Overrides must call super so that pull-to-refresh still starts the import through the
     * delegate.
     */
    @CallSuper
    override fun onPullToRefresh() {
        actionButtonsDelegate.runImport()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the host view wasn't created, all the wiring below is skipped.
        val rootView = rootView ?: return

        fragmentNavigator.onViewCreated(this)

        // Drops a subscription left from a previous view so a recreated view doesn't end up with
        // two consumers.
        bottomNavigationScrollEventSubscription.dispose()

        val list = rootView.registryComponentView.listComponentView.list
        // 24 dp at density 2.0 becomes 48 px, which gives a bottom padding of
        // bottomNavigationHeight + 48 px.
        val marginInDp = 24f
        val marginInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginInDp,
            requireContext().resources.displayMetrics
        ).toInt()
        list.setPadding(
            list.paddingLeft,
            list.paddingTop,
            list.paddingRight,
            bottomNavigationHeight + marginInPx
        )
        // Lets list items draw into the bottom padding, so the last item can scroll clear of the
        // bottom navigation.
        list.clipToPadding = false
        // The tablet view shows the side panel and hides folders. Other views show folders, and
        // track scrolling only when the device isn't a tablet.
        if (rootView is SectionHostFragmentTabletView) {
            sidePanelViewModel.setCollection(createSidePanelCollection())
            rootView.sidePanelViewContent.bindViewModel(sidePanelViewModel)
            hostConfig.foldersVisibilityFlow?.value = false
        } else {
            if (!DeviceConfigurationUtils.isTablet(requireContext())) {
                bottomNavigationScrollEventSubscription = TasksRegistrySectionPlugin.getSectionDependency()
                    .bottomNavigationScrollHelper
                    .scrollEventObservable
                    .subscribe(bottomNavigationScrollHelperConsumer)

                list.addOnScrollListener(bottomNavigationScrollEventPoster)
            }
            hostConfig.foldersVisibilityFlow?.value = true
        }

        // Tapping filters opens the filters screen through the navigator; the result comes back
        // through fragmentResultListener.
        val searchAndFilters = rootView.searchAndFiltersView
        searchAndFilters.hasFilter = true
        searchAndFilters.filtersTapCallback = SearchInputFiltersTapCallback {
            fragmentNavigator.navigateToFilters()
        }
        searchAndFilters.filtersRemoveCallback = SbisFilterFiltersRemoveCallback {
            applyFilters(ApplyFiltersArgs.ClearClicked)
        }

        // The lambda reads the search text each time it is invoked, not once now.
        registryStubFactory.onViewCreated {
            searchAndFilters.value.toString()
        }

        // Registered on the child fragment manager with this as lifecycle owner; the filters panel
        // must post under the same request key.
        childFragmentManager.setFragmentResultListener(
            FILTERS_PANEL_REQUEST_KEY,
            this,
            fragmentResultListener
        )

        // The create button opens the create master with a default preset.
        assignActionButtons(
            rootView.actionButtons,
            actionButtonsDelegate,
            { fragmentNavigator.navigateToTaskCreateMaster(TasksCreateFeature.CreateMasterPreset()) },
            massPassagesComponent,
            TasksRegistrySectionPlugin.getSectionDependency().recipientSelectionProvider,
        )

        // Runs after the navigator and views are set up, because deeplink handling navigates
        // through fragmentNavigator and may refresh registryComponent.
        DeeplinkActionNode.performNewDeeplinkAction(this)
    }

    @CallSuper
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // If the navigator holds a scroll event, it is resent through the helper as a fake event;
        // the consumer handles fake variants like real ones when setting the button margin.
        fragmentNavigator.scrollEvent?.let {
            TasksRegistrySectionPlugin.getSectionDependency().bottomNavigationScrollHelper.sendFakeScrollEvent(
                it
            )
        }
    }

    /**
     * In the first branch the smart cast selects the more specific open overload below, so the
     * call does not recurse.
     */
    final override fun onNewDeeplinkAction(args: DeeplinkAction) {
        when (args) {
            is OpenTabTaskDeeplinkAction -> onNewDeeplinkAction(args)
            is OpenTaskByUuidDeeplinkAction -> {
                // An unparsable event UUID becomes null and is still accepted; only the task UUID
                // is required.
                val taskUuid = UUIDUtils.fromString(args.uuid)
                val activeEventUuid = UUIDUtils.fromString(args.eventUuid)
                if (taskUuid == null) {
                    Timber.e("Task UUID is wrong.")
                    return
                }

                // A missing document type becomes an empty string, and extId is left empty because
                // the deeplink carries none.
                val docType = args.docType.orEmpty()
                // For push-originated links, the navigator is told first and the list is refreshed
                // before the card opens.
                if (args.isFromPush) {
                    fragmentNavigator.onNewDeeplinkAction(args)
                    registryComponent.refresh()
                }

                fragmentNavigator.navigateToDocumentCard(
                    DocumentOpenArgs(
                        ids = DocumentIds(
                            id = taskUuid,
                            extId = "",
                            type = docType
                        ),
                        eventUuid = activeEventUuid
                    )
                )
            }
            is CreateNewTaskWithAttachmentsDeeplinkAction -> {
                fragmentNavigator.navigateToTaskCreateMaster(
                    TasksCreateFeature.CreateMasterPreset(
                        attachmentsFromUris = args.attachments
                    )
                )
            }
            is CreateNewTaskWithDescriptionDeeplinkAction -> {
                fragmentNavigator.navigateToTaskCreateMaster(
                    TasksCreateFeature.CreateMasterPreset(
                        description = args.description
                    )
                )
            }
            else -> fragmentNavigator.onNewDeeplinkAction(args)
        }
    }

    /**
     * Hook for subclasses that handle tab-opening deeplinks; it does nothing by default.
     */
    open fun onNewDeeplinkAction(args: OpenTabTaskDeeplinkAction) {}

    @CallSuper
    override fun onStart() {
        super.onStart()
        // Suppresses push display for task notification types while the section is visible, then
        // cancels task pushes already shown.
        SharedPreferencesUtils.setShowPushForNotificationTypes(
            requireContext(),
            listOf(NotificationType.TASK, NotificationType.TASK_ON_DEPARTMENT),
            `is` = false
        )
        TasksRegistrySectionPlugin.getSectionDependency().pushCenter.cancelAll(
            setOf(
                PushType.TASK,
                PushType.TASK_ON_DEPARTMENT
            )
        )
    }

    @CallSuper
    override fun onStop() {
        // Re-enables task pushes before super.onStop, mirroring onStart.
        SharedPreferencesUtils.setShowPushForNotificationTypes(
            requireContext(),
            listOf(NotificationType.TASK, NotificationType.TASK_ON_DEPARTMENT),
            `is` = true
        )
        super.onStop()
    }

    final override fun onBackPressed(): Boolean {
        // Back handling belongs entirely to the navigator, and its result is returned unchanged.
        return fragmentNavigator.onBackPressed()
    }

    final override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Keyboard open and close measurements are both passed to the navigator with the height,
        // and its result is returned.
        return fragmentNavigator.onKeyboardStateChanged(true, keyboardHeight)
    }

    final override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        return fragmentNavigator.onKeyboardStateChanged(false, keyboardHeight)
    }

    /**
     * An empty brief clears the chips. A brief such as "Overdue" becomes one chip, and with
     * tryToExpandSearch the top navigation is expanded first.
     */
    fun updateFiltersView(brief: String, tryToExpandSearch: Boolean = false) {
        val rootView = rootView ?: return
        val searchAndFiltersView = rootView.searchAndFiltersView
        val filters: List<String> = if (brief.isEmpty()) {
            emptyList()
        } else {
            if (tryToExpandSearch) {
                rootView.topNavigationView.setCollapsedState(false)
            }
            listOf(brief)
        }
        searchAndFiltersView.filters = filters
    }

    final override fun createHostFragmentView(registryView: DocRegistryComponentView): SectionHostFragmentView {
        // Builds the phone variant and configures it with the registry view.
        return SectionHostFragmentPhoneView(registryView.context).apply {
            configure(registryView)
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // Teardown mirrors onViewCreated: navigator first, then the scroll subscription and the
        // stub factory, with super last.
        fragmentNavigator.onViewDestroyed()
        bottomNavigationScrollEventSubscription.dispose()
        registryStubFactory.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onActiveTabClicked(item: NavigationItem) {
        // Tapping the already active tab scrolls the registry back to the top.
        registryComponent.scrollToTop()
    }

    /** Аргументы применения фильтров. */
    sealed class ApplyFiltersArgs {

        /** "Чистая" панель  фильтров. */
        object ClearClicked : ApplyFiltersArgs()

        /** Панель фильтров, содержащая определённые настройки. */
        class FiltersPanelChanged(val brief: String) : ApplyFiltersArgs()
    }

    /**
     * Keys shared with the filters panel: it posts results under the request key and puts the
     * brief under the result key.
     */
    private companion object {

        const val FILTERS_PANEL_REQUEST_KEY = "REQUEST_FILTERS_PANEL"
        const val FILTERS_PANEL_RESULT_KEY = "RESULT_FILTERS_PANEL"
    }
}
