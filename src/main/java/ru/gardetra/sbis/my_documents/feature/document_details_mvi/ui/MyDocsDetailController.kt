/*
 * Connects the document detail screen's MVI store to its fragment and view. The store is obtained
 * once through provideStore while the controller is constructed. Each time the fragment's view
 * lifecycle reaches ON_CREATE, a view is built from the factory and an RxJavaBinder feeds store
 * labels to a label handler, view events to store intents and mapped store states to the view,
 * tied to create and destroy of that view lifecycle. Back presses and actions from the late-init
 * command are routed into the store, and navigation goes through the host router found from the
 * fragment, doing nothing when no router is found.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import javax.inject.Inject
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorResult
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.rx.RxJavaBinder
import ru.gardetra.sbis.mvi_extension.rx.observableEvents
import ru.gardetra.sbis.mvi_extension.rx.observableLabels
import ru.gardetra.sbis.mvi_extension.rx.observableStates
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.findHostRouter
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.LateInitOpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailFragment
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailOpenModel
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.di.ViewFactory
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.MyDocsDetailStore
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.MyDocsDetailStoreFactory
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.DocData
import ru.gardetra.sbis.my_documents_utils.di.ScreenScope

/**
 * Does all of its wiring in init, so constructing it in screen scope is enough to connect the
 * screen.
 */
