/*
 * Renders the chat information screen from an MVI Model and turns user input into Events. The init
 * block wires the widgets from the view binding. After that, the diff renderer pushes only the
 * changed Model fields into the toolbar, the motion-layout manager, the tab strip and the
 * participant header. The toolbar, the motion-layout manager and every button listener report back
 * through dispatch, so user actions reach the store and come back as new Models. Tab content is a
 * fragment inside the tab container, and it receives search queries or participant refreshes only
 * if it implements the matching interface. The title being edited in the toolbar is saved to and
 * restored from the Bundle under one key.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationSearchableContent
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationParticipantsList
import ru.gardetra.sbis.communicator.communicator_files.databinding.CommunicatorFragmentConversationInformationBinding
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationTab
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarState
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationView.Event
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationView.Model
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.motion_layout.ConversationInformationMotionLayoutManager
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.toolbar.ConversationInformationToolbar
import ru.gardetra.sbis.communicator.communicator_files.info_screen.utils.ConversationInformationTouchHelper
import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationParticipantViewData
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.consumeStatusBarTop
import ru.gardetra.sbis.design.insets.getStatusBarInsets
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.tabs.api.SbisTabsStyle
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.tabs.util.tabs
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.extentions.setTopMargin
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вью для информации о чате
 *
 * @param binding - viewbinding
 */
