/*
 * Wires the conversation's message-search UI to a MessageSearchCoordinator: it builds a search
 * input and two round navigation buttons, then adds and removes them and other views from the root
 * view as coordinator state changes. subscribeToMessageSearchHelper starts one coroutine per
 * coordinator flow in the view lifecycle scope and keeps the jobs in a shared list, and that list
 * being non-empty is what blocks a second subscription. User actions go back the other way as
 * coordinator calls: typed queries, person picks, view-mode switches and older/newer clicks.
 * clearState cancels those jobs, restores the normal conversation layout and drops every view
 * reference, so views are not touched by this delegate after it runs.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.ConversationMessageSearchViewsDelegate
import ru.gardetra.sbis.communicator.common.util.applyConversationButtonColors
import ru.gardetra.sbis.communicator.common.util.applyTheme
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.ui.viewmodel.ConversationViewModel
import ru.gardetra.sbis.communicator.sbis_conversation.utils.search.MessageSearchCoordinator
import ru.gardetra.sbis.communicator.sbis_conversation.utils.search.MessageSearchSuggest
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputPersonModel
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Default implementation of the conversation message search Views delegation.
 *
 * @param rootView [ViewGroup] that contains all Views.
 * @param messageSearchCoordinator Instance of the [MessageSearchCoordinator].
 * @param viewLifecycleOwner [LifecycleOwner] with lifecycle related to the State resident Views.
 *
 * @see ConversationMessageSearchViewsDelegate
 */
