/*
 * Drives the achievements detail screen: it exposes LiveData flags for the toolbar, buttons, stub,
 * swipe refresh and message panel, and switches the screen between showing and editing. Data
 * arrives from interactor streams and RxBus events subscribed in init, and the section stream
 * stores the current document, which the menu and link actions read. User actions such as menu
 * clicks, edit done, back and refresh become one-shot ScreenEvents for the screen. Section results
 * come back through onSuccess and onError, which re-enable the edit-done button and then return to
 * showing or close. configureEditScreen and configureShowScreen are the only places that change
 * the screen state, and each moves the visibility flags together with it.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.ShowPublicationScreenEvent
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.domain.AchievementsInteractor
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.ScreenEvent.*
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.ToolbarData
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.menu.AchievementsMenuAdapter
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.menu.DocumentMenuItem
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.menu.DocumentMenuItem.*
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.command.PublicationFinished
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsCreateArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection.SectionEvent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu
import ru.gardetra.sbis.docflow.generated.MarksFlags

/**
 * ViewModel для отрисовки данных на экране Достижения
 */
internal class AchievementsViewModel (
    private val openArgs: AchievementsOpenArgs,
    private val interactor: AchievementsInteractor,
    private val clipboardManager: ClipboardManager,
    rxBus: RxBus
) : ListController, EditableSection.SectionEventHandler, ViewModel() {

    /**
     * Computed once from the open args and used only to seed the menu and edit-done visibility;
     * later changes are tracked through currentScreenState.
     */
    private val openIsEditState = openArgs.openScreenState == AchievementsScreenState.EDITING

    /**
     * Starts in the state the screen was opened with.
     */
    private val innerCurrentScreenState = MutableLiveData(openArgs.openScreenState)
    internal val currentScreenState: LiveData<AchievementsScreenState> = innerCurrentScreenState
    private val innerToolbarData = MutableLiveData<ToolbarData>()
    internal val toolbarData: LiveData<ToolbarData> = innerToolbarData
    private val innerTimelineItems = MutableLiveData<List<Any>>()
    internal val timelineItems: LiveData<List<Any>> = innerTimelineItems

    /**
     * Identifies this instance on the shared RxBus: PublicationFinished events carrying another
     * key are ignored. The suppression is needed because `this` is used while the object is still
     * being constructed.
     */
    @Suppress("LeakingThis")
    val uniqueKey: String = this.hashCode().toString()

    private val innerScreenEvent = SingleLiveEvent<ScreenEvent>()
    val screenEvent: LiveData<ScreenEvent> = innerScreenEvent

    /**
     * The two buttons start as inverses: opening in EDITING hides the menu and shows the done
     * button, and any other state does the reverse.
     */
    val menuButtonIsVisible = MutableLiveData(!openIsEditState)
    val editDoneBtnIsVisible = MutableLiveData(openIsEditState)
    val messagePanelIsVisible = MutableLiveData(false)
    /**
     * Enabled only when EDO components are needed; configureEditScreen disables it and
     * configureShowScreen re-enables it under the same condition.
     */
    val messagePanelIsEnabled = MutableLiveData(openArgs.openFrom.needEdoComponents)
    /**
     * Disabled for creation args at start, but configureShowScreen enables it whatever the args.
     */
    val swipeRefreshIsEnabled = MutableLiveData(openArgs !is AchievementsCreateArgs)
    val swipeRefreshIsVisible = MutableLiveData(false)
    val listCellsIsVisible = MutableLiveData(true)
    val stubIsVisible = MutableLiveData(false)
    val progressBarIsVisible = MutableLiveData(false)

    val editDoneButtonState = MutableLiveData(SbisButtonState.ENABLED)

    /**
     * Read once at construction, so getMenuItems never sees a later change of this feature.
     */
    private val editFeatureEnabled = interactor.checkEditStateFeature()

    private val disposables = CompositeDisposable()
    /**
     * Stays null until the section stream first emits; until then the publication, link and
     * browser actions do nothing, and getMenuItems returns only the two link items.
     */
    private var currentDocument: AchievementDocument? = null

    /**
     * The listener captures the given context and menu, and every click, including items matched
     * by the else branch, ends by hiding the menu.
     */
    val menuBuilder: (Context, DefaultPopupMenu) -> AchievementsMenuAdapter.OnItemClickListener = { context, menu ->
        object : AchievementsMenuAdapter.OnItemClickListener {
            override fun onItemClick(item: DocumentMenuItem) {
                when (item) {
                    DocumentMenuItem.MARK_IMPORTANT, DocumentMenuItem.UNMARK_IMPORTANT -> innerScreenEvent.value = ChangeImportance
                    DocumentMenuItem.GET_LINK -> copyLinkDocumentToClipboard(context)
                    DocumentMenuItem.OPEN_IN_BROWSER -> openDocumentInBrowser(context)
                    DocumentMenuItem.EDIT -> configureEditScreen()
                    DocumentMenuItem.ATTACH -> innerScreenEvent.value = StartAddAttachmentProcess
                    DocumentMenuItem.DELETE -> innerScreenEvent.value = DeletionConfirmationRequest
                    DocumentMenuItem.PUBLICATION -> {
                        currentDocument?.let {
                            innerScreenEvent.value = Publication(it, PublicationOpenType.UPDATE_DOCUMENT)
                        }
                    }
                    else -> {}
                }

                menu.hideMenu()
            }
        }
    }

    init {
        // Each emission is destructured into the document and its toolbar data; checkNotNull
        // throws IllegalStateException when toolbar data is null.
        disposables.addAll(
            interactor.observeDataFromSection()
                .subscribe(
                    { (currentCard, toolbar) ->
                        currentDocument = currentCard
                        innerToolbarData.value = checkNotNull(toolbar)
                    },
                    { Timber.e(it) }
                )
        )

        // Without EDO components the timeline is never subscribed, so timelineItems keeps no
        // value.
        if (openArgs.openFrom.needEdoComponents) {
            disposables.add(
                interactor.observerTimelineVM()
                    .subscribe(
                        { newSetOfVmItems -> innerTimelineItems.value = newSetOfVmItems },
                        { error -> Timber.e(error) })
            )
        }

        // Publication requests from the section are forwarded as Publication events; finished
        // publications are handled on the main thread.
        disposables.addAll(
            rxBus.subscribe(ShowPublicationScreenEvent::class.java).subscribe { event -> innerScreenEvent.value = Publication(event.document, event.publicationOpenType) },
            rxBus.subscribe(PublicationFinished::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    if (event?.uniqueKey != uniqueKey) return@subscribe
                    // After a publication, a screen opened for creation closes, an editing screen
                    // returns to showing, and a screen already showing is left as is.
                    when {
                        openArgs is AchievementsCreateArgs -> innerScreenEvent.value = Close
                        currentScreenState.value == AchievementsScreenState.EDITING -> configureShowScreen()
                        else -> return@subscribe
                    }
                },
        )
    }

    override fun onCleared() {
        // Disposes every subscription made in init, so no stream writes to this ViewModel after it
        // is cleared.
        disposables.clear()
    }

    /**
     * A failed Save re-enables the done button that editDone set to IN_PROGRESS, and an
     * invalid-state save ends there without a toast. If both messageRes and errorMessage are
     * given, two ShowToast events are set, one after the other.
     */
    override fun onError(event: SectionEvent, messageRes: Int?, errorMessage: String?) {
        if (event is SectionEvent.Save) {
            editDoneButtonState.value = SbisButtonState.ENABLED
            if (event.noValidState) return
        }

        messageRes?.let { innerScreenEvent.value = ShowToast(messageRes = it) }
        errorMessage?.let { innerScreenEvent.value = ShowToast(message = it) }
    }

    /**
     * A successful Save also re-enables the done button. With creation args the screen closes only
     * when the document has doc flow; without it the screen stays as it is. For an existing
     * document the screen goes back to showing. A Delete closes the screen, and NothingChanged
     * returns it to showing.
     */
    override fun onSuccess(event: SectionEvent) {
        when (event) {
            is SectionEvent.Save -> {
                editDoneButtonState.value = SbisButtonState.ENABLED
                when {
                    openArgs is AchievementsCreateArgs && currentDocument?.hasDocFlow == true -> innerScreenEvent.value = Close
                    openArgs !is AchievementsCreateArgs -> configureShowScreen()
                    else -> return
                }
            }
            is SectionEvent.Delete -> innerScreenEvent.value = Close
            is SectionEvent.NothingChanged -> configureShowScreen()
        }
    }

    override fun onVisibleRangeChanged(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int, totalItemCount: Int) {
    }

    /**
     * Both ends of the list are reported as known, so the list does not ask this controller to
     * load more.
     */
    override fun knownHead(): Boolean {
        return true
    }

    override fun knownTail(): Boolean {
        return true
    }

    /**
     * The two link items are appended first. Importance and publication are inserted at index 0,
     * so publication ends up first. Example: opened in SHOWING with canEdit and canImportance on
     * an important document gives PUBLICATION, UNMARK_IMPORTANT, GET_LINK, OPEN_IN_BROWSER, then
     * EDIT if allowed.
     */
    fun getMenuItems(): List<DocumentMenuItem> {
        val menu: ArrayList<DocumentMenuItem> = ArrayList()
        menu.add(GET_LINK)
        menu.add(OPEN_IN_BROWSER)

        val permissions = currentDocument?.rpDocument?.doc?.permissions
        if (permissions != null) {
            if (permissions.canImportance) {
                when (currentDocument?.rpDocument?.doc?.marks?.contains(MarksFlags.IMPORTANT) == true) {
                    true -> menu.add(0, UNMARK_IMPORTANT)
                    false -> menu.add(0, MARK_IMPORTANT)
                }
            }
            if (permissions.canBindAttachments) {
                menu.add(ATTACH)
            }
            if (editFeatureEnabled && permissions.canEdit && openArgs.actionSettings.editingPermissible) {
                menu.add(EDIT)
            }
            // A null salary link passes this check, but a null deleted flag fails it; deleted must
            // be exactly false.
            if (permissions.canDelete && currentDocument?.isSalaryConnected() != true && currentDocument?.rpDocument?.doc?.deleted == false && openArgs.actionSettings.deletionPermissible) {
                menu.add(DELETE)
            }
        }

        // Publication depends on the state the screen was opened with, not on the current state.
        if (openArgs.openScreenState == AchievementsScreenState.SHOWING) {
            val permission = currentDocument?.rpDocument?.doc?.permissions
            if (permission != null && permission.canEdit) {
                menu.add(0, PUBLICATION)
            }
        }

        return menu
    }

    fun editDone() {
        // The button stays IN_PROGRESS until onSuccess or onError handles the Save result.
        editDoneButtonState.value = SbisButtonState.IN_PROGRESS
        innerScreenEvent.value = Save
    }

    /**
     * Returns true (back consumed) only when an existing document is being edited and the stub is
     * hidden; the screen then returns to showing. Creation screens and other cases return false.
     */
    fun onBackPressed(): Boolean =
        if (currentScreenState.value == AchievementsScreenState.EDITING && openArgs !is AchievementsCreateArgs && stubIsVisible.value == false) {
            configureShowScreen()
            true
        } else false

    /**
     * true closes the screen; false reloads through the interactor and emits Refresh.
     */
    fun handlePassageEvent(pass: Boolean) {
        if (pass) {
            innerScreenEvent.value = Close
        } else {
            interactor.refresh()
            innerScreenEvent.value = Refresh
        }
    }

    fun onRefresh() {
        // postValue lets this be called off the main thread, and Refresh is queued before the
        // interactor is asked to reload.
        innerScreenEvent.postValue(Refresh)
        interactor.refresh()
    }

    /**
     * Showing the stub hides every other element. Hiding it restores the list and derives the menu
     * and done-button visibility from the current state. Swipe refresh and message panel
     * visibility stay false after the stub is hidden.
     */
    fun changeStubVisibility(isStubVisible: Boolean) {
        if (isStubVisible) {
            swipeRefreshIsVisible.value = false
            messagePanelIsVisible.value = false
            listCellsIsVisible.value = false
            menuButtonIsVisible.value = false
            editDoneBtnIsVisible.value = false

            stubIsVisible.value = true
        } else {
            stubIsVisible.value = false
            listCellsIsVisible.value = true
            editDoneButtonState.value = SbisButtonState.ENABLED
            val isEditingState = currentScreenState.value == AchievementsScreenState.EDITING
            menuButtonIsVisible.value = !isEditingState
            editDoneBtnIsVisible.value = isEditingState
        }
    }

    fun deletionConfirmation() {
        innerScreenEvent.value = Delete
    }

    /**
     * Editing turns off the message panel and swipe refresh, so a refresh cannot run while the
     * user is editing. The ChangeScreenState event tells the view to switch its sections to
     * editing.
     */
    private fun configureEditScreen() {
        innerCurrentScreenState.value = AchievementsScreenState.EDITING
        messagePanelIsEnabled.value = false
        messagePanelIsVisible.value = false
        swipeRefreshIsEnabled.value = false
        menuButtonIsVisible.value = false
        editDoneBtnIsVisible.value = true
        editDoneButtonState.value = SbisButtonState.ENABLED
        innerScreenEvent.value = ChangeScreenState(AchievementsScreenState.EDITING)
    }

    /**
     * Message panel visibility is left as it was; only its enabled flag is restored, and only with
     * EDO components.
     */
    private fun configureShowScreen() {
        editDoneBtnIsVisible.value = false
        menuButtonIsVisible.value = true
        swipeRefreshIsEnabled.value = true
        innerCurrentScreenState.value = AchievementsScreenState.SHOWING
        innerScreenEvent.value = ChangeScreenState(AchievementsScreenState.SHOWING)
        if (openArgs.openFrom.needEdoComponents)
            messagePanelIsEnabled.value = true
    }

    /**
     * The link is built from the document uuid. The toast uses the application context, so it does
     * not hold the passed context.
     */
    private fun copyLinkDocumentToClipboard(context: Context) {
        currentDocument?.let {
            clipboardManager.copyToClipboard(CommonUtils.createUnsupportedDocumentLinkByUuid(it.rpDocument?.doc?.uuid.toString()))
            Toast.makeText(
                context.applicationContext,
                R.string.achievements_menu_get_link_notification,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun openDocumentInBrowser(context: Context) {
        currentDocument?.let {
            CommonUtils.openLinkInExternalApp(context, CommonUtils.createUnsupportedDocumentLinkByUuid(it.rpDocument?.doc?.uuid.toString()))
        }
    }
}
