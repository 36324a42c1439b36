/*
 * View model for a dialog that requests a salary advance for a given amount. At construction it
 * fills bindable texts from PrePaymentDialogData: the title carries the formatted maximum, and the
 * card or account labels are set in init. The view passes typed text through setAmount. Tapping
 * the get button checks the network, then parses that text, checks its range with
 * ValidateInputSumVM and calls GetPrePaymentCommand. Cancel only fires a one-shot event, and
 * onCleared cancels the command.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.GetPrePaymentCommand
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter
import ru.gardetra.sbis.motivation.presentation.utils.createNoNetworkConnectionSnackbarEvent
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentDialogData

/**
 * ViewModel диалога "Получить аванс по карте".
 *
 * @param resources        ресурсы.
 * @param networkUtils     утилита для отслеживания статуса соединения с сетью.
 * @param rxBus            шина для обработки сообщений с помощью RxJava.
 * @param getPrePaymentCommand интерфейс взаимодействия со слоем domain для получения аванса по заданной сумме.
 * @param prePaymentDialogData данные для создания диалогового окна получения аванса.
 * @param valuesFormatter утилита для форматирования значений.
 * @param validateInputSumVM валидатор поля ввода суммы аванса.
 * @param router             интерфейс навигации (переходы на другие экраны).
 *
 */
class MoneyDialogViewModel(
    private val resources: Resources,
    private val networkUtils: NetworkUtils,
    private val rxBus: RxBus,
    private val getPrePaymentCommand: GetPrePaymentCommand,
    private val prePaymentDialogData: PrePaymentDialogData,
    private val valuesFormatter: ValuesFormatter,
    val validateInputSumVM: ValidateInputSumVM,
    router: GetPrePaymentDialogRouter,
) : ViewModel() {

    var successfulCompletionAborted: Boolean = false
    private var amountEditTextValue: String? = null

    /**
     * A null argument is stored as the text "null", which fails parsing later, so a later get tap
     * does nothing.
     */
    fun setAmount(amount: CharSequence?) {
        amountEditTextValue = amount.toString()
    }

    val designMobileIconPaymentCardRes: Int =
        ru.gardetra.sbis.design.R.string.design_mobile_icon_payment_card

    //one-way event
    val dismissByCancel = SingleLiveEvent<Unit>()

    //data-bind
    val title = ObservableString(
        resources.getString(
            R.string.motivation_salary_prepayment_money_title,
            valuesFormatter.formatMoneyWithFraction(
                prePaymentDialogData.mayBeRequested,
                false
            )
        )
    )
    val inputDesc =
        ObservableString(resources.getString(R.string.motivation_salary_prepayment_money_input_desc))
    val cardDesc = ObservableString()
    /**
     * A null card number is shown as a fixed mask rather than left blank.
     */
    val cardNumber = ObservableString(prePaymentDialogData.card ?: "****")
    val bankName = ObservableString()
    val bankNameVisibility = ObservableBoolean(false)
    val getButtonText =
        ObservableString(resources.getString(R.string.motivation_salary_prepayment_money_get))
    val cancelButtonText =
        ObservableString(resources.getString(ru.gardetra.sbis.common.R.string.dialog_button_cancel))
    val unlockedEdit = ObservableBoolean(true)
    val unlockedGetButton = ObservableBoolean(true)
    val validateErrorMessage =
        ObservableString("")

    /**
     * The amount is read only at tap time; without a connection a no-network snackbar event is
     * posted on rxBus and the amount is not touched.
     */
    val getButtonAction: () -> Unit = {
        runWithConnectedNetwork(::processAmount)
    }
    val cancelButtonAction: () -> Unit = {
        dismissByCancel.value = Unit
    }

    /**
     * The router's command stream is taken once here; the router itself is not kept as a field.
     */
    val routerCommand = router.observeRouterCommand()

    /**
     * получить значение аванса
     */
    private fun processAmount() {
        // Spaces are stripped before parsing, so "1 500.5" becomes 1500.5. Text that is not a
        // number is silently ignored. A number outside minValue..mayBeRequested sets an error
        // showing both bounds, with a missing minimum shown as 0.0.
        amountEditTextValue?.let { amountValue ->
            //записываем сумму в десятичном виде
            amountValue
                .replace(" ", "")
                .toDoubleOrNull()
                ?.toDouble()
                ?.let { decimalAmount ->
                    if (validateInputSumVM.isValidateAmount(decimalAmount)) {
                        // Editing and the button are locked before the request, so this dialog
                        // cannot send a second request or change the amount; nothing here unlocks
                        // them again.
                        unlockedEdit.set(false)
                        unlockedGetButton.set(false)
                        validateErrorMessage.set("")
                        getPrePaymentCommand.getPrePayment(decimalAmount)
                    } else
                        validateErrorMessage.set(
                            resources.getString(
                                R.string.motivation_salary_prepayment_money_input_error_validate,
                                (prePaymentDialogData.minValue ?: 0.0).toString(),
                                prePaymentDialogData.mayBeRequested.toString()
                            )
                        )
                }
        }
    }

    /**
     * выполнить действие при работающей сети, если сеть отсутствует, показать соответствующее сообщение
     *
     * @param function действие, которое нужно выполнить при работающей сети
     */
    private fun runWithConnectedNetwork(function: () -> Unit) = when {
        networkUtils.isConnected() -> function()
        else -> rxBus.post(createNoNetworkConnectionSnackbarEvent())
    }

    fun getFormattedAmount(amount: Double?): String =
        valuesFormatter.formatValue(amount, true)

    public override fun onCleared() {
        // Cancelling here keeps a pending request from outliving the view model.
        getPrePaymentCommand.cancel()
    }

    init {
        // The labels are set only when isCard is known: true picks the bank-card text, false the
        // bank-account text. If isCard is null, cardDesc stays empty and the bank name stays
        // hidden even when bank is set.
        prePaymentDialogData.isCard?.run {
            if (this)
                cardDesc.set(resources.getString(R.string.motivation_salary_prepayment_money_bank_card))
            else cardDesc.set(resources.getString(R.string.motivation_salary_prepayment_money_bank_acc))
            prePaymentDialogData.bank?.let {
                bankName.set(it)
                // A bank name that is present but empty is stored but kept hidden.
                bankNameVisibility.set(it.isNotEmpty())
            }
        }
    }
}
