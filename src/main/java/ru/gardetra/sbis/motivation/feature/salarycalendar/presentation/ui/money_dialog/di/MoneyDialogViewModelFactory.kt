/*
 * ViewModelProvider.Factory that gives MoneyDialogViewModel its collaborators, all received
 * through constructor injection from the pre-payment dialog component, including the named dialog
 * data. GetPrePaymentDialogModule.provideViewModel passes this factory to ViewModelProvider.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.di

import android.content.res.Resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.GetPrePaymentCommand
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.GetPrePaymentDialogRouter
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.MoneyDialogViewModel
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.ValidateInputSumVM
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentDialogData

class MoneyDialogViewModelFactory @Inject constructor(
    private val resources: Resources,
    private val networkUtils: NetworkUtils,
    private val rxBus: RxBus,
    private val getPrePaymentCommand: GetPrePaymentCommand,
    @Named("PREPAYMENT_DIALOG_DATA") private val prePaymentDialogData: PrePaymentDialogData,
    private val valuesFormatter: ValuesFormatter,
    private val router: GetPrePaymentDialogRouter,
    private val validateInputSumVM: ValidateInputSumVM
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, so a MoneyDialogViewModel is built for any requested class. The
     * unchecked cast holds because provideViewModel asks for MoneyDialogViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        // The arguments follow the ViewModel's constructor order, which puts validateInputSumVM
        // before router, unlike the field order above.
        return MoneyDialogViewModel(
            resources,
            networkUtils,
            rxBus,
            getPrePaymentCommand,
            prePaymentDialogData,
            valuesFormatter,
            validateInputSumVM,
            router
        ) as VIEW_MODEL
    }
}
