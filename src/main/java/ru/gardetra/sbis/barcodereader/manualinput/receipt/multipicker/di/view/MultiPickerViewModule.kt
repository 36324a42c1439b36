/*
 * Supplies the picker presenter, built from the picker sections and the view model bound on the
 * component's builder.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.presenter.MultiPickerPresenterImpl
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem

/**
 * DI-модуль окна выбора даты чека.
 */
@Module
internal class MultiPickerViewModule {

    @Provides
    @PerActivity
    @JvmName("provideMultiPickerPresenter\$barcodereader_release")
    internal fun provideMultiPickerPresenter(
        multiPickerList: ArrayList<MultiPickerDataItem>,
        viewModel: MultiPickerViewModel
    ): MultiPickerViewContract.Presenter = MultiPickerPresenterImpl(multiPickerList, viewModel)
}
