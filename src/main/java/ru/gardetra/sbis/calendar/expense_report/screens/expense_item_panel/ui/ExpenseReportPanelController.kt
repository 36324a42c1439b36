/*
 * Connects the expense item panel fragment to its MVI store and router. Each time the fragment
 * gets a new view, it builds a view from it and binds four streams: store states, mapped to a view
 * model, go to the view; view events, mapped to intents, go to the store; store labels become
 * router calls; additional-field scroll events go to the view. These bindings run from the CREATE
 * to the DESTROY of that view's lifecycle. The label handler, the event binding and isReadyToClose
 * share one flag. Once a closing label clears it, view events stop reaching the store and closing
 * the container is no longer intercepted.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui

import android.view.View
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
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ExpenseReportPanelFragment
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store.ExpenseReportPanelStore
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store.ExpenseReportPanelStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.wtm_doc.generated.ExpenseTypeDto

/**
 * Контроллер [ExpenseReportPanelStore]
 */
internal class ExpenseReportPanelController @AssistedInject constructor(
    @Assisted private val fragment: ExpenseReportPanelFragment,
    viewFactory: (View) -> ExpenseReportPanelView,
    private val storeFactory: ExpenseReportPanelStoreFactory,
    private val router: ExpenseReportPanelRouter,
    internal val additionalFieldsComponent: AddFieldsComponent
) {

    /**
     * Initialized during construction, before the init block runs, so the bindings and
     * isReadyToClose can use it. Store creation is passed as a lambda, and provideStore decides
     * when that lambda runs.
     */
    internal val store = fragment.provideStore(ExpenseReportPanelStore::class) { storeFactory.create() }

    /**
     * Пока [true], закрытие экрана перехватывается через стор,
     * а события view передаются в стор
     */
    internal var shouldDiscardAdditionalFieldsOnContainerClose = true

    init {
        // Attached once during construction, before any view binding exists, so every label
        // handled by consume finds the router with a navigator.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Receives every view lifecycle owner the fragment gets, so a recreated view gets fresh
        // bindings. A null owner is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // The fragment's view exists at this point, so requireView can supply it to
                    // viewFactory.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())

                        // CREATE_DESTROY ties these bindings to this view lifecycle: they start at
                        // its create and stop at its destroy.
                        bind {
                            store.states.map { it.toModel() } bindTo view
                            // Events are dropped, not queued, once a CloseScreen, SaveExpenseItem
                            // or DeleteExpenseItem label has cleared the flag.
                            view.events.bindTo { event ->
                                if (shouldDiscardAdditionalFieldsOnContainerClose) {
                                    store.accept(event.toIntent())
                                }
                            }
                            store.labels.bindTo(::consume)
                            // Scroll requests from the additional fields component move the panel
                            // view to the requested field.
                            additionalFieldsComponent.scrollEvents.bindTo(view::scrollToAdditionalField)
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removes this observer when its view dies, so only the observer added for
                        // the next view owner stays active.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Turns each store label into exactly one router call. The three labels that end the screen
     * clear the flag first.
     */
    private fun consume(label: ExpenseReportPanelStore.Label) {
        when (label) {
            is ExpenseReportPanelStore.Label.ShowDatePicker -> {
                router.showDatePicker(date = label.calendar)
            }

            ExpenseReportPanelStore.Label.ShowExpenseItems -> {
                router.showSelectExpenseItems()
            }

            ExpenseReportPanelStore.Label.ShowErrorNotification -> {
                router.showErrorNotification()
            }

            ExpenseReportPanelStore.Label.ShowDialogSave -> {
                router.showDialogSave()
            }

            ExpenseReportPanelStore.Label.CloseScreen -> {
                // The flag is cleared before the router call, so any isReadyToClose call made
                // during or after closing returns true instead of sending CloseScreen again.
                shouldDiscardAdditionalFieldsOnContainerClose = false
                router.onCloseScreen()
            }

            is ExpenseReportPanelStore.Label.SaveExpenseItem -> {
                shouldDiscardAdditionalFieldsOnContainerClose = false
                router.saveExpenseItem(expenseInfo = label.expenseInfo)
            }

            is ExpenseReportPanelStore.Label.DeleteExpenseItem -> {
                shouldDiscardAdditionalFieldsOnContainerClose = false
                router.deleteExpenseItem(expenseInfo = label.expenseInfo)
            }
        }
    }

    /**
     * Maps each view event to its store intent one to one, copying the payload. SetEditCard
     * becomes ChangeCard, and OnDocDateIconClick becomes ShowDatePicker with the current value.
     */
    private fun ExpenseReportPanelView.Event.toIntent(): ExpenseReportPanelStore.Intent {
        return when (this) {
            is ExpenseReportPanelView.Event.AttachmentsAdded -> {
                ExpenseReportPanelStore.Intent.AttachmentsAdded(list = list)
            }

            is ExpenseReportPanelView.Event.DocDateChange -> {
                ExpenseReportPanelStore.Intent.DocDateChange(value = value)
            }

            is ExpenseReportPanelView.Event.DocNameChange -> {
                ExpenseReportPanelStore.Intent.DocNameChange(value = value)
            }

            is ExpenseReportPanelView.Event.DocNumberChange -> {
                ExpenseReportPanelStore.Intent.DocNumberChange(value = value)
            }

            is ExpenseReportPanelView.Event.NameBuyChange -> {
                ExpenseReportPanelStore.Intent.NameBuyChange(value = value)
            }

            ExpenseReportPanelView.Event.OnClickSaveExpenseItem -> {
                ExpenseReportPanelStore.Intent.SaveExpenseItem
            }

            is ExpenseReportPanelView.Event.OnClickSelectExpenseItem -> {
                ExpenseReportPanelStore.Intent.SelectExpenseItem(selectExpenseItem = expenseItem)
            }

            ExpenseReportPanelView.Event.OnCLickShowExpenseItems -> {
                ExpenseReportPanelStore.Intent.ShowExpenseItems
            }

            ExpenseReportPanelView.Event.ShowDialog -> {
                ExpenseReportPanelStore.Intent.ShowDialog
            }

            is ExpenseReportPanelView.Event.SumChange -> {
                ExpenseReportPanelStore.Intent.SumChange(value = value)
            }

            is ExpenseReportPanelView.Event.SetEditCard -> {
                ExpenseReportPanelStore.Intent.ChangeCard(isEditCard = isEditCard)
            }

            ExpenseReportPanelView.Event.OnCloseScreen -> ExpenseReportPanelStore.Intent.CloseScreen
            ExpenseReportPanelView.Event.OnClickNoSave -> ExpenseReportPanelStore.Intent.ClickNoSave
            is ExpenseReportPanelView.Event.OnDocDateIconClick -> ExpenseReportPanelStore.Intent.ShowDatePicker(value = value)
        }
    }

    /**
     * Derives visibility flags from the store state. The document block applies only in edit mode
     * and only for type EXPENSE.
     */
    private fun ExpenseReportPanelStore.State.toModel(): ExpenseReportPanelView.Model {
        val isShowDocInform = isModeEditCard && dataExpenseItem.type == ExpenseTypeDto.EXPENSE

        // The expenditures panel shows in document mode or when the list has entries. For example,
        // outside edit mode with two expenditures it is visible.
        val isExpendituresPanel = isShowDocInform || dataExpenseItem.expenditures.isNotEmpty()
        // In document mode, the document fields show whenever a confirmation object exists, even
        // an empty one. Otherwise at least one of name, date or number must be filled. For
        // example, a confirmation with an empty name, a null date and a null number is hidden
        // outside document mode but shown in it.
        val isRequireInformation = if (isShowDocInform) {
            dataExpenseItem.expenseConfirmation != null
        } else {
            dataExpenseItem.expenseConfirmation?.let {
                it.name.isNullOrEmpty().not() || it.date != null || it.number.isNullOrEmpty().not()
            } ?: false
        }
        // The title falls back to reglTitle when expenseItem or its description is null. The
        // model's isModeEditCard receives the derived document-mode flag, not the raw state field.
        return ExpenseReportPanelView.Model(
            title = dataExpenseItem.expenseItem?.expenseItemDescription ?: dataExpenseItem.reglTitle,
            isExpendituresVisible = isExpendituresPanel,
            expenditures = dataExpenseItem.expenditures,
            sum = dataExpenseItem.sum,
            nameCompanyExpense = dataExpenseItem.nameCompanyExpense,
            userForAnyone = dataExpenseItem.userForAnyone,
            isModeEditCard = isShowDocInform,
            rpDocExpenseItem = dataExpenseItem.rpDocument,
            isValidateError = isValidateError,
            isEditCard = isEditCard,
            sumChanged = sumChanged,
            nameChanged = nameChanged,
            isDocFieldsVisible = isRequireInformation,
            docName = dataExpenseItem.expenseConfirmation?.name.orEmpty(),
            docDate = ExpenseReportPanelView.Model.Box(dataExpenseItem.expenseConfirmation?.date),
            docNumber = dataExpenseItem.expenseConfirmation?.number.orEmpty(),
            additionalFields = additionalFields
        )
    }

    /**
     * Пока закрытие перехватывается, отправляем в стор интент закрытия экрана,
     * где будет решаться, закрыть экран либо показать диалог
     *
     * @return true, если экран можно закрывать, иначе false
     */
    fun isReadyToClose(): Boolean {
        // While the flag is true, every call sends another CloseScreen intent and returns false.
        // After consume has cleared the flag, the method returns true without touching the store.
        if (shouldDiscardAdditionalFieldsOnContainerClose) {
            store.accept(ExpenseReportPanelStore.Intent.CloseScreen)
            return false
        } else {
            return true
        }
    }
}
