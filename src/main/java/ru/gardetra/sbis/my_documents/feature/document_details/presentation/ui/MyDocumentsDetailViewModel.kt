/*
 * Backs the document details screen and acts as its list view, handing every list call to the
 * delegated list screen implementation. In init it subscribes to three streams, the document's
 * extra info, person-profile bus events and passage events, and keeps them all in one
 * CompositeDisposable that onCleared disposes. Each info emission updates the toolbar title, the
 * message counter and the phase button. The menu, deletion and passage start all read that stored
 * info, so they do nothing, or offer less, until it has arrived. Results reach the fragment as
 * ScreenEvent values and observable fields.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui

import android.content.Context
import android.widget.Toast

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle
import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.presentation.getViewModel
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter
import ru.gardetra.sbis.my_documents.feature.document_details.domain.MyDocumentsDetailInteractor
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenPersonProfile
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntity
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.AdditionalViewModelInfo
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.ScreenEvent
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.DocumentMenuItem
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.DocumentMenuItem.ATTACH
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.DocumentMenuItem.DELETE
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.DocumentMenuItem.GET_LINK
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.DocumentMenuItem.OPEN_IN_BROWSER
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.MyDocumentsDetailMenuAdapter
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException

/**
 * ViewModel and list [View] of the document details screen.
 */
