/*
 * Declares the dependency graph of the large period picker. Its factory binds the view factory and
 * the transfer model as instances, and the graph hands out an Injector. That Injector builds a
 * PeriodPickerController for a fragment passed at call time.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerView

/**
 * Компонент большого календаря.
 */
@PeriodPickerScope
@Component(modules = [PeriodPickerModule::class])
internal interface PeriodPickerComponent {

    /** Фабрика контроллера. */
    fun injector(): Injector

    /** Фабрика компонента. */
    @Component.Factory
    interface Factory {
        /**
         * Both arguments become injectable within the graph, for example the transfer model used
         * by the router and the store factory.
         */
        fun create(
            @BindsInstance viewFactory: PeriodPickerView.Factory,
            @BindsInstance transferModel: BigPickerTransferModel
        ): PeriodPickerComponent
    }

    /** Фабрика контроллера фрагмента. */
    @AssistedFactory
    interface Injector {
        /**
         * The fragment is the per-call argument; the controller's other dependencies come from the
         * graph.
         */
        fun inject(fragment: Fragment): PeriodPickerController
    }
}
