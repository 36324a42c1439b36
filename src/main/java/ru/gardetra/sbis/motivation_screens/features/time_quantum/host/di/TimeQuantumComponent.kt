package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.kpi.content.contract.TimeQuantumContentFactory
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.TimeQuantumHostFragment
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.TimeQuantumViewController
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.view.TimeQuantumView

/**
 * Компонент Dagger для [TimeQuantumHostFragment].
 *
 */
@TimeQuantumScope
@Component(modules = [Module::class])
internal interface TimeQuantumComponent {

    /**
     * This is the only object the component exposes. The router and store factory are built inside
     * from the instances bound in create. Because their providers carry TimeQuantumScope, each
     * component instance gives exactly one router and one store factory.
     */
    fun getViewController(): TimeQuantumViewController

    /**
     * Фабрика компонента [TimeQuantumComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Функция создания компонента обеспечивающего доступ к внедрённым
         * в параметрах зависимостям.
         *
         * @param fragment               фрагмент хоста временного кванта.
         * @param viewFactory            фабрика View для отображения хоста временного кванта.
         * @param contentFactory         фабрика для создания содержимого хоста временного кванта.
         * @param openArgs               параметры открытия экрана.
         * @param datePickerFeature      feature выбора периода.
         * @return                       созданный компонент.
         */
        fun create(
            @BindsInstance fragment: TimeQuantumHostFragment,
            @BindsInstance viewFactory: TimeQuantumView.Factory,
            @BindsInstance contentFactory: TimeQuantumContentFactory,
            @BindsInstance openArgs: FragmentOpenArgs,
            @BindsInstance datePickerFeature: SbisPeriodPickerFeature,
        ): TimeQuantumComponent
    }
}
