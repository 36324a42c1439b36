/*
 * Declares the Dagger graph for the year-mode calendar: its factory takes the app context, the
 * view factory and the transfer model as bound instances, and the graph belongs to
 * YearModePeriodPickerScope. The component exposes only an assisted Injector, whose
 * inject(fragment) builds a YearModePeriodPickerController with the fragment supplied at call
 * time.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerController
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerView

/**
 * Компонент календаря годов.
 */
@YearModePeriodPickerScope
@Component(modules = [YearModePeriodPickerModule::class])
internal interface YearModePeriodPickerComponent {

    /** Фабрика контроллера. */
    fun injector(): Injector

    /** Фабрика компонента. */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance appContext: Context,
            @BindsInstance viewFactory: YearModePeriodPickerView.Factory,
            @BindsInstance transferModel: CompactPickerTransferModel
        ): YearModePeriodPickerComponent
    }

    /** Фабрика контроллера фрагмента. */
    @AssistedFactory
    interface Injector {
        /**
         * The fragment is an assisted argument, so a controller can be built for whichever
         * fragment is passed in.
         */
        fun inject(fragment: Fragment): YearModePeriodPickerController
    }
}