class MyDocumentsDetailViewModel internal constructor(

        private val entity: MyDocumentsDetailEntity,

        internal val component: MyDocumentsComponent,

        private val passageDi: PassageDI,

        owner: ViewModelStoreOwner,

        private val interactor: MyDocumentsDetailInteractor,

        private val plainListVM: PlainListVM<MyDocumentsDetailEntity>,

        private val listScreenVMImpl: ListScreenVMImpl<MyDocumentsDetailEntity> =
                owner.getViewModel(interactor, entity, plainListVM),

        private val clipboardManager: ClipboardManager,

        /**
         * Filter of the document.
         */
        val documentFilter: MyDocumentsDetailFilter,

        val attachmentViewerHolder: MyDocumentsAttachmentsHolder,

        bus: RxBus

) : ViewModel(), ListScreenVM by listScreenVMImpl, View<MyDocumentsDetailEntity> by listScreenVMImpl {

    /**
     * Stays null until the first info emission; while null, deleteDocument and onPassageClick do
     * nothing and menuItems omits ATTACH and DELETE.
     */
    private var additionalViewModelInfo: AdditionalViewModelInfo? = null
    /**
     * Single-shot event source: background code posts to it and main-thread code sets it directly.
     */
    internal val innerScreenEvent = SingleLiveEvent<ScreenEvent>()
    /**
     * Starts as an empty string, so observers get an empty title before the info arrives.
     */
    private val innerToolbarTitle = MutableLiveData("")
    val toolbarTitle: LiveData<String> = innerToolbarTitle

    val screenEvent: LiveData<ScreenEvent>
        get() = innerScreenEvent

    /**
     * Default phase button model.
     */
    private val defaultPhaseButtonModel: SbisButtonModel = SbisButtonModel(
            onClick = { onPassageClick() }
    )

    /**
     * Starts with the untitled default; setPhaseButtonTitle replaces it with copies that keep the
     * same onClick.
     */
    val phaseButtonModel: ObservableField<SbisButtonModel> = ObservableField(defaultPhaseButtonModel)

    /**
     * Default message button model, without a counter.
     */
    private val defaultMessageButtonModel: SbisButtonModel = SbisButtonModel(
            SbisButtonTextIcon(SbisMobileIcon.Icon.smi_menuMessages, SbisButtonIconSize.X7L),
            onClick = {
                isOperationButtonVisible.set(false)
                isMessagePanelVisible.set(true)
                onMessageButtonClick()
            }
    )

    /**
     * Replaced by a copy carrying the counter whenever info arrives.
     */
    val messageButtonModel: ObservableField<SbisButtonModel> = ObservableField(defaultMessageButtonModel)

    /**
     * Becomes true on a message button click, which also hides the operation button.
     */
    val isMessagePanelVisible: ObservableBoolean = ObservableBoolean(false)

    /**
     * Only setPhaseButtonTitle turns this on, so the operation button stays hidden until the first
     * info emission.
     */
    val isOperationButtonVisible: ObservableBoolean = ObservableBoolean(false)

    /**
     * Starts visible and is turned off when the phase title is empty.
     */
    val isPhaseButtonVisible: ObservableBoolean = ObservableBoolean(true)

    /**
     * Function-builder of listener for opened menu items.
     */
    val menuBuilder: (context: Context, menu: DefaultPopupMenu) -> MyDocumentsDetailMenuAdapter.OnItemClickListener =
            { context, menu ->
                object : MyDocumentsDetailMenuAdapter.OnItemClickListener {
                    // Each click runs the item's action and then hides the menu; items with no
                    // branch here only close it.
                    override fun onItemClick(item: DocumentMenuItem) {
                        when (item) {
                            GET_LINK -> copyLinkDocumentToClipboard(context)
                            OPEN_IN_BROWSER -> openDocumentInBrowser(context)
                            // Attachment adding belongs to the viewer in the externally supplied
                            // holder, not to this class.
                            ATTACH -> attachmentViewerHolder.viewer.startAddAttachmentProcess()
                            DELETE -> deleteDocument()
                            else -> {
                            }
                        }
                        menu.hideMenu()
                    }
                }
            }

    /**
     * Holds every subscription made here, including each deletion request.
     */
    private var disposable = CompositeDisposable()

    /**
     * The link is built from the filter's UUID, not from the loaded info, so copying works before
     * the info arrives; the toast uses the application context.
     */
    internal fun copyLinkDocumentToClipboard(context: Context) {
        clipboardManager.copyToClipboard(
                CommonUtils.createUnsupportedDocumentLinkByUuid(
                        documentFilter.documentUUID.toString()
                )
        )
        Toast.makeText(
                context.applicationContext,
                R.string.my_documents_detail_menu_get_link_notification,
                Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Evaluates to null and does nothing when the info is not loaded yet; otherwise it deletes by
     * the UUID in the loaded document.
     */
    internal fun deleteDocument() = additionalViewModelInfo?.let {
        disposable += interactor
                .delete(it.document.doc.uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isSuccess, _ ->
                    // isSuccess is null when deletion failed with an error
                    if (isSuccess == true) {
                        // Only an explicit true closes the screen; false or an error falls through
                        // to the error toast.
                        innerScreenEvent.postValue(ScreenEvent.Close)
                    } else {
                        innerScreenEvent.postValue(ScreenEvent.ShowToast(
                                messageId = R.string.my_documents_detail_menu_delete_error_toast
                        ))
                    }
                }
    }

    /**
     * Opens the same UUID-based link that copyLinkDocumentToClipboard copies.
     */
    internal fun openDocumentInBrowser(context: Context) {
        CommonUtils.openLinkInExternalApp(
                context, CommonUtils.createUnsupportedDocumentLinkByUuid(
                documentFilter.documentUUID.toString()
        )
        )
    }

    /**
     * Kotlin runs property initializers and init blocks in text order, so this must stay above the
     * init block, which subscribes to its events.
     */
    private val passageComponent = component.dependency.getOrCreatePassageComponent(owner)

    /**
     * Copies the default model so the click handler is kept; for example, count 3 gives a counter
     * of 3 in the info style.
     */
    private fun setMessageCount(count: Int) {
        messageButtonModel.set(defaultMessageButtonModel.copy(counter = SbisButtonCounter(count, InfoSbisCounterStyle)))
    }

    /**
     * An empty title still shows the operation button but hides the phase button; a title such as
     * "Approval" shows both.
     */
    private fun setPhaseButtonTitle(phaseTitle: String) {
        phaseButtonModel.set(defaultPhaseButtonModel.copy(textTitle = SbisButtonTitle(phaseTitle)))
        isOperationButtonVisible.set(true)
        isPhaseButtonVisible.set(phaseTitle.isNotEmpty())
    }

    fun onMessageButtonClick() {
    }

    /**
     * Rebuilt on every read: GET_LINK and OPEN_IN_BROWSER always, then ATTACH if editing is
     * allowed and DELETE if deletion is allowed, in that order.
     */
    val menuItems: List<DocumentMenuItem>
        get() = mutableListOf<DocumentMenuItem>().apply {
            add(GET_LINK)
            add(OPEN_IN_BROWSER)
            additionalViewModelInfo?.document?.doc?.permissions?.let { permissions ->
                if (permissions.canEdit) add(ATTACH)
                if (permissions.canDelete) add(DELETE)
            }
        }

    init {
        // Reserves list padding for a floating button.
        plainListVM.hasFabPadding = true
        // The bus subscription turns each OpenPersonProfile event into an OpenIntent whose lambda
        // builds the person card intent from the context it receives and the event's UUID.
        disposable.addAll(
                entity
                        .additionalViewModelInfo
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // Stored first so that later menu, delete and passage calls
                                    // see the newest info.
                                    additionalViewModelInfo = it
                                    // A missing regulation title falls back to an empty string.
                                    innerToolbarTitle.value = it.document.regulation?.title ?: ""
                                    setMessageCount(it.messagesCounter.all)
                                    // When the passage cannot be executed, the phase name is
                                    // replaced by an empty string, which hides the phase button.
                                    setPhaseButtonTitle(if (it.canExecutePassage) it.phaseName else "")
                                },
                                { Timber.e(it) }
                        ),

                // subscribe to OpenPersonProfile events
                bus.subscribe(OpenPersonProfile::class.java).subscribe { event ->
                    innerScreenEvent.postValue(
                            ScreenEvent.OpenIntent { component.dependency.createPersonCardIntent(it, event.uuid) }
                    )
                },

                passageComponent.events
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // A failed passage refreshes the data, a successful one closes
                                    // the screen, and any other event is ignored; direct value
                                    // assignment is fine because the stream is observed on the
                                    // main thread.
                                    if (it is PassageEvent.Failed) {
                                        interactor.refresh()
                                    } else if (it is PassageEvent.Success) {
                                        innerScreenEvent.value = ScreenEvent.Close
                                    }
                                },
                                { Timber.e(it) }
                        )
        )

        // The callback itself only uses postValue, so it can be invoked from any thread.
        viewModelScope.launch(Dispatchers.IO) {
            interactor.errorCallback = {
                if (it is ResourceException) {
                    // A ResourceException carries a string resource id and only shows a toast; any
                    // other error shows its message and then closes the screen.
                    innerScreenEvent.postValue(ScreenEvent.ShowToast(messageId = it.value))
                } else {
                    innerScreenEvent.postValue(ScreenEvent.ShowToast(message = it.message))
                    innerScreenEvent.postValue(ScreenEvent.Close)
                }
            }
        }
    }

    // 0 is the visible state of the stub view
    fun observeStubViewIsVisible(): LiveData<Boolean> = Transformations.map(plainListVM.stubViewVisibility) {
        // Any nonzero visibility value maps to false.
        it == 0
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the three init streams and any deletion still in flight.
        disposable.dispose()
    }

    fun onPassageClick() {
        // Does nothing until the info is loaded; the posted event carries a lambda that the
        // receiver calls with its FragmentManager, and the document ids are read from the info at
        // click time.
        additionalViewModelInfo?.let {
            innerScreenEvent.postValue(
                    ScreenEvent.PhaseChangeCall { fragmentManager ->
                        passageComponent.start(
                                fragmentManager,
                                PassageConfig(
                                        di = passageDi,
                                        documentIds = PassageDocumentIds(
                                                documentUuid = it.document.doc.uuid,
                                                documentType = it.document.doc.type,
                                                lastActiveEvent = it.document.doc.activeEvent
                                        ),
                                        PassageDataProvider.Default
                                )
                        )
                    }
            )
        }
    }
}
