/*
 * Bridges the Dagger graph to the Android ViewModel store so the dialog fragment receives its
 * InfoDialogViewModel.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.di

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogFragment
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogViewModel
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.DialogFragmentScope

/**
 * Модуль для создания и внедрения зависимости [InfoDialogViewModel] внутрь фрагмента
 * [InfoDialogFragment].
 */
@Module
internal class InfoPrePaymentDialogModule {
    /**
     * Looks the ViewModel up in the fragment's store, so the factory runs only when the store has
     * none, and a recreated fragment gets the kept instance. The scope caches the result per
     * component.
     */
    @Provides
    @DialogFragmentScope
    fun provideViewModel(fragment: InfoDialogFragment, factory: InfoDialogViewModelFactory): InfoDialogViewModel =
        ViewModelProvider(fragment, factory).get(InfoDialogViewModel::class.java)
}
