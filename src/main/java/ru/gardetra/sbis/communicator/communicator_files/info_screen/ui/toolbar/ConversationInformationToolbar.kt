/*
 * Drives a top navigation view through three modes, default, title editing and search, from
 * ConversationInformationToolbarData given to setData. setData compares the incoming state with
 * the last applied one to either refresh fields in place or switch mode, and every mode ends by
 * choosing the right-side actions in setButtons. Taps, edits and search input are turned into
 * ConversationInformationView events through dispatch and change no mode themselves; the mode
 * changes only when the owner calls setData again. Search collectors are launched once and follow
 * the lifecycle owner's STARTED state.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.toolbar

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import android.view.ViewTreeObserver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback
import ru.gardetra.sbis.communicator.common.util.conversationStringRes
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarState
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationView
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Controller for the conversation information screen's toolbar
 *
 * @param toolbar Top navigation view
 * @param lifecycleOwner Lifecycle owner
 * @param dispatch Event dispatcher function
 *
 * @property toolbar Top navigation view
 * @property dispatch Event dispatcher function
 */
internal class ConversationInformationToolbar(
    private val toolbar: SbisTopNavigationView,
    private val lifecycleOwner: LifecycleOwner?,
    private val dispatch: (ConversationInformationView.Event) -> Unit
) {
    /**
     * Last photo list pushed to the person view; compared with each new list to skip repeated
     * setDataList calls.
     */
    private var currentPhotoData: List<PhotoData> = emptyList()
    /**
     * Null until the first setData, so the first call always takes a mode-switching branch rather
     * than an in-place update.
     */
    private var currentState: ConversationInformationToolbarState? = null
    /**
     * Text set by restoreEditValue that the next editing mode shows instead of the saved title;
     * cleared by the first user edit.
     */
    private var restoredEditTitleValue: String? = null
    /**
     * Becomes true on the first entry into search even when lifecycleOwner is null, so collectors
     * are launched at most once per instance.
     */
    private var hasSearchSubscription = false
    /**
     * Both flags are refreshed at the start of each setData: the first picks the search button in
     * setButtons, the second lets an empty title enable the done button.
     */
    private var isGroupConversation = false
    private var isDialog = false

    private val context: Context = toolbar.context
    /**
     * Pressing done sends EditTitle.End with the text in the title editor; with no title view or
     * value nothing is sent.
     */
    private val doneButton = SbisRoundButton(context).apply {
        id = ru.gardetra.sbis.communicator.communicator_files.R.id.communicator_conversation_info_done_button
        icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
        style = successButtonStyle
        size = SbisRoundButtonSize.S
        setOnClickListener {
            toolbar.titleView?.value?.let {
                dispatch(ConversationInformationView.Event.EditTitle.End(it.toString()))
            }
        }
    }

    /**
     * Only dispatches Search.Open; the toolbar switches to search when setData later brings
     * SEARCHING.
     */
    private val searchButton = SbisTopNavigationIconButton(
        icon = SabyIcon.Icon.search,
        action = {
            dispatch(ConversationInformationView.Event.Search.Open)
        }
    )

    /**
     * Shown on the right in default mode for non-group conversations; fed by updateStatusView.
     */
    private val toolbarStatus = ConversationInformationStatusView(context)

    /**
     * Chats use the channel name string passed through conversationStringRes; every other type
     * uses the dialog name string.
     */
    private fun getTitlePlaceholder(view: View, isChat: Boolean): String = view.resources.getString(
        if (isChat) {
            conversationStringRes(ru.gardetra.sbis.communicator.design.R.string.communicator_channel_name)
        } else {
            ru.gardetra.sbis.communicator.design.R.string.communicator_dialog_name
        }
    )

    /**
     * Setup shared by default and editing modes. Content is replaced only when it is not already
     * SmallTitle, for example when coming back from search, and title, placeholder and subtitle
     * are written only when they differ. The listener check reads the toolbar view's own click
     * listeners. A hidden collage is not refreshed, so it keeps its old photos.
     */
    private fun init(toolbar: SbisTopNavigationView, data: ConversationInformationToolbarData) = with(toolbar) {
        if (content !is SbisTopNavigationContent.SmallTitle) {
            content = SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.CharSequence(data.title),
                subtitle = PlatformSbisString.CharSequence(data.subtitle)
            )
        }

        titleView?.let {
            if (data.title != it.value) {
                it.value = data.title
            }

            val placeholder = getTitlePlaceholder(it, data.type.isChat)
            if (it.placeholder != placeholder) {
                it.placeholder = placeholder
            }
        }

        if (data.subtitle != subtitleView?.text) {
            subtitleView?.text = data.subtitle
        }

        if (!hasOnClickListeners()) {
            setBackClickListener {
                dispatch(ConversationInformationView.Event.OnBackPressed)
            }
        }

        if (!data.isCollageHidden) {
            updatePersonView(this, data)
        }

        onChangeGroupAttribute(!data.isSubtitleHidden, !data.isCollageHidden)
    }

    /**
     * Writes visibility only when the current VISIBLE-ness differs from the wanted one. Example: a
     * subtitle that is INVISIBLE with isSubtitleVisible false counts as already hidden and stays
     * INVISIBLE. A null view makes the comparison true, but the safe call then does nothing.
     */
    private fun SbisTopNavigationView.onChangeGroupAttribute(
        isSubtitleVisible: Boolean,
        isPersonViewVisible: Boolean
    ): SbisTopNavigationView = apply {
        fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

        if (subtitleView?.let { it.visibility == View.VISIBLE } != isSubtitleVisible) {
            subtitleView?.visibility = isSubtitleVisible.toVisibility()
        }

        if (personView?.let { it.visibility == View.VISIBLE } != isPersonViewVisible) {
            personView?.visibility = isPersonViewVisible.toVisibility()
        }
    }

    /**
     * Order decides priority: search content shows no actions, then editing shows done, then a
     * group shows search, else the status view. Example: a group conversation in editing gets the
     * done button, not search.
     */
    private fun setButtons(toolbar: SbisTopNavigationView) = with(toolbar) {
        rightActions = when {
            content is SbisTopNavigationContent.SearchInput -> listOf()
            isEditingEnabled -> listOf(SbisTopNavigationActionItem.Button(doneButton))
            isGroupConversation -> listOf(SbisTopNavigationActionItem.IconButton(searchButton))
            else -> listOf(SbisTopNavigationActionItem.CustomView(toolbarStatus))
        }
    }


    /**
     * init runs first to restore SmallTitle content after search. isEditingEnabled must be false
     * before setButtons, which reads it. The title goes back to one line and a tap starts editing,
     * while edit listeners, focus and keyboard are dropped and the search text is emptied.
     */
    private fun setDefaultState(data: ConversationInformationToolbarData) = with(toolbar) {
        init(this, data)

        isEditingEnabled = false
        smallTitleMaxLines = DEFAULT_MAX_LINES

        titleView ?.let {
            it.setOnClickListener {  startEditTitle() }
            it.setOnFocusChangeListener(null)
            it.onValueChanged = null
            it.clearFocus()

            KeyboardUtils.hideKeyboard(it)
        }

        searchInput?.apply {
            value = ""
            hideKeyboard()
        }

        setButtons(this)
    }

    /**
     * The editor shows the restored value when there is one, else the saved title, then focuses
     * with the cursor at the end. The subtitle is hidden after init has made it visible.
     * setButtons must run before updateDoneButton, which finds the button inside the right-side
     * container.
     */
    private fun setEditingState(data: ConversationInformationToolbarData) {
        with(toolbar) {
            init(this, data)

            isEditingEnabled = true
            smallTitleMaxLines = EDITING_MAX_LINES

            titleView?.apply {
                value = restoredEditTitleValue ?: data.title
                onValueChanged = { _, value ->
                    restoredEditTitleValue = null
                    updateDoneButton(this@with, value, data.title)
                }
                requestFocus()
                setSelection(this.value.length)
            }

            subtitleView?.visibility = View.GONE
            setButtons(this@with)

            // Sets the done button's first enabled state from the text just put into the editor.
            val value = toolbar.titleView?.value ?: ""
            updateDoneButton(toolbar, value, data.title)
        }
    }

    /**
     * Switching content to the search input makes setButtons return an empty action list. The back
     * handler is set again without the check used in init.
     */
    private fun setSearchingState() = with(toolbar) {
        content = SbisTopNavigationContent.SearchInput
        if (!hasSearchSubscription) {
            subscribeSearch()
            hasSearchSubscription = true
        }

        searchInput?.showKeyboard()

        setBackClickListener {
            dispatch(ConversationInformationView.Event.OnBackPressed)
        }

        setButtons(this)
    }

    /**
     * Taps are ignored while the title view's alpha is anything other than 1.
     */
    private fun startEditTitle() {
        val titleView = toolbar.titleView ?: return
        if (titleView.alpha == 1f) {
            dispatch(ConversationInformationView.Event.EditTitle.Start)
        }
    }

    /**
     * Three collectors in lifecycleScope, each restarted when the owner reaches STARTED and
     * cancelled below it. The search input is looked up on each restart, so if it is null then,
     * nothing is collected until the next start.
     */
    private fun subscribeSearch() {
        lifecycleOwner?.apply {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    toolbar.searchInput?.queryChanges()?.collect {
                        dispatch(ConversationInformationView.Event.Search.QueryChanged(it))
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    toolbar.searchInput?.apply {
                        cancelTaps().collect {
                            value = ""
                        }
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    toolbar.searchInput?.apply {
                        // Focus gained shows the keyboard. Focus lost with empty or
                        // whitespace-only text closes search; with text, only the keyboard hides
                        // and search stays open.
                        focusChanges().collect {
                            val value = value.toString()
                            if (it) {
                                KeyboardUtils.showKeyboard(this)
                            } else if (value.isEmpty() || value.isBlank()) {
                                closeSearch()
                            } else {
                                KeyboardUtils.hideKeyboard(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes default mode in place without resetting content or the back handler; the title tap
     * handler is added only when the title has none.
     */
    private fun updateDefaultState(data: ConversationInformationToolbarData) = with(toolbar) {
        val placeholder = getTitlePlaceholder(this, data.type.isChat)
        titleView?.apply {
            if (data.title != value) {
                value = data.title
            }

            if (placeholder != this.placeholder) {
                this.placeholder = placeholder
            }

            if (!hasOnClickListeners()) {
                setOnClickListener { startEditTitle() }
            }
        }

        if (data.subtitle != subtitleView?.text) {
            subtitleView?.text = data.subtitle
        }

        if (!data.isCollageHidden) {
            updatePersonView(this, data)
        }

        onChangeGroupAttribute(!data.isSubtitleHidden, !data.isCollageHidden)
    }

    /**
     * Looks for the done button as the first child of a FrameLayout that is the first child of the
     * right container; any other structure leaves it untouched. Enabled needs non-blank text, or
     * empty text in a dialog, and text different from the saved title. With saved "Team": ""
     * enables it in a dialog but not in a chat, "  " never enables it, "Team" disables it.
     */
    private fun updateDoneButton(
        toolbar: SbisTopNavigationView,
        value: CharSequence,
        savedTitle: CharSequence
    ) {
        (toolbar.rightBtnContainer?.getChildAt(0) as? FrameLayout)?.getChildAt(0)?.let { doneButton ->
            doneButton.isEnabled = (value.isNotBlank() ||
                    (value.isEmpty() && isDialog)) &&
                    value != savedTitle
        }
    }

    /**
     * In editing mode only the collage photos follow new data; the title being edited is left as
     * typed.
     */
    private fun updateEditState(data: ConversationInformationToolbarData) {
        if (data.photoDataList != currentPhotoData) {
            toolbar.personView?.setDataList(data.photoDataList)
            currentPhotoData = data.photoDataList
        }
    }

    private fun updatePersonView(toolbar: SbisTopNavigationView, data: ConversationInformationToolbarData) {
        // The photo list is pushed to the view only when it differs from the one last pushed to
        // the view.
        if (data.photoDataList != currentPhotoData) {
            toolbar.personView?.setDataList(data.photoDataList)
            currentPhotoData = data.photoDataList
        }

        // Private dialogs get a round avatar, every other type a square one with S_IMAGE corners.
        if (data.type.isPrivateDialog) {
            toolbar.personView?.setShape(Shape.CIRCLE)
        } else {
            toolbar.personView?.setShape(Shape.SQUARE)
            toolbar.personView?.setRoundedCorners(BorderRadius.S_IMAGE)
        }
    }

    fun closeSearchIfNeed() {
        if (toolbar.content is SbisTopNavigationContent.SearchInput) {
            closeSearch()
        }
    }

    /**
     * Only dispatches Cancel; leaving editing mode happens when setData later brings another
     * state.
     */
    fun cancelEditTitleIfNeed() {
        if (toolbar.isEditingEnabled) {
            dispatch(ConversationInformationView.Event.EditTitle.Cancel)
        }
    }

    /**
     * The value is always kept for the next editing mode and is written to the title at once only
     * while editing is on.
     */
    fun restoreEditValue(newValue: String) {
        restoredEditTitleValue = newValue
        if (toolbar.isEditingEnabled) {
            toolbar.titleView?.value = newValue
        }
    }

    /**
     * Ignored unless the search input is shown; identical text is not written again.
     */
    fun setSearchText(query: String) {
        if (toolbar.content is SbisTopNavigationContent.SearchInput) {
            toolbar.searchInput?.let { searchInput ->
                if (searchInput.value.toString() != query) {
                    searchInput.value = query
                }
            }
        }
    }

    fun getCurrentSearchQuery(): String = toolbar.searchInput?.value?.toString() ?: ""

    /**
     * Flags are set before branching so setButtons and updateDoneButton see this data. The same
     * state refreshes in place (DEFAULT) or updates photos only (EDITING); a new state switches
     * mode; SEARCHING again matches no branch. Example: a first call with EDITING meets null
     * currentState and runs setEditingState.
     */
    fun setData(data: ConversationInformationToolbarData) {
        isDialog = data.type.isChat.not()
        isGroupConversation = data.isGroup

        when {
            data.toolbarState == currentState && data.toolbarState == ConversationInformationToolbarState.DEFAULT -> {
                // Обновление данных в стейте DEFAULT, например имя или подпись
                updateDefaultState(data)
            }

            data.toolbarState == currentState && data.toolbarState == ConversationInformationToolbarState.EDITING -> {
                // При обновлении коллажа
                updateEditState(data)
            }

            data.toolbarState != currentState && data.toolbarState == ConversationInformationToolbarState.DEFAULT -> {
                // Из SEARCH или из EDIT в DEFAULT
                setDefaultState(data)
            }

            data.toolbarState != currentState && data.toolbarState == ConversationInformationToolbarState.EDITING -> {
                // Из DEFAULT в EDIT
                setEditingState(data)
            }

            data.toolbarState != currentState && data.toolbarState == ConversationInformationToolbarState.SEARCHING -> {
                // Из DEFAULT/EDIT в SEARCH
                setSearchingState()
            }
        }
        currentState = data.toolbarState
    }

    /**
     * Hides the keyboard, empties the text while search content is still shown, then dispatches
     * Close; default mode returns only when setData brings DEFAULT.
     */
    private fun closeSearch() {
        toolbar.searchInput?.let {
            KeyboardUtils.hideKeyboard(it)
        }

        setSearchText("")

        dispatch(ConversationInformationView.Event.Search.Close)
    }

    /**
     * A null status leaves the status view unchanged.
     */
    fun updateStatusView(status: ProfileActivityStatus?, gender: Gender) {
        toolbarStatus.setData(status, gender)
    }
}

private const val DEFAULT_MAX_LINES = 1
private const val EDITING_MAX_LINES = 5

/** Поисковые запросы строки поиска. */
private fun SearchInput.queryChanges(): Flow<String> = callbackFlow {
    // trySend never suspends the view callback; a value is dropped if the channel buffer is full.
    val callback = SearchInputTextChangedCallback { trySend(it.toString()) }
    addTextChangedCallback(callback)
    // The callback is removed when collection is cancelled, such as when the lifecycle drops below
    // STARTED.
    awaitClose { removeTextChangedCallback(callback) }
}

/** Нажатия на кнопку очистки строки поиска. */
private fun SearchInput.cancelTaps(): Flow<Unit> = callbackFlow {
    // Takes the input's single clear-tap slot, replacing any earlier callback, and empties it on
    // close.
    clearTapCallback = SearchInputClearTapCallback { trySend(Unit) }
    awaitClose { clearTapCallback = null }
}

/** Смена фокуса строки поиска: true - строка в фокусе. */
private fun SearchInput.focusChanges(): Flow<Boolean> = callbackFlow {
    // A global focus listener fires for focus moves anywhere in the window; the input's own
    // hasFocus is sent, and repeats are filtered so the collector sees only real changes.
    val listener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ -> trySend(hasFocus()) }
    viewTreeObserver.addOnGlobalFocusChangeListener(listener)
    awaitClose { viewTreeObserver.removeOnGlobalFocusChangeListener(listener) }
}.distinctUntilChanged()
