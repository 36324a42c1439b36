/*
 * Dagger component for the receipt date picker window. It takes the android component, the view
 * model and the picker sections from its builder and, through MultiPickerViewModule, supplies the
 * presenter and injects MultiPickerFragment.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerFragment
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem
import ru.gardetra.sbis.common.util.di.PerActivity

/**
 * DI-компонент окна выбора даты чека.
 */
@PerActivity
@Component(modules = [MultiPickerViewModule::class])
internal interface MultiPickerViewComponent {

    /**
     * Under the PerActivity scope this returns the same presenter that inject puts into the
     * fragment.
     */
    fun getPresenter(): MultiPickerViewContract.Presenter

    fun inject(multiPickerFragment: MultiPickerFragment)

    /** Билдер компонента. */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun viewModel(viewModel: MultiPickerViewModel): Builder

        // The type must stay ArrayList to match the module's parameter. All three instances must
        // be set before build.
        @BindsInstance
        fun multiPickerList(multiPickerList: ArrayList<MultiPickerDataItem>): Builder

        fun build(): MultiPickerViewComponent
    }
}
