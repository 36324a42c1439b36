/*
 * Supplies ViewModelProvider with an InfoDialogViewModel built from the prepayment dialog data
 * that Dagger injects under the PREPAYMENT_INFO_DIALOG_DATA name.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogViewModel
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentInfoDialogData

/**
 * Фабрика для создания [InfoDialogViewModel] с данными [PrePaymentInfoDialogData].
 */
internal class InfoDialogViewModelFactory @Inject constructor(
    @Named("PREPAYMENT_INFO_DIALOG_DATA")
    private val prePaymentInfoDialogData: PrePaymentInfoDialogData
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds an InfoDialogViewModel, so the unchecked cast holds
     * only when the provider requests that class, as InfoPrePaymentDialogModule does.
     */
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        @Suppress("UNCHECKED_CAST")
        return InfoDialogViewModel(prePaymentInfoDialogData) as VIEW_MODEL
    }
}