internal class ConversationMessageSearchViewsDelegateImpl(
    private val rootView: ViewGroup,
    private val messageSearchCoordinator: MessageSearchCoordinator,
    private val viewLifecycleOwner: LifecycleOwner
) : ConversationMessageSearchViewsDelegate {

    /**
     * Context retrieved from the [rootView].
     */
    private val context: Context = rootView.context
    /**
     * The same style is applied when the buttons are created and is applied again by
     * updateAppearance whenever the theming model has no search button colors.
     */
    private val defaultRoundButtonStyle = SbisButtonResourceStyle(
        defaultRoundButtonStyle = R.style.CommunicatorSbisConversationSearchRoundButtonTheme
    )
    /**
     * Holds the top-level jobs started by subscribeToMessageSearchHelper. Its emptiness is the
     * only "not subscribed" flag, so it must be cleared together with cancelling the jobs.
     */
    private val subscriptions = mutableListOf<Job>()

    /**
     * Retrieves View by its id from the [rootView].
     */
    private fun findViewById(id: Int): View? = rootView.findViewById(id)

    /**
     * View for the person suggest containers.
     */
    private var messageSearchSuggest: MessageSearchSuggest? =
        findViewById(R.id.communicator_conversation_message_search_suggest) as MessageSearchSuggest

    /**
     * The TopNavigation View.
     */
    private var topNavigation: SbisTopNavigationView? =
        findViewById(R.id.communicator_conversation_fragment_top_navigation) as SbisTopNavigationView

    /**
     * Theme container.
     */
    private var themeContainer: View? = findViewById(R.id.communicator_conversation_search_theme_container)

    /**
     * The conversation toolbar footer container.
     */
    private var toolbarFooterContainer: View? = findViewById(R.id.communicator_conversation_toolbar_footer_container)

    /**
     * Custom UI component (search input) added to the left side of the TopNavigation View.
     */
    private var searchInput: SearchInput? = SearchInput(ContextThemeWrapper(context, R.style.CommunicatorSbisConversationSearchInputTheme)).apply {
        // These params only matter until the input is attached; addOrRemoveSearchBar attaches it
        // with its own FrameLayout params, which replace them.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Resets the visible text and sends an empty query straight to the coordinator, so the
        // search is cleared even without relying on the text-change callback.
        setClearTapCallback {
            setValue("")
            messageSearchCoordinator.onSearchQueryChanged("")
        }
        setMinSearchTextCount(1)
        // Whitespace-only text is ignored, but fully empty text is passed on so clearing the field
        // resets the search. For example, "  " sends nothing, "" sends "", and " ab " sends "ab".
        addTextChangedCallback { query ->
            if (query.trim().isNotEmpty() || query.isEmpty()) {
                messageSearchCoordinator.onSearchQueryChanged(query.trim().toString())
            }
        }
        // Search and Next both drop focus and hide the keyboard; the callback returns true for
        // every action id, so each editor action is reported as handled.
        setEditorActionCallback { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_NEXT -> {
                    clearFocus()
                    hideKeyboard()
                }
            }
            true
        }
        // Removing the person chip from the input clears the person filter by reporting a null
        // selection.
        setPersonRemoveCallback {
            messageSearchCoordinator.onPersonSelected(null)
        }
    }

    /**
     * Date view for the messages list.
     */
    private var headerDateView: View? = findViewById(R.id.communicator_conversation_header_date_view)

    /**
     * Container for the tag and date header views.
     */
    private var tagAndDateContainer: ViewGroup? =
        findViewById(R.id.communicator_conversation_tag_and_date_container) as? ViewGroup

    /**
     * The ListView UI component for the messages.
     */
    private var conversationListView: View? = findViewById(R.id.communicator_conversation_fragment_sbis_list_view)

    /**
     * Next message button view.
     */
    private var buttonNewer: SbisRoundButton? = SbisRoundButton(context).apply {
        // A fixed id is assigned so buttonOlder can be positioned relative to this button with an
        // ABOVE rule.
        id = R.id.communicator_sbis_conversation_search_message_next_button
        setIcon(SabyIcon.Icon.arrowTimeDown)
        setStyle(defaultRoundButtonStyle)
        setSize(SbisRoundButtonSize.M)
        setOnClickListener {
            // The click handler runs in the view lifecycle scope, so it is cancelled together with
            // the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                messageSearchCoordinator.handleNewerButtonClick()
            }
        }

        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Margins are start X2S, top 0, end M and bottom S, taken from the Offset design
            // tokens in pixels.
            setMargins(
                Offset.X2S.getDimenPx(context),
                0,
                Offset.M.getDimenPx(context),
                Offset.S.getDimenPx(context)
            )
            addRule(RelativeLayout.ALIGN_PARENT_END)
            // Anchors the button to the end edge, directly above the suggest panel, so the pair
            // moves together with that panel.
            addRule(RelativeLayout.ABOVE, R.id.communicator_conversation_message_search_suggest)
        }
    }

    /**
     * Previous message button view.
     */
    private var buttonOlder: SbisRoundButton? = SbisRoundButton(context).apply {
        id = R.id.communicator_sbis_conversation_search_message_previous_button
        setIcon(SabyIcon.Icon.arrowTimeUp)
        setStyle(defaultRoundButtonStyle)
        setSize(SbisRoundButtonSize.M)
        setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                messageSearchCoordinator.handleOlderButtonClick()
            }
        }

        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                0,
                0,
                Offset.M.getDimenPx(context),
                Offset.M.getDimenPx(context)
            )
            addRule(RelativeLayout.ALIGN_PARENT_END)
            // Properties initialise in declaration order, so buttonNewer already exists here; this
            // places the older button above the newer one. Moving this declaration above
            // buttonNewer would silently drop the rule.
            buttonNewer?.let {
                addRule(RelativeLayout.ABOVE, it.id)
            }
        }
    }

    /**
     * List of the navigation buttons.
     */
    private val navigationButtons by lazy {
        // The list is built on first access and keeps the button instances it saw then; assigning
        // null to the fields later does not change its contents.
        listOf(
            buttonOlder,
            buttonNewer
        )
    }

    /**
     * Adds or removes a [view] in the [rootView].
     */
    private fun addOrRemoveView(view: View, needAdd: Boolean) {
        // Checking the parent makes repeated calls harmless: a view is added only when it is
        // detached and removed only when it is attached.
        if (view.parent == null && needAdd) {
            rootView.addView(view)
        } else if (view.parent != null && !needAdd) {
            rootView.removeView(view)
        }
    }

    /**
     * Adds or removes a header view ([headerDateView]) to the conversation [tagAndDateContainer].
     */
    private fun addOrRemoveHeaderView(needAdd: Boolean) {
        // Moves the date view into the tag-and-date container or detaches it from whatever parent
        // holds it. Nothing happens if the view was never found or if the container is missing
        // when adding.
        headerDateView?.let { dateView ->
            val parentContainer = dateView.parent as? ViewGroup

            if (!needAdd && parentContainer != null) {
                parentContainer.removeView(dateView)
            } else if (needAdd && parentContainer == null && tagAndDateContainer != null) {
                tagAndDateContainer?.addView(dateView)
            }
        }
    }

    /**
     * Adds or removes navigation buttons to the [rootView].
     */
    private fun addOrRemoveNavigationButtons(needAdd: Boolean) {
        navigationButtons.forEach {
            if (it != null) {
                addOrRemoveView(it, needAdd)
            }
        }
    }

    /**
     * Adds or removes the search input to the left custom container of the [topNavigation].
     */
    private fun addOrRemoveSearchBar(isSearchBarVisible: Boolean) {
        // A null parent is treated as "not shown", so the input is added only once and removed
        // only when it is attached.
        val isSearchInputInvisible = searchInput?.parent == null
        if (isSearchBarVisible && isSearchInputInvisible) {
            topNavigation?.leftCustomViewContainer?.addView(
                searchInput,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Keeps an M-sized gap between the input and the content at the end of the
                    // custom container.
                    marginEnd = Offset.M.getDimenPx(context)
                }
            )
            // Returning here stops the removal check below from running in the same call.
            return
        }

        if (!isSearchBarVisible && !isSearchInputInvisible) {
            topNavigation?.leftCustomViewContainer?.removeView(searchInput)
        }
    }

    /**
     * Helper method that transform [PersonSuggestData] to [SearchInputPersonModel].
     */
    private fun toSearchInputPersonModel(data: PersonSuggestData) = SearchInputPersonModel(
        data.personData,
        data.name
    )

    /**
     * Update the visibility of the elements specific for the conversation.
     */
    private fun updateConversationViewsVisibility(isListViewMode: Boolean) {
        conversationListView?.let {
            // List mode hides the message list (GONE); conversation mode shows it.
            it.visibility = if (isListViewMode) View.GONE else View.VISIBLE
        }

        // The header follows the coordinator's current list mode rather than the argument passed
        // to this method.
        updateHeaderDateVisibility()
    }

    /**
     * Show or hide the header view when switching between List and conversation modes.
     * Show when the list is closed and hide when it is open.
     */
    private fun updateHeaderDateVisibility() {
        // Uses != true so that both false and a not-yet-known null mode attach the header; only
        // true detaches it.
        addOrRemoveHeaderView(messageSearchCoordinator.isListViewMode.value != true)
    }

    /**
     * Updates the title of the switch view mode button depending on the current view mode
     * and state of the navigation buttons.
     */
    private fun updateSwitchViewModeButtonTitle() {
        // A null list mode counts as conversation mode.
        val isListViewMode = messageSearchCoordinator.isListViewMode.value ?: false
        val totalMessagesCount = messageSearchCoordinator.totalFoundMessagesCount.value
        val hasMoreSearchMessages = messageSearchCoordinator.hasMoreSearchMessages.value
        // The plural "N found" form is used in list mode or when nothing is found. Otherwise the
        // "index of total" form is used, with the index from getMessageIndexForDisplay, so a zero
        // count never shows a position.
        var switchViewModeButtonTitle = if (isListViewMode || totalMessagesCount == 0) {
            context.resources.getQuantityString(
                ru.gardetra.sbis.communicator.design.R.plurals.communicator_message_search_counter,
                totalMessagesCount,
                totalMessagesCount
            ).run {
                // When more results can still be loaded, the first regex match is replaced by its
                // first captured group followed by "+".
                if (hasMoreSearchMessages) REGEX_NUMBER_AT_START.replaceFirst(this, "$1+") else this
            }
        } else {
            context.getString(
                ru.gardetra.sbis.communicator.design.R.string.communicator_message_search_counter_text,
                messageSearchCoordinator.getMessageIndexForDisplay(),
                totalMessagesCount
            ).run {
                // In the position form the end-anchored regex is used instead, so the "+" is
                // attached to the total rather than to the index.
                if (hasMoreSearchMessages) REGEX_NUMBER_AT_END.replaceFirst(this, "$1+") else this
            }
        }

        // The computed text is shown in the suggest panel's counter.
        messageSearchSuggest?.counterText = switchViewModeButtonTitle
    }

    /**
     * Shows or hides the theme container with a fade animation.
     */
    private fun updateThemeContainerVisibility(isListViewMode: Boolean) {
        themeContainer?.let {
            fadeThemeContainer(it, isListViewMode)
        }
    }

    /**
     * Fade the theme container.
     */
    private fun fadeThemeContainer(container: View, isListViewMode: Boolean) {
        if (isListViewMode) {
            container.apply {
                // Fade-in starts from half opacity and makes the view visible before animating, so
                // it never pops in fully transparent. setListener(null) removes any animator
                // listener left on the view.
                alpha = 0.5f
                visibility = View.VISIBLE
                animate()
                    .alpha(1.0f)
                    .setDuration(400)
                    .setInterpolator(OvershootInterpolator())
                    .setListener(null)
                    .start()
            }
        } else {
            // Fade-out animates to 0 over 300 ms and sets GONE only in the end action, so the
            // container stops taking layout space only after it has faded.
            container.animate()
                .alpha(0.0f)
                .setDuration(300)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    container.visibility = View.GONE
                }
                .start()
        }
    }

    /**
     * Update [topNavigation] child views visibility.
     */
    private fun updateTopNavigation(isSearchState: Boolean) {
        // Search state hides the title, subtitle, person view and right buttons, and shows the
        // left custom container that hosts the search input; the normal state does the reverse.
        val visibility = if (isSearchState) View.GONE else View.VISIBLE
        topNavigation?.let {
            it.personView?.visibility = visibility
            it.subtitleView?.visibility = visibility
            it.titleView?.visibility = visibility
            it.rightBtnContainer?.visibility = visibility
            it.leftCustomViewContainer?.visibility =
                if (isSearchState) View.VISIBLE else View.GONE
        }
    }

    // region Helper methods
    /**
     * Cancels and clears all subscriptions to state changes.
     */
    private fun cancelAndClearSubscriptions() {
        // Cancelling and then clearing lets subscribeToMessageSearchHelper subscribe again,
        // because its guard only checks whether this list is empty.
        subscriptions.forEach {
            it.cancel()
        }
        subscriptions.clear()
    }
    // endregion

    // region Subscriptions
    /**
     * Subscribe to [messageSearchCoordinator] search mode changes.
     */
    private fun subscribeToSearchModeChanges(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            // Leaving search mode also removes the switch icon and sends an empty query so the
            // coordinator drops the previous search.
            messageSearchCoordinator.isSearchModeActive.collect { isSearchMode ->
                updateTopNavigation(isSearchMode)

                if (!isSearchMode) {
                    messageSearchSuggest?.switchIcon = null
                    // Cleaning the search field.
                    messageSearchCoordinator.onSearchQueryChanged("")
                }
            }
        }
    }

    /**
     * Subscribe to [messageSearchCoordinator] message panel visibility changes.
     */
    private fun subscribeToMessagePanelVisibility(viewModel: ConversationViewModel): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            // Forwards every emitted panel visibility to the view model.
            messageSearchCoordinator.isMessagePanelVisible.collect {
                viewModel.setCanShowMessagePanel(it)
            }
        }
    }

    /**
     * Scrolls the presenter to each requested message with highlighting and animation, passing
     * along the event's fromStart flag, and then hides the keyboard. Events without a message id
     * are skipped.
     */
    private fun subscribeToNavigateToMessage(
        presenter: ConversationContract.ConversationPresenter
    ): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            messageSearchCoordinator.navigateToMessageIdEvent.collect { navigation ->
                val messageId = navigation.messageId ?: return@collect

                presenter.scrollToMessage(
                    messageId,
                    highlight = true,
                    skipAnimation = false,
                    fromStart = navigation.fromStart
                )

                hideKeyboard()
            }
        }
    }

    /**
     * Subscribe to [messageSearchCoordinator] requests to show the keyboard.
     */
    private fun subscribeToRequestFocus(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            // A true request focuses the input and opens the keyboard; a false request clears
            // focus and hides the keyboard.
            messageSearchCoordinator.shouldRequestFocus.collect { shouldRequestFocus ->
                searchInput?.apply {
                    if (shouldRequestFocus) {
                        requestFocus()
                        showKeyboard()
                    } else {
                        clearFocus()
                        hideKeyboard()
                    }
                }
            }
        }
    }

    /**
     * Subscribe to [messageSearchCoordinator] suggested persons changes.
     */
    private fun subscribeToSuggestedPersons(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            // After each update the suggest view's typing text view is linked to both its
            // keyboard-state layout and the search input. An empty list also closes the input's
            // autocompletion.
            messageSearchCoordinator.suggestedPersons.collect { suggestedPersons ->
                messageSearchSuggest?.personSuggestView?.run {
                    setData(suggestedPersons)
                    keyboardStateLayout.typingView = typingTextView
                    searchInput?.setTypingView(typingTextView)
                }

                if (suggestedPersons.isEmpty()) {
                    searchInput?.hideAutoCompletion()
                }
            }
        }
    }

    /**
     * Subscribe to [messageSearchCoordinator] index and count changes.
     */
    private fun subscribeToIndexOrCountOrHasMore(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            // combine first emits once all three flows have produced a value, and then on every
            // change of any of them. The tuple itself is ignored because the title method reads
            // the current values from the coordinator directly.
            combine(
                messageSearchCoordinator.currentFoundMessageIndex,
                messageSearchCoordinator.totalFoundMessagesCount,
                messageSearchCoordinator.hasMoreSearchMessages
            ) { index, totalCount, hasMore ->
                Triple(index, totalCount, hasMore)
            }.collect {
                updateSwitchViewModeButtonTitle()
            }
        }
    }

    /**
     * Subscribe to [messageSearchCoordinator] changes of the Older and Newer navigation buttons.
     */
    private fun subscribeToNavigationButtonsChanges(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            // Each collect suspends for as long as its flow is active, so the two flows need
            // separate child coroutines; cancelling the returned parent job cancels both of them.
            launch {
                messageSearchCoordinator.findFirstIndexAvailable.collect {
                    buttonOlder?.isEnabled = it
                }
            }
            // The newer button's enabled state follows findLastIndexAvailable, and the older
            // button above follows findFirstIndexAvailable.
            launch {
                messageSearchCoordinator.findLastIndexAvailable.collect {
                    buttonNewer?.isEnabled = it
                }
            }
        }
    }

    /**
     * Subscribe to [messageSearchCoordinator] updates of the switch button state.
     */
    private fun subscribeToSwitchButtonChanges(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            launch {
                messageSearchCoordinator.isListViewMode.collect {
                    // Tri-state mapping: true shows the down arrow, false the up arrow, and null
                    // removes the icon.
                    messageSearchSuggest?.switchIcon = when (it) {
                        true -> {
                            R.string.ic_arrow_down
                        }
                        false -> {
                            R.string.ic_arrow_up
                        }
                        else -> {
                            null
                        }
                    }
                }
            }
            launch {
                // The switch's visibility is driven independently of the icon chosen above.
                messageSearchCoordinator.isShowSwitchButton.collect {
                    messageSearchSuggest?.showSwitch(it)
                }
            }
        }
    }

    /**
     * Subscribe to [messageSearchCoordinator] visibility changes of the SearchBar UI component.
     */
    private fun subscribeToSearchBarVisibilityChanges(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            // The search bar and the navigation buttons appear and disappear together.
            // subscribeToPersonSuggestViewVisibility drives the same views, so the most recent
            // emission from either flow decides what is shown.
            messageSearchCoordinator.isSearchBarVisible.collect {
                addOrRemoveSearchBar(it)
                addOrRemoveNavigationButtons(it)
            }
        }
    }

    /**
     * Subscribe to [messageSearchCoordinator] changes in the current view mode (list/conversation).
     */
    private fun subscribeToListViewModeChanges(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            // Null modes are skipped, so the list view's visibility changes only once a mode is
            // known.
            messageSearchCoordinator.isListViewMode.filterNotNull().collect {
                updateConversationViewsVisibility(it)
            }
        }
    }

    /**
     * Subscribe to [messageSearchCoordinator] search option changes. (List/conversation; full/person)
     */
    private fun subscribeToSearchParamsChanges(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            // A second collector of isListViewMode refreshes the counter text, because the plural
            // form or the position form is chosen by mode.
            launch {
                // Switch button title update.
                messageSearchCoordinator.isListViewMode.collect {
                    updateSwitchViewModeButtonTitle()
                }
            }

            launch {
                // Fading is disabled for MESSAGE_WITH_CONTEXT, and the container fades in only for
                // MESSAGE_ONLY; every other strategy fades it out.
                messageSearchCoordinator.currentSearchStrategy.collect {
                    themeContainer?.disableFading = it == MESSAGE_WITH_CONTEXT
                    updateThemeContainerVisibility(it == MESSAGE_ONLY)
                }
            }
        }
    }

    /**
     * Subscribe to [messageSearchCoordinator] visibility changes on the PersonsSuggestView UI component.
     */
    private fun subscribeToPersonSuggestViewVisibility(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            // An open person suggest takes the place of the search bar and the navigation buttons,
            // and they come back when it closes.
            messageSearchCoordinator.isPersonSuggestViewVisible.collect { isVisible ->
                addOrRemoveSearchBar(!isVisible)
                addOrRemoveNavigationButtons(!isVisible)
            }
        }
    }
    // endregion

    // region PersonSugestView UI
    /**
     * Init PersonSuggest view.
     *
     */
    fun prepareViews() {
        // Picking a person sets the coordinator's person filter, drops input focus and shows the
        // person as a chip inside the search input.
        messageSearchSuggest?.personSuggestView?.init {
            messageSearchCoordinator.onPersonSelected(it)
            searchInput?.clearFocus()
            searchInput?.setPerson(toSearchInputPersonModel(it))
        }

        // Suggestions that already exist are shown right away; an empty list leaves the view's
        // data untouched until the suggestedPersons subscription delivers data.
        val suggestedPersons = messageSearchCoordinator.suggestedPersons.value

        if (suggestedPersons.isNotEmpty()) {
            messageSearchSuggest?.personSuggestView?.setData(
                suggestedPersons
            )
        }

        // The switch control only asks the coordinator to toggle the mode; the icon and visibility
        // changes come back through the isListViewMode subscriptions.
        messageSearchSuggest?.setOnSwitchListener {
            messageSearchCoordinator.switchViewMode()
        }
    }
    // endregion

    override fun clearState() {
        // Subscriptions are cancelled first so that no collector re-adds views while the layout is
        // being restored below.
        cancelAndClearSubscriptions()

        // Restores the normal toolbar, detaches the input and buttons, and shows the message list.
        // The header is re-attached only if the coordinator's mode is not list mode.
        updateTopNavigation(false)
        addOrRemoveSearchBar(false)
        addOrRemoveNavigationButtons(false)
        updateConversationViewsVisibility(false)

        messageSearchSuggest?.visibility = View.GONE
        // The suggest panel is hidden and its bottom padding is reset to 0 before its reference is
        // dropped.
        messageSearchSuggest?.setBottomPadding(0)

        // After this point every view field is null, so the methods using them become no-ops
        // through their safe calls.
        messageSearchSuggest = null
        topNavigation = null
        themeContainer = null
        toolbarFooterContainer = null
        searchInput = null
        headerDateView = null
        tagAndDateContainer = null
        conversationListView = null
        buttonOlder = null
        buttonNewer = null
    }

    /**
     * Returns null once clearState has run or when the suggest panel has no person view.
     */
    override fun getPersonSuggestView(): View? {
        return messageSearchSuggest?.personSuggestView
    }

    /**
     * Entries may be null, for example after clearState.
     */
    override fun getViewsForTranslation(): List<View?> {
        return listOf(
            messageSearchSuggest,
            buttonNewer,
            buttonOlder
        )
    }

    /**
     * Clearing focus comes first, then the soft keyboard is dismissed using the search input's
     * window token.
     */
    override fun hideKeyboard() {
        searchInput?.apply {
            clearFocus()
        }

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(searchInput?.windowToken, 0)
    }

    /**
     * Null parts of the model are passed through as null to the input and the suggest panel. When
     * the model has no button colors, the buttons go back to the default resource style.
     */
    override fun updateAppearance(model: ConversationThemingModel?) {
        searchInput?.applyTheme(model?.header)
        messageSearchSuggest?.updateAppearance(model?.list?.theme)
        model?.searchButtonColors?.let { colors ->
            buttonOlder?.applyConversationButtonColors(colors)
            buttonNewer?.applyConversationButtonColors(colors)
        } ?: run {
            buttonOlder?.setStyle(defaultRoundButtonStyle)
            buttonNewer?.setStyle(defaultRoundButtonStyle)
        }
    }

    /**
     * Includes subscriptions to [messageSearchCoordinator] to receive changes.
     */
    fun subscribeToMessageSearchHelper(
        viewModel: ConversationViewModel,
        presenter: ConversationContract.ConversationPresenter
    ) {
        // Calling this method again while jobs are active does nothing, which prevents duplicate
        // collectors that would apply each update twice.
        if (subscriptions.isNotEmpty()) {
            return
        }

        // All jobs run in the view lifecycle scope, so they also stop when that lifecycle ends,
        // even without a call to clearState.
        subscriptions.add(subscribeToSearchModeChanges())
        subscriptions.add(subscribeToMessagePanelVisibility(viewModel))
        subscriptions.add(subscribeToNavigateToMessage(presenter))
        subscriptions.add(subscribeToRequestFocus())
        subscriptions.add(subscribeToSuggestedPersons())
        subscriptions.add(subscribeToIndexOrCountOrHasMore())
        subscriptions.add(subscribeToNavigationButtonsChanges())
        subscriptions.add(subscribeToSwitchButtonChanges())
        subscriptions.add(subscribeToSearchBarVisibilityChanges())
        subscriptions.add(subscribeToListViewModeChanges())
        subscriptions.add(subscribeToSearchParamsChanges())
        subscriptions.add(subscribeToPersonSuggestViewVisibility())
    }
}
