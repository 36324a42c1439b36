/*
 * Dagger component for the month calendar. Factory.create binds the context, the view factory and
 * the transfer model as instances, and MonthModePeriodPickerModule adds more bindings. injector
 * returns an assisted factory whose inject takes a Fragment at call time and builds the
 * controller.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerController
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerView

/**
 * Компонент календаря месяцев.
 */
@MonthModePeriodPickerScope
@Component(modules = [MonthModePeriodPickerModule::class])
internal interface MonthModePeriodPickerComponent {

    /** Фабрика контроллера. */
    fun injector(): Injector

    /** Фабрика компонента. */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance contextWrapper: Context,
            @BindsInstance viewFactory: MonthModePeriodPickerView.Factory,
            @BindsInstance model: CompactPickerTransferModel
        ): MonthModePeriodPickerComponent
    }

    /** Фабрика контроллера фрагмента. */
    @AssistedFactory
    interface Injector {
        /**
         * The fragment is the assisted argument and is not taken from the graph; each call builds
         * a new controller.
         */
        fun inject(fragment: Fragment): MonthModePeriodPickerController
    }
}
