/*
 * Connects an MVI store to the fragment's view. Each time the fragment creates a view, it builds
 * an ExpenseReportView, renders store states into view models, turns view events into store
 * intents and sends store labels to the router. While that view lives, it also turns child-screen
 * fragment results and file-picker selections into store intents. The router callbacks send
 * further intents back into the same store, so every path ends up in the single store instance
 * held by the controller.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.expense_report.ExpenseReportPlugin
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseInfoUI
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.calendar.expense_report.data.ResultScanData
import ru.gardetra.sbis.calendar.expense_report.isZero
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.store.ExpenseReportStore
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.store.ExpenseReportStoreFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.wtm_doc.generated.CompanyInfoParams
import ru.gardetra.sbis.wtm_doc.generated.ExpenseTypeDto

/**
 * Контроллер для экрана просмотра / создания / редактирования отчета.
 */
internal class ExpenseReportController @AssistedInject constructor(
    @Assisted private val fragment: ExpenseReportFragment,
    viewFactory: (View) -> ExpenseReportView,
    private val storeFactory: ExpenseReportStoreFactory,
    private val router: ExpenseReportRouter
) {
    /**
     * Created once, when the controller is constructed, through the fragment's provideStore with
     * storeFactory.create(). Every binding, result listener and router callback below sends its
     * intents to this instance.
     */
    private val store = fragment.provideStore(ExpenseReportStore::class) { storeFactory.create() }

    init {
        // Attached before any binding exists, because consume calls router methods as soon as
        // labels start to arrive.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Gets each new view lifecycle owner. A null owner, emitted when the view goes away, adds
        // nothing.
        val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> { lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // The view and its bindings are built at ON_CREATE of this view's own
                    // lifecycle. requireView throws if the fragment has no view at that moment.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(this@ExpenseReportController.fragment.requireView())
                        // registerFragmentResult and subscribeFilesPicker run while the binder is
                        // being built and use fragment.viewLifecycleOwner. The binder itself runs
                        // from create to destroy of this view's lifecycle, so each new view gets
                        // fresh bindings.
                        bind {
                            registerFragmentResult()
                            subscribeFilesPicker()
                            // Every state goes through toModel, which also changes swipeBackLayout
                            // as a side effect before the model reaches the view.
                            store.states.map(::toModel) bindTo view
                            view.events.map(::toIntent) bindTo store
                            // Each label the store publishes goes to consume.
                            store.labels.bindTo(::consume)
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removes this observer at ON_DESTROY so the finished view lifecycle keeps
                        // no reference to it.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        // observeForever delivers owners regardless of the fragment's own lifecycle state, so
        // every view the fragment creates gets bound.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }


    /**
     * Both listeners are on childFragmentManager and end with the view lifecycle owner. The
     * request key is also the bundle key of the ExpenseInfoUI. The cast throws if the bundle lacks
     * that parcelable.
     */
    private fun registerFragmentResult() {
        fragment.childFragmentManager.setFragmentResultListener(
            "bundle_expense_info_result",
            fragment.viewLifecycleOwner
        ) { _, bundle: Bundle ->
            val expenseInfo = bundle.getParcelableUniversally(
                "bundle_expense_info_result",
                ExpenseInfoUI::class.java
            ) as ExpenseInfoUI
            // The edited item from the child screen is handed to the store as a save.
            store.accept(ExpenseReportStore.Intent.SaveExpenseItem(expenseReceipt = expenseInfo))
        }
        fragment.childFragmentManager.setFragmentResultListener(
            "bundle_expense_info_delete",
            fragment.viewLifecycleOwner
        ) { _, bundle: Bundle ->
            val expenseInfo = bundle.getParcelableUniversally(
                "bundle_expense_info_delete",
                ExpenseInfoUI::class.java
            ) as ExpenseInfoUI
            // The same item type arrives here under the delete key and becomes a delete intent.
            store.accept(ExpenseReportStore.Intent.DeleteExpenseReceipt(expenseReceipt = expenseInfo))
        }
    }
    /**
     * подписка на события файлового пиккера
     * */
    private fun subscribeFilesPicker() {
        // This runs in the view's lifecycleScope, so collection is cancelled when the view is
        // destroyed and started again for the next view.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Фиксированный ключ, по которому доставляются результаты пиккера
            ExpenseReportPlugin.provideFilePicker.createSbisFilesPicker(
                this@ExpenseReportController.fragment,
                "expense_report_files_picker"
            )
                .events
                .collect { event ->
                    when (event) {
                        is SbisFilesPickerEvent.OnItemsSelected -> {
                            // Builds one ResultScanData per picked item, in selection order.
                            val dataFileInfo = arrayListOf<ResultScanData>()

                            event.selectedItems.forEach { item: SbisPickedItem ->
                                when (item) {
                                    is SbisPickedItem.Barcode -> {
                                        // A barcode keeps both the decoded display value and the
                                        // file uri.
                                        dataFileInfo.add(
                                            ResultScanData(
                                                qrCodeString = item.barcode.displayValue,
                                                uriLocalFile = item.uri
                                            )
                                        )
                                    }

                                    is SbisPickedItem.DiskDocument -> {
                                        // Disk documents carry only their params and no local uri.
                                        dataFileInfo.add(ResultScanData(params = item.params))
                                    }

                                    is SbisPickedItem.LocalFile -> {
                                        dataFileInfo.add(ResultScanData(uriLocalFile = item.uri))
                                    }

                                    is SbisPickedItem.Uri -> {
                                        // For the Uri variant, the url field goes into
                                        // uriLocalFile.
                                        dataFileInfo.add(ResultScanData(uriLocalFile = item.url))
                                    }
                                }
                            }
                            // Sent even when the selection is empty, in which case the list is
                            // empty.
                            this@ExpenseReportController.store.accept(
                                ExpenseReportStore.Intent.ShowExpenseItems(
                                    selectedItems = dataFileInfo
                                )
                            )
                        }

                        is SbisFilesPickerEvent.OnError -> {
                            // do nothing
                        }

                        is SbisFilesPickerEvent.OnCancel -> {
                            // do nothing
                        }
                    }
                }
        }
    }

    /**
     * Each label becomes exactly one router call. Some calls get lambdas that later feed a
     * SelectOrgItem intent back into the store.
     */
    private fun consume(label: ExpenseReportStore.Label) {
        when (label) {
            // Compared by equality rather than is, because this label is a single object.
            ExpenseReportStore.Label.ShowFilesPicker -> {
                router.showFilesPicker()
            }

            is ExpenseReportStore.Label.ShowDialogInfo -> {
                router.showDialogInfo(
                    message = label.message,
                    comment = label.comment
                )
            }

            is ExpenseReportStore.Label.ShowMovablePanel -> {
                // Opens the panel for the given item in the mode the label carries.
                router.showMovablePanel(label.itemExpense, label.modeCard)
            }

            is ExpenseReportStore.Label.ShowOurgList -> {
                // The picked organisation's id is converted to Long and packed with its guid and
                // name into CompanyInfoParams before reaching the store.
                router.showOurOrgPicker(
                    companyId = label.companyId,
                    onSelectOrganisation = { ourOrg ->
                        val selectedCompanyInfo = CompanyInfoParams(
                            ourOrg.id.toLong(),
                            ourOrg.guid,
                            ourOrg.name
                        )
                        store.accept(
                            ExpenseReportStore.Intent.SelectOrgItem(
                                selectedCompanyInfo
                            )
                        )
                    }
                )
            }

            is ExpenseReportStore.Label.ShowDialogChangeCompanyYesNo -> {
                // The previous company is copied before the lambda is built, so a revert restores
                // the company that was current when the label was emitted.
                val prevCompany = label.prevCompany
                router.showDialogChangeCompanyYesNo(
                    onRevertOrg = {
                        store.accept(
                            ExpenseReportStore.Intent.SelectOrgItem(
                                prevCompany,
                                false
                            )
                        )
                    }
                )
            }

            is ExpenseReportStore.Label.ShowDialogChangeCompany -> {
                // Reads prevCompany from label.data only when the callback runs; the label object
                // is captured by the lambda.
                router.showDialogChangeCompanyInfo(
                    message = label.data.message,
                    details = label.data.details,
                    errorType = label.data.errorType,
                    onRevertOrg = {
                        store.accept(
                            ExpenseReportStore.Intent.SelectOrgItem(
                                label.data.prevCompany,
                                false
                            )
                        )
                    }
                )
            }

            is ExpenseReportStore.Label.ShowExpenseItems -> {
                // Only the router is asked to open the screen; the store is not told anything
                // here.
                router.showSelectExpenseItems()
            }
        }
    }


    /**
     * A pure mapping from view event to intent, except for OnClickSelectExpenseItem, which calls
     * requireContext and throws if the fragment is detached.
     */
    private fun toIntent(event: ExpenseReportView.Event): ExpenseReportStore.Intent = when (event) {
        is ExpenseReportView.Event.SetDataExpenseReport -> {
            ExpenseReportStore.Intent.UpdateDataReport(
                data = event.expenseReport
            )
        }

        is ExpenseReportView.Event.OnClickSelectExpenseItem -> {
            ExpenseReportStore.Intent.SelectExpenseItem(
                selectExpenseItem = event.expenseItem,
                context = fragment.requireContext()
            )
        }

        is ExpenseReportView.Event.OnChangeTitle -> {
            ExpenseReportStore.Intent.ChangeTitle(
                text = event.text
            )
        }

        is ExpenseReportView.Event.OnClickOpenExpenseItems -> {
            // OnClickOpenExpenseItems and SbisFilesAttachment both produce ShowExpenseItems; this
            // one always sends an empty list.
            ExpenseReportStore.Intent.ShowExpenseItems(selectedItems = emptyList())
        }

        is ExpenseReportView.Event.OnClickDeleteExpenseReceipt -> {
            ExpenseReportStore.Intent.DeleteExpenseReceipt(
                expenseReceipt = event.expenseReceipt
            )
        }

        is ExpenseReportView.Event.OnClickShowExpenseReceipt -> {
            ExpenseReportStore.Intent.ShowExpenseReceipt(
                expenseReceipt = event.expenseReceipt
            )
        }

        // Object events are matched by equality, without is.
        ExpenseReportView.Event.OnClickNameCompany -> {
            ExpenseReportStore.Intent.ShowOrgList
        }

        ExpenseReportView.Event.OnClickSaveCard -> {
            ExpenseReportStore.Intent.SaveExpenseReportCard
        }

        is ExpenseReportView.Event.OnDiscardChanges -> {
            ExpenseReportStore.Intent.OnDiscardChanges
        }

        is ExpenseReportView.Event.ChangeModeCreateEdit -> {
            // Passes the view's requested card mode unchanged.
            ExpenseReportStore.Intent.SetModeCreatEdit(
                modeCard = event.modeCard
            )
        }

        is ExpenseReportView.Event.AttachmentStateChanged -> {
            ExpenseReportStore.Intent.AttachmentStateChanged(
                attachmentListState = event.attachmentListState
            )
        }

        is ExpenseReportView.Event.SbisFilesAttachment -> {
            ExpenseReportStore.Intent.ShowExpenseItems(
                selectedItems = event.selectedItems
            )
        }

        // The view's picker request goes back through the store, which answers with the
        // ShowFilesPicker label handled in consume.
        ExpenseReportView.Event.ShowFilesPicker -> ExpenseReportStore.Intent.ShowFilesPicker
    }

    /**
     * Derives every visibility flag from the current state. Most flags depend on modeCard and on
     * whether the full report info has arrived.
     */
    @Suppress("CyclomaticComplexMethod", "ComplexCondition")
    private fun toModel(state: ExpenseReportStore.State): ExpenseReportView.Model {
        // A null dataReport counts as still waiting, so the stub and the empty-content flag stay
        // false and nameCompany is null.
        val waitFullInfo = state.dataReport?.waitFullInfo ?: true

        // The stub shows only in VIEW mode once full info is loaded. Example: items
        // [EXTERNAL_DOCUMENT] with isEmptyFile true filter down to size 0, so the result is true;
        // any other item type makes it false.
        val visibleFilesExpenseReport =
            if (waitFullInfo || state.modeCard != ModeCard.VIEW) {
                false
            } else {
                state.dataReport?.expenseItems?.filterNot {
                    it.type == ExpenseTypeDto.EXTERNAL_DOCUMENT
                }?.size == 0 &&
                        state.dataReport?.isEmptyFile == true
            }

        // && binds tighter than ||, so this is (not VIEW and has items) or a non-empty title. A
        // title of "a" shows it even in VIEW mode.
        val visibleNewExpenseRegister =
            state.modeCard != ModeCard.VIEW &&
                    !state.dataReport?.expenseItems.isNullOrEmpty() ||
                    state.dataReport?.title.orEmpty().isNotEmpty()

        // Всех отчетов суммарно более 1 штуки
        val visibleClose =
            state.dataReport != null &&
                    state.dataReport?.expensesSum?.isZero() == false &&
                    state.dataReport?.expenseItems?.size !in 0..1

        // True only outside VIEW mode after full info, with no items and no attachments. A null
        // attachment state counts as zero attachments.
        val isEmptyFieldsExpense = !waitFullInfo && state.modeCard != ModeCard.VIEW && run {
            val itemsIsNullOrEmpty = state.dataReport?.expenseItems.isNullOrEmpty()
            val attachments = state.attachmentListState?.attachmentsCount ?: 0
            itemsIsNullOrEmpty && attachments == 0
        }

        // Example: edit mode, no items, 2 attachments makes isEmptyFieldsExpense false, so the FAB
        // is shown. It is also shown in edit mode while info is still loading, since
        // isEmptyFieldsExpense is false then.
        val visibleListFilesExpenseReport =
            (state.modeCard != ModeCard.VIEW) &&
                    (state.dataReport?.expenseItems.isNullOrEmpty().not() || !isEmptyFieldsExpense)

        // Swipe-back is allowed only in VIEW or NONE mode. The property is written only when it
        // differs, since this runs on every state.
        fragment.swipeBackLayout?.let { container ->
            val enabled = state.modeCard == ModeCard.VIEW || state.modeCard == ModeCard.NONE
            if (container.isEnabled != enabled) {
                container.isEnabled = enabled
            }
        }

        // expenseList drops EXTERNAL_DOCUMENT items, while isVisibleListExpense counts all items.
        // So a report holding only external documents shows the list area with no rows.
        return ExpenseReportView.Model(
            title = state.dataReport?.title.orEmpty(),
            totalSum = state.dataReport?.expensesSum,
            nameCompany = if (waitFullInfo) null else state.dataReport?.companyName.orEmpty(),
            expenseList = state.dataReport?.expenseItems.orEmpty().filterNot {
                it.type == ExpenseTypeDto.EXTERNAL_DOCUMENT
            },
            authorFace = state.dataReport?.face1Face,
            topExpenseList = state.topExpenseList,
            modeCard = state.modeCard,
            isVisibleStubViewExpense = visibleFilesExpenseReport,
            isVisibleTitle = visibleNewExpenseRegister,
            isVisibleTotalSum = visibleClose,
            isVisibleListExpense = state.dataReport?.expenseItems.isNullOrEmpty().not(),
            isVisibleEmptyContent = isEmptyFieldsExpense || visibleFilesExpenseReport,
            isVisibleFab = visibleListFilesExpenseReport,
            isHasChanges = state.isHasChanges
        )
    }

}