@ScreenScope
class MyDocsDetailController @Inject constructor(
    private val fragment: MyDocsDetailFragment,
    private val myDocsDetailStoreFactory: MyDocsDetailStoreFactory,
    command: LateInitOpenCloseCommand,
    model: MyDocsDetailOpenModel,
    factory: ViewFactory
) {
    /**
     * Assigned once in init; the back callback, label handler, command action and bindings all use
     * this same store instance.
     */
    private val myDocsDetailStore: MyDocsDetailStore

    /**
     * Starts enabled, so the first back press is always intercepted and turned into a store
     * intent.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Reads edit state before CancelClick is sent: in edit state the callback stays
            // enabled, otherwise it disables itself so the next back press goes to other
            // dispatcher handlers.
            isEnabled = myDocsDetailStore.state.isEditState
            myDocsDetailStore.accept(MyDocsDetailStore.Intent.CancelClick)
        }
    }

    init {
        myDocsDetailStore = fragment
            .provideStore { keeper -> myDocsDetailStoreFactory.create(model, keeper) }
        // Если Фрагмент будет создавать View, подписаться на события View
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Not tied to any lifecycle, so it sees every view owner the fragment gets; a null owner,
        // emitted when there is no view, is ignored by the safe call.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Runs once per created view, so a recreated view gets its own view instance
                    // and bindings.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // The factory must return a MyDocsDetailView, since the result is cast to
                        // that type inside the binder block.
                        val createdView = factory.invoke(fragment.requireView())
                        RxJavaBinder {
                            val currentView = createdView as MyDocsDetailView
                            // The same callback object is registered for each new view lifecycle
                            // and dropped by the dispatcher when that lifecycle is destroyed.
                            fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner,
                                                                                           onBackPressedCallback)
                            // Re-registered on each view creation; a newer registration for the
                            // same result key replaces the older one.
                            setSelectUserListener(model)
                            // The message panel is set up with the document UUID from the store's
                            // current filter.
                            currentView.initMessagePanel(myDocsDetailStore.state.filter.documentUUID)
                            bind(myDocsDetailStore.observableLabels(), currentView.getLabelConsumer())
                            // Every view event passes through toIntent, so the store only ever
                            // receives intents.
                            bind(currentView.observableEvents()) { event -> myDocsDetailStore.accept(event.toIntent()) }
                            bindTo(myDocsDetailStore.observableStates().map(stateToModel), currentView)
                            // Sent on every view creation, which lets the store react to each new
                            // view.
                            myDocsDetailStore.accept(MyDocsDetailStore.Intent.AttachedFragment)
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Once the view is destroyed this observer removes itself; a later view
                        // gets a fresh observer from the LiveData callback.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        // OpenProfile navigates through the host router and OpenOrCloseBlock becomes an
        // OpenCloseClick intent; without a host router the profile is not opened.
        command.action = { action ->
            when (action) {
                is OpenCloseCommand.Action.OpenProfile -> fragment.findHostRouter()?.router?.showProfile(action.uuid)
                OpenCloseCommand.Action.OpenOrCloseBlock -> myDocsDetailStore.accept(MyDocsDetailStore.Intent.OpenCloseClick)
            }
        }
    }

    /**
     * Maps each store label to one UI side effect; both toast labels are shown with the long
     * duration.
     */
    private fun MyDocsDetailView.getLabelConsumer(): (MyDocsDetailStore.Label) -> Unit = { label ->
        when (label) {
            is MyDocsDetailStore.Label.OpenPopupMenu -> openPopupMenu(label.items)
            is MyDocsDetailStore.Label.ShowToast -> fragment.showToast(label.msg, Toast.LENGTH_LONG)
            is MyDocsDetailStore.Label.ShowTextToast -> fragment.showToast(label.msg, Toast.LENGTH_LONG)
            is MyDocsDetailStore.Label.OpenLinkInExternalApp -> openInBrowserApp(fragment.requireContext(), label.url)
            is MyDocsDetailStore.Label.OpenPassage -> label.block(fragment.childFragmentManager)
            is MyDocsDetailStore.Label.AttachViewer -> label.viewer.attachToAndroidComponent(fragment)
            is MyDocsDetailStore.Label.OpenEmployeeSelector -> {
                // Without a host router the employee selector is simply not shown.
                fragment.findHostRouter()?.router
                    ?.showEmployeesList(label.docUuid, label.docType)
            }
            is MyDocsDetailStore.Label.RouteToDocument -> {
                // Only the UUID and type come from the label; the other DocData fields are null or
                // an empty title, and the card is opened as not coming from the my-documents
                // feature.
                fragment.findHostRouter()?.router
                    ?.showDetailCard(DocData(label.uuid, label.type, null, "", null, null),
                                     openedFromMyDocsFeature = false)
            }
            is MyDocsDetailStore.Label.HideKeyboardAndClearFocus -> {
                // Requires a view; the keyboard is hidden first, then focus is cleared from
                // whichever descendant holds it.
                val view = fragment.requireView()
                KeyboardUtils.hideKeyboard(view)
                view.findFocus()?.clearFocus()
            }
            is MyDocsDetailStore.Label.CloseScreen -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * One-to-one mapping; only ScrollHasReachedEndOfDocument and MenuItemClick carry a payload,
     * and the exhaustive when needs a new branch for any new event.
     */
    private fun MyDocsDetailView.Event.toIntent(): MyDocsDetailStore.Intent = when (this) {
        MyDocsDetailView.Event.CancelClick -> { MyDocsDetailStore.Intent.CancelClick }
        MyDocsDetailView.Event.MessageSent -> { MyDocsDetailStore.Intent.MessageSent }
        MyDocsDetailView.Event.MessageBtnClick -> { MyDocsDetailStore.Intent.MessageBtnClick }
        MyDocsDetailView.Event.PhaseBtnClick -> { MyDocsDetailStore.Intent.PhaseBtnClick }
        MyDocsDetailView.Event.MenuIconClick -> { MyDocsDetailStore.Intent.MenuIconClick }
        is MyDocsDetailView.Event.ScrollHasReachedEndOfDocument -> { MyDocsDetailStore.Intent.ScrollHasReachedEndOfDocument(value) }
        is MyDocsDetailView.Event.MenuItemClick -> { MyDocsDetailStore.Intent.MenuItemClick(item) }
        is MyDocsDetailView.Event.SwipeRefresh -> { MyDocsDetailStore.Intent.SwipeRefresh }
        is MyDocsDetailView.Event.ApplyClick -> { MyDocsDetailStore.Intent.ApplyClick }
    }

    /**
     * Преобразует состояние стора в модель для View.
     */
    private val stateToModel: (MyDocsDetailStore.State) -> MyDocsDetailView.Model = {
        MyDocsDetailView.Model(
            screenData = it.screenData,
            stub = it.stubState?.stub,
            messagePanelIsVisible = it.messagePanelIsVisible,
            progressBarIsVisible = it.progressBarIsVisible,
            swipeRefreshIsEnabled = it.swipeRefreshIsEnabled,
            swipeRefreshIndicatorIsVisible = it.swipeRefreshIndicatorIsVisible,
            operationButtonModel = operationToModel(it.operationButtonState),
            toolbarModel = toolbarToModel(it.toolbarState)
        )
    }

    /**
     * Copies the button state field by field, renaming phaseTitle to phaseBtnText.
     */
    private val operationToModel: (MyDocsDetailStore.OperationButtonState) -> MyDocsDetailView.OperationButtonModel = {
        MyDocsDetailView.OperationButtonModel(isVisible = it.isVisible,
                                              phaseBtnIsVisible = it.phaseButtonIsVisible,
                                              phaseBtnText = it.phaseTitle)
    }

    /**
     * The default title comes from the state's title resource field, next to the plain title.
     */
    private val toolbarToModel: (MyDocsDetailStore.ToolbarState) -> MyDocsDetailView.ToolbarModel = {
        MyDocsDetailView.ToolbarModel(
            defaultTitle = it.defaultTitleRes,
            title = it.title,
            menuIconIsVisible = it.menuButtonIsVisible,
            applyBtnIsVisible = it.applyButtonIsVisible,
        )
    }

    /**
     * The listener goes on the child fragment manager of the host router, and only when that
     * router is a Fragment; this fragment is the listener's lifecycle owner.
     */
    private fun setSelectUserListener(model: MyDocsDetailOpenModel) {
        (fragment.findHostRouter() as? Fragment)?.childFragmentManager
            ?.setFragmentResultListener("EmployeeSelectorResultKey", fragment) { requestKey, bundle ->
                if (requestKey != "EmployeeSelectorResultKey") return@setFragmentResultListener
                // A missing result or docId opens nothing; otherwise a detail card opens with the
                // open model's type and title, an empty title when none, and its
                // openedFromMyDocsFeature flag.
                bundle.getParcelable<EmployeesMovableViewSelectorResult>("EmployeeSelectorResultKey")
                    ?.docId
                    ?.let { docId ->
                        fragment.findHostRouter()?.router?.showDetailCard(
                            DocData(docId, model.docType.docType, null, model.title ?: "", null, null),
                            openedFromMyDocsFeature = model.openedFromMyDocsFeature
                        )
                    }
            }
    }
}