@SuppressLint("ClickableViewAccessibility")
internal class ConversationInformationViewImpl(
    private val binding: CommunicatorFragmentConversationInformationBinding,
) : BaseMviView<Model, Event>(), ConversationInformationView {
    private val context = binding.communicatorFilesConversationInformationToolbar.context
    private val tabsView = binding.communicatorConversationInformationTabs
    private val tabContainer = binding.communicatorConversationInformationTabsContentContainer
    /**
     * Gets touches from the tab strip through onTouch, together with the app bar it controls.
     */
    private val touchHelper = ConversationInformationTouchHelper(context, binding.communicatorConversationInformationAppBar)
    /**
     * Every event the manager raises is forwarded to the store. The manager is driven by the
     * toolbarData diff in the renderer.
     */
    private val motionLayoutManager = ConversationInformationMotionLayoutManager(binding) { event -> dispatch(event) }
    /**
     * Internal so the owning fragment can reach it; its callback forwards toolbar events to the
     * store.
     */
    internal val toolbar =
        ConversationInformationToolbar(
            binding.communicatorFilesConversationInformationToolbar,
            binding.root.findViewTreeLifecycleOwner()
        ) { event -> dispatch(event) }

    init {
        tabsView.setStyle(SbisTabsStyle(fontSize = SbisDimen.Attr(ru.gardetra.sbis.design.R.attr.fontSize_m_scaleOff)))
        // The listener returns the helper's result, and a true result consumes the event before
        // the tab strip handles it itself.
        tabsView.setOnTouchListener { _, event -> onTouch(event) }
        tabsView.addOnTabClickListener { onTabClicked(it) }
        binding.communicatorConversationInformationFilter.setIcon(SabyIcon.Icon.filterNew)
        binding.communicatorFilesConversationInformationSearchToolbarBtn.setIcon(SabyIcon.Icon.search)

        initFloatingButtons()
        initMainButtons()

        binding.communicatorFilesConversationInformationSearchToolbarBtn.setOnClickListener { view ->
            if (view.alpha != 0f) {
                dispatch(Event.Search.Open)
            }
        }

        binding.communicatorConversationInformationFilter.setOnClickListener { dispatch(Event.OpenFilter) }

        // The status bar height becomes the top margin of the coordinator and overlay containers.
        // The top inset is then consumed so children do not apply it a second time.
        binding.communicatorConversationInformationRoot.setViewInsetsDelegate { _, insets ->
            val statusInsetTop = insets.getStatusBarInsets().top
            binding.communicatorConversationInformationCoordinatorLayout.setTopMargin(statusInsetTop)
            binding.communicatorConversationInformationOverlayContainer.setTopMargin(statusInsetTop)
            WindowInsetsResult(insets.consumeStatusBarTop())
        }
    }

    /**
     * Each set lambda runs only when its getter returns a value that is not equal to the one in
     * the previous Model. On the first render every lambda runs.
     */
    override val renderer: ViewRenderer<Model> =
        diff {
            // Search mode for the motion layout is true only in the SEARCHING state. The toolbar
            // gets the data first, then the layout manager gets search, group and state.
            diff(get = Model::toolbarData, set = {
                toolbar.setData(it)
                motionLayoutManager.onSearchActive(it.toolbarState == ConversationInformationToolbarState.SEARCHING)
                motionLayoutManager.onUpdateGroupState(it.isGroup)
                motionLayoutManager.onToolbarStateChanged(it.toolbarState)
            })
            // indexOfFirst gives -1 when there is no participants tab. The list is refreshed only
            // when the selected index equals that tab's position.
            diff(get = Model::participantsCount, set = {
                val selectedTab =
                    tabsView.tabs.indexOfFirst { it.id == ConversationInformationTab.PARTICIPANTS.id }
                if (tabsView.selectedTabIndex == selectedTab) {
                    updateParticipantsList()
                }
            })
            // The query goes both to the toolbar field and to the current tab fragment, if that
            // fragment is searchable.
            diff(get = Model::searchQuery, set = {
                toolbar.setSearchText(it)
                updateTabContentSearchQuery(it)
            })
            // Declared before selectedTab. When a Model changes both, the tabs are rebuilt before
            // onTabSelected looks up the index.
            diff(get = Model::availableTabs, set = { availableTabsChanged(it) })
            diff(get = Model::selectedTab, set = { onTabSelected(it) })
            diff(get = Model::participantViewData, set = { updateParticipantView(it) })
            diff(get = Model::isCallButtonsVisible, set = { updateCallButtonsVisibility(it) })
            diff(get = Model::isAddButtonVisible, set = {
                binding.communicatorConversationInformationButtonAdd.isVisible = it
            })
        }

    private fun onTouch(event: MotionEvent): Boolean = touchHelper.onTouchEvent(event)

    /**
     * Tabs without an id are ignored. Otherwise the search and title edit are closed, the
     * selection is sent to the store and the app bar collapses.
     */
    private fun onTabClicked(item: SbisTabsViewItem) {
        item.id?.let { tabId ->
            toolbar.closeSearchIfNeed()
            toolbar.cancelEditTitleIfNeed()
            dispatch(Event.TabSelected(id = tabId))
            binding.communicatorConversationInformationAppBar.setExpanded(false)
        }
    }

    /**
     * Waits for a layout pass in which the container holds a searchable fragment. A non-searchable
     * fragment keeps the listener registered so later passes try again. If getFragment throws,
     * execution falls through: the listener is removed and the query is still posted. After 500 ms
     * the toolbar's current query is applied.
     */
    private fun applySearchQueryForOpeningTab() = with(tabContainer) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    if (getFragment<Fragment>() !is ConversationInformationSearchableContent) {
                        return
                    }
                } catch (ignored: Exception) {
                    // Фрагмент не прикреплен
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                Handler(Looper.getMainLooper()).postDelayed({
                    updateTabContentSearchQuery(toolbar.getCurrentSearchQuery())
                }, 500)
            }
        })
    }

    /**
     * On the first call the tabs are only set. Later the strip is rebuilt only when the id sets
     * differ, and the old selection is then kept by id. Example: with [A,B,C] and B selected at 1,
     * new [B,C] moves B to index 0, so the index becomes 0. New [A,C] gives -1, so TabSelected(A)
     * is dispatched. An empty list falls back to DEFAULT.
     */
    private fun availableTabsChanged(tabs: List<ConversationInformationTab>) {
        when {
            tabsView.tabs.isEmpty() -> updateTabs(tabs)
            tabsView.needUpdate(tabs) -> {
                val selectedTabId = tabsView.tabs[tabsView.selectedTabIndex].id
                updateTabs(tabs)
                val selectedTabIndex = tabsView.tabs.indexOfFirst { it.id != null && it.id == selectedTabId }
                when {
                    tabsView.tabs.isEmpty() -> dispatch(Event.TabSelected(id = ConversationInformationTab.DEFAULT.id))
                    selectedTabIndex == -1 -> tabsView.tabs.first().id?.let { dispatch(Event.TabSelected(id = it)) }
                    selectedTabIndex != tabsView.selectedTabIndex -> tabsView.selectedTabIndex = selectedTabIndex
                }
            }
        }
    }

    /**
     * For PersonData the photo URL is rewritten to a preview of ImageSize.M pixels on both sides
     * in RESIZE mode. A null URL stays null, and other photo types are returned as they are.
     */
    private fun getAsToolbarPhotoData(data: ConversationInformationParticipantViewData): PhotoData =
        when (data.photoData) {
            is PersonData -> {
                val size = ImageSize.M.getDimenPx(binding.root.context)
                val personData = data.photoData as PersonData
                val photoUrl = personData.photoUrl?.let {
                    PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                        it,
                        size,
                        size,
                        PreviewerUrlUtil.ScaleMode.RESIZE
                    )
                }
                PersonData(personData.uuid, photoUrl, personData.initialsStubData)
            }

            else -> data.photoData
        }

    /**
     * Builds one tab per entry, in list order, with the tab's id and text.
     */
    private fun getTabs(tabs: List<ConversationInformationTab>) =
        tabs {
            tabs.forEach { tab ->
                tab {
                    id = tab.id
                    content {
                        text(tab.text)
                    }
                }
            }
        }

    private fun initFloatingButtons() {
        val addButton = binding.communicatorConversationInformationButtonAdd
        addButton.setIcon(SabyIcon.Icon.roundPlus)
        addButton.setOnClickListener { dispatch(Event.AddButtonClicked) }
    }

    private fun initMainButtons() {
        val buttons = binding.communicatorFilesConversationInformationGroupButtons

        buttons.communicatorConversationInformationCallBtn.setIcon(SabyIcon.Icon.phoneWork)
        buttons.communicatorConversationInformationVideocallBtn.setIcon(SabyIcon.Icon.videoCall)
        buttons.communicatorConversationInformationSearchBtn.setIcon(SabyIcon.Icon.search)
        buttons.communicatorConversationInformationMoreBtn.setIcon(SabyIcon.Icon.settingsNew)

        buttons.communicatorConversationInformationVideocallBtn.setOnClickListener {
            dispatch(Event.CallButtonClicked(isVideo = true))
        }
        buttons.communicatorConversationInformationCallBtn.setOnClickListener {
            dispatch(Event.CallButtonClicked(isVideo = false))
        }
        buttons.communicatorConversationInformationSearchBtn.setOnClickListener {
            dispatch(Event.MessageSearchBtnClicked)
        }
        // The menu gets a callback that dispatches the chosen option as MenuOptionSelected, so the
        // selection comes back through the same event flow.
        buttons.communicatorConversationInformationMoreBtn.setOnClickListener {
            dispatch(
                Event.OpenMenu {
                    dispatch(Event.MenuOptionSelected(it))
                }
            )
        }
    }

    /**
     * Compares ids as sets, so a change of order or a duplicate alone gives false. Example: [A,B]
     * against [B,A] returns false. Current tabs with a null id are left out of the comparison.
     */
    private fun SbisTabsView.needUpdate(availableTabs: List<ConversationInformationTab>): Boolean {
        val availableTabsIds = availableTabs.map { it.id }
        val tabsIds = tabs.mapNotNull { it.id }
        return !availableTabsIds.containsAll(tabsIds) || !tabsIds.containsAll(availableTabsIds)
    }

    /**
     * A tab that is missing from a non-empty strip makes the view dispatch the first tab instead.
     * Otherwise the strip selection moves only when the index differs.
     */
    private fun onTabSelected(tab: ConversationInformationTab) {
        val newTabIndex = tabsView.tabs.indexOfFirst { it.id == tab.id }
        if (newTabIndex == -1 && tabsView.tabs.isNotEmpty()) {
            tabsView.tabs.firstOrNull()?.id?.let { dispatch(Event.TabSelected(it, false)) }
        } else if (newTabIndex != tabsView.selectedTabIndex) {
            tabsView.selectedTabIndex = newTabIndex
        }

        // Only the FILES tab refreshes and shows the filter button. Every selection then schedules
        // the pending search query for the opened tab.
        if (tab == ConversationInformationTab.FILES) {
            dispatch(Event.UpdateFilter)
        }

        binding.communicatorConversationInformationFilter.isVisible = tab == ConversationInformationTab.FILES
        applySearchQueryForOpeningTab()
    }

    private fun updateCallButtonsVisibility(isVisible: Boolean) {
        val buttons = binding.communicatorFilesConversationInformationGroupButtons
        with(buttons) {
            communicatorConversationInformationCallBtn.isVisible = isVisible
            communicatorConversationInformationVideocallBtn.isVisible = isVisible
        }
    }

    /**
     * A null value leaves the header unchanged. Private chats get a circle; other chats get a
     * square with S rounding.
     */
    private fun updateParticipantView(data: ConversationInformationParticipantViewData?) {
        data?.also {
            with(binding.communicatorFilesConversationInformationPersonView) {
                setData(getAsToolbarPhotoData(it))

                if (data.isPrivate) {
                    shape = Shape.CIRCLE
                } else {
                    shape = Shape.SQUARE
                    roundedCorners = BorderRadius.S_IMAGE
                }
                setOnClickListener {
                    // The profile opens only when the photo data carries a uuid.
                    data.photoData.uuid?.let { uuid ->
                        dispatch(Event.OpenProfile(profileUuid = uuid))
                    }
                }
            }

            binding.communicatorFilesConversationInformationPersonName.text = it.fullName
            // The name constraint is updated from the new text, so it follows the name's length.
            motionLayoutManager.updatePersonNameConstraintByText(it.fullName)
            toolbar.updateStatusView(it.profileActivityStatus, it.gender)
        }
    }

    /**
     * getFragment throws when the container has no attached fragment. The exception is swallowed,
     * which makes the call do nothing then.
     */
    private fun updateParticipantsList() {
        try {
            (tabContainer.getFragment<Fragment>() as? ConversationParticipantsList)?.refresh()
        } catch (ignored: Exception) {
            // Фрагмент не прикреплен
        }
    }

    /**
     * Internal so the owning code can push a query. It does nothing when the fragment is missing
     * or not searchable.
     */
    internal fun updateTabContentSearchQuery(query: String) {
        try {
            (tabContainer.getFragment<Fragment>() as? ConversationInformationSearchableContent)?.setSearchQuery(query)
        } catch (ignored: Exception) {
            // Фрагмент не прикреплен
        }
    }

    private fun updateTabs(tabs: List<ConversationInformationTab>) {
        tabsView.setTabs(getTabs(tabs))
    }

    override fun onSaveInstanceState(outState: Bundle): Bundle {
        // Saves the title view's current value, or an empty string when there is no title view.
        val text = binding.communicatorFilesConversationInformationToolbar.titleView?.value ?: ""
        outState.putString(EDIT_VALUE_KEY, text.toString())
        return outState
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // A null bundle restores nothing, and a missing key restores an empty string.
        savedInstanceState?.apply {
            toolbar.restoreEditValue(getString(EDIT_VALUE_KEY, ""))
        }
    }
}

/**
 * The one key shared by onSaveInstanceState and onViewStateRestored.
 */
private const val EDIT_VALUE_KEY = "EDIT_VALUE_KEY"
