/*
 * Builds the screen controller around the store supplied by provideStore. For every view lifecycle
 * it wires view events to store intents, store states to view models, store labels to router
 * calls, and additional-field scroll events to view scrolling. The router gets its navigator once,
 * in init. The isClosing flag links three paths: the close-screen callback sets it, and once it is
 * set, view events are dropped and onBackPressed stops sending NavigateBack.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.calendar.events.business_trip.helper.BusinessTripMenuItem
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentData
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStore
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStoreFactory
import ru.gardetra.sbis.calendar_decl.calendar.events.OpenTypeBusinessTrip
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.wtm_doc.generated.SyncStatus

/**
 * Класс, который отвечает за обеспечение создания и лайф цикла стора, а также взаимодействие с ними.
 * Реагирует на изменение данных в сторе и отображает их в представлении.
 *
 * @param fragment фрагмент, из которого создаётся контроллер.
 * @param viewFactory фабрика для создания представления.
 */
internal class BusinessTripDocumentController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: (View) -> BusinessTripDocumentView,
    private val businessTripDocumentStoreFactory: BusinessTripDocumentStoreFactory,
    private val router: BusinessTripDocumentRouter,
    val additionalFieldsComponent: AddFieldsComponent
) {

    /** Стор скрина. */
    private val store: BusinessTripDocumentStore = provideStore(fragment) { savedStateHandle ->
        businessTripDocumentStoreFactory.create(savedStateHandle)
    }

    /** Признак закрытия скрины. */
    private var isClosing: Boolean = false

    /**
     * Runs once per controller, but the LiveData observer fires again for every view the fragment
     * creates, so each recreated view gets a fresh set of bindings.
     */
    init {
        // The router is given a weak-lifecycle navigator built from the fragment, before any label
        // can ask it to navigate.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // observeForever is used rather than a lifecycle-bound observe. A null owner, emitted when
        // the view is destroyed, is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // Bindings are created on the view lifecycle's ON_CREATE, when the
                        // fragment's view exists, so requireView can return it.
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory(fragment.requireView())
                            bind {
                                view.events bindTo {
                                    // Events that arrive after closing has begun are discarded, so
                                    // no new intents reach the store while the screen is leaving.
                                    if (!isClosing) {
                                        store.accept(it.toIntent())
                                    }
                                }

                                // Labels are one-shot commands from the store. consume turns each
                                // one into a router call, a toast or a follow-up intent.
                                store.labels bindTo {
                                    it.consume()
                                }

                                // Every store state is converted by toModel before the view
                                // renders it, so the view never sees store types.
                                store.states.map {
                                    it.toModel()
                                } bindTo view

                                // Scroll requests from the additional-fields component share this
                                // binder, so they stop together with the other bindings.
                                additionalFieldsComponent.scrollEvents bindTo {
                                    view.scrollToAdditionalField(it)
                                }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }

                        // The observer removes itself when its view lifecycle ends, so destroyed
                        // views do not accumulate observers. The next view gets its own observer
                        // from the LiveData callback.
                        Lifecycle.Event.ON_DESTROY -> {
                            source.lifecycle.removeObserver(this)
                        }

                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Обработать метку из MVI Store.
     */
    private fun BusinessTripDocumentStore.Label.consume() = when (this) {
        // The router receives a callback that sets isClosing. From then on, view events are
        // ignored and onBackPressed returns false.
        BusinessTripDocumentStore.Label.CloseScreen -> router.closeScreen { isClosing = true }

        is BusinessTripDocumentStore.Label.ShowMenu -> {
            // The chosen menu item is translated back into a store intent. EDIT, CHANGE_PERIOD and
            // CANCEL_BUSINESS_TRIP all send OpenCalendarBusinessTripCard, differing only in
            // OpenTypeBusinessTrip. Items not listed fall into else and do nothing.
            router.showToolbarMenu(
                anchorId,
                menuItems
            ) { menuItem ->
                when (menuItem) {
                    BusinessTripMenuItem.GET_LINK -> store.accept(BusinessTripDocumentStore.Intent.CopyLinkDocumentToClipboard)
                    BusinessTripMenuItem.ATTACH -> store.accept(BusinessTripDocumentStore.Intent.StartAttachmentProcess)
                    BusinessTripMenuItem.OPEN_IN_BROWSER -> store.accept(BusinessTripDocumentStore.Intent.OpenDocumentInBrowser)
                    BusinessTripMenuItem.EDIT -> store.accept(
                        BusinessTripDocumentStore
                            .Intent
                            .OpenCalendarBusinessTripCard(OpenTypeBusinessTrip.DEFAULT)
                    )
                    BusinessTripMenuItem.CHANGE_PERIOD -> store.accept(
                        BusinessTripDocumentStore
                            .Intent
                            .OpenCalendarBusinessTripCard(
                                OpenTypeBusinessTrip.CHANGE_PERIOD
                            )
                    )
                    BusinessTripMenuItem.CANCEL_BUSINESS_TRIP -> store.accept(
                        BusinessTripDocumentStore
                            .Intent
                            .OpenCalendarBusinessTripCard(
                                OpenTypeBusinessTrip.CANCEL_BUSINESS_TRIP
                            )
                    )
                    BusinessTripMenuItem.REPORT -> store.accept(BusinessTripDocumentStore.Intent.OpenReport)
                    // Deletion needs confirmation: DeleteDocument is sent only when the dialog
                    // callback reports true, and a false answer sends nothing.
                    BusinessTripMenuItem.DELETE -> router.showDialogDelete { isDelete ->
                        if (isDelete) {
                            store.accept(BusinessTripDocumentStore.Intent.DeleteDocument)
                        }
                    }
                    else -> Unit
                }
            }
        }

        is BusinessTripDocumentStore.Label.ShowDestinationDetails -> {
            router.showDestinationScreen(destination, true, null)
        }

        is BusinessTripDocumentStore.Label.ChangePhase -> router.startPassage(passageConfig)
        is BusinessTripDocumentStore.Label.LinkCopySuccessful -> {
            // requireContext is used both to show the toast and to resolve the copy-link
            // notification text.
            val context = fragment.requireContext()
            SbisPopupNotification
                .pushToast(
                    context,
                    context.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_menu_get_link_notification)
                )
        }
        is BusinessTripDocumentStore.Label.OpenDocumentInBrowser -> router.openDocumentInBrowser(url)
        is BusinessTripDocumentStore.Label.StartAttachmentProcess -> router.startAttachmentProcess()
        is BusinessTripDocumentStore.Label.ShowInformer -> router.showPopupNotification(msg, style, icon)
        is BusinessTripDocumentStore.Label.ShowTaskByUuid -> router.showTaskByUuid(uuid)
        is BusinessTripDocumentStore.Label.OpenReportsSummary -> router.showExpenseReportsSummaryPanel(expenseReports)
        is BusinessTripDocumentStore.Label.ShowDialogRules -> router.showDialogRules(rulesResult) { activeRules ->
            store.accept(BusinessTripDocumentStore.Intent.ResultRules(activeRules))
        }

        is BusinessTripDocumentStore.Label.ShowChoosePurposeScreen -> router.showChoosePurposeScreen(
            participant,
            hasPredefinedPurpose,
            purposeList,
            onlyOwner,
            individualSummary,
            false,
            initialPurpose,
            initialPredefinedPurposeId,
            isEditMode
        )

        is BusinessTripDocumentStore.Label.ShowCalendarBusinessTripCard -> {
            router.showCalendarBusinessTripCard(eventType, uuid, openType)
        }

        is BusinessTripDocumentStore.Label.OpenDocument -> {
            router.openDocument(docRequest)
        }
    }

    /**
     * Контент для заголовка (любой тип, удовлетворяющий интерфейсу).
     */
    private fun BusinessTripDocumentData.createToolbarContent(): SbisTopNavigationContent? {
        // Toolbar content exists only when the document and its author face are present. A null
        // result makes toModel fall back to a SmallTitle with an empty title.
        val authorFace = document?.authorFace
        return if (authorFace != null) {
            val title = PlatformSbisString.Value(authorFace.fullName)
            // A missing department gives an empty subtitle rather than null.
            val subtitle = PlatformSbisString.Value(authorFace.department ?: "")
            val image = authorFace.uuid
            // Пустой идентификатор фото считаем отсутствием фото
            val photoUrl = authorFace.photoId
                ?.takeIf { UUIDUtils.fromString(it) != UUIDUtils.NIL_UUID }
                ?.let {
                    // The photo URL is requested at the pixel size of the medium inverted person
                    // photo dimension, read from the fragment's resources on every state mapping.
                    UrlUtils.getPhotoUrlById(
                        it,
                        fragment.resources.getDimensionPixelSize(
                            ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_medium_inverted_size
                        )
                    )
                }
            // The initials stub is built from the same full name and passed next to photoUrl,
            // which stays null when photoId is absent or equals NIL_UUID.
            val initialsData = InitialsStubData.createByFullName(authorFace.fullName)
            SbisTopNavigationContent.SmallTitle(
                title = title,
                subtitle = subtitle,
                image = SbisTopNavigationImage.Photos(
                    listOf(
                        PersonData(
                            uuid = image,
                            photoUrl = photoUrl,
                            initialsStubData = initialsData
                        )
                    )
                )
            )
        } else {
            null
        }
    }

    /**
     * Сформировать состояние экрана на основе состояния хранилища.
     */
    private fun BusinessTripDocumentStore.State.toModel(): BusinessTripDocumentView.Model {
        val businessTripDto = businessTripDocumentData.businessTripDto
        // A null DTO makes both sync checks false. For example, SYNCHRONIZED with
        // canExecutePassage true shows both the phase and operation buttons.
        // SYNCHRONIZATION_IN_PROGRESS hides the operation button and shows the toolbar progress.
        val isDocumentSynced = businessTripDto?.syncStatus == SyncStatus.SYNCHRONIZED
        val isShowPhaseName = businessTripDocumentData.canExecutePassage
        // When the passage cannot be executed, the title is blanked and phaseButtonVisible is
        // false, so the stored phaseName is never displayed.
        val phaseName = if (isShowPhaseName) {
            businessTripDocumentData.phaseName
        } else {
            ""
        }
        // The message panel shows the total from messagesCounter.all, not a per-type count.
        val messageCount = businessTripDocumentData.messagesCounter.all
        val isSynchronizing = businessTripDto?.syncStatus == SyncStatus.SYNCHRONIZATION_IN_PROGRESS
        val toolbarContent = businessTripDocumentData.createToolbarContent() ?: SbisTopNavigationContent.SmallTitle(
            title = PlatformSbisString.Value(""),
        )
        // Sections are passed to the view as the item list unchanged.
        val sections = businessTripDocumentData.sections
        // The menu button is hidden while syncing or while additional fields have unsaved
        // changes. The operation buttons need an executable passage and a synced document. The
        // apply button shows when fields changed or when the state result differs from the DTO
        // result. With a null DTO it shows whenever the result is non-null.
        return BusinessTripDocumentView.Model(
            toolbarContent = toolbarContent,
            itemsList = sections,
            isProgress = isProgress,
            isShowStubView = isShowStubView,
            phaseButtonTitle = phaseName,
            messageCount = messageCount,
            phaseButtonVisible = isShowPhaseName,
            operationButtonVisible = isShowPhaseName && isDocumentSynced,
            messagePanelVisible = isMessagePanelVisible,
            toolbarProgressVisible = isSynchronizing,
            applyButtonVisible = (isAdditionalFieldsChanged || result != businessTripDto?.result),
            menuButtonVisible = !isSynchronizing && !isAdditionalFieldsChanged,
        )
    }

    /** Обработать событие пользовательского ввода. */
    private fun BusinessTripDocumentView.Event.toIntent(): BusinessTripDocumentStore.Intent = when (this) {
        // The toolbar back arrow sends the same NavigateBack intent as onBackPressed, but without
        // the child back-stack check.
        BusinessTripDocumentView.Event.ToolbarBackClick -> BusinessTripDocumentStore.Intent.NavigateBack
        is BusinessTripDocumentView.Event.ToolbarMenuClick -> BusinessTripDocumentStore.Intent.ShowMenu(anchorId)
        BusinessTripDocumentView.Event.PassageButtonClick -> BusinessTripDocumentStore.Intent.ChangePhase

        is BusinessTripDocumentView.Event.ChangeMessagePanelVisibility ->
            BusinessTripDocumentStore.Intent.ChangeMessagePanelVisibility(isVisible)

        is BusinessTripDocumentView.Event.ChangeOperationButtonVisibility ->
            BusinessTripDocumentStore.Intent.ChangeOperationButtonVisibility(isVisible)

        // A change to the business trip event asks the store to reload the document rather than
        // patch the current state.
        BusinessTripDocumentView.Event.BusinessTripEventChanged ->
            BusinessTripDocumentStore.Intent.ReloadBusinessTripDocument

        // One apply click submits both the additional fields and the result. This is the button
        // whose visibility depends on either of them having changed.
        BusinessTripDocumentView.Event.ApplyButtonClick ->
            BusinessTripDocumentStore.Intent.ApplyAdditionalFieldsAndResult
    }


    //region BackPress
    /**
     * Обработать нажатие на кнопку "Назад".
     */
    fun onBackPressed(): Boolean {
        // Back is handled here only when closing has not started and no child fragment is on the
        // back stack. For example, one child entry gives a count of 1, so false is returned and
        // the press is left unhandled by this controller.
        return if (!isClosing && fragment.childFragmentManager.backStackEntryCount <= 0) {
            store.accept(BusinessTripDocumentStore.Intent.NavigateBack)
            true
        } else {
            false
        }
    }
    //endregion
}
