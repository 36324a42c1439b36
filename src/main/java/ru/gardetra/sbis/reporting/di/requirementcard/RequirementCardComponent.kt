/*
 * Declares the Dagger graph for the requirement screen. Besides the reporting singleton component
 * and ReportingParams, its builder takes a confirmation flag, which the module forwards to the
 * presenter.
 */
package ru.gardetra.sbis.reporting.di.requirementcard

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponent
import ru.gardetra.sbis.reporting.ui.requirementcard.RequirementCardContract

/**
 * Компонент для экрана требования.
 *
 * @property presenter презентер экрана.
 */
@Component(dependencies = [ReportingSingletonComponent::class], modules = [RequirementCardModule::class])
@RequirementCardScope
internal interface RequirementCardComponent {

    val presenter: RequirementCardContract.Presenter

    /**
     * Строитель для данного компонента.
     */
    @Component.Builder
    interface Builder {
        fun reportingSingletonComponent(reportingSingletonComponent: ReportingSingletonComponent): Builder

        @BindsInstance
        fun params(seleniumNewsParams: ReportingParams): Builder

        /**
         * The qualifier must use the same RequirementCardModule.IS_ALREADY_CONFIRMED constant as
         * the presenter's parameter. Otherwise the Boolean would not match and the graph fails to
         * compile.
         */
        @BindsInstance
        fun alreadyConfirmed(@Named(RequirementCardModule.IS_ALREADY_CONFIRMED) alreadyConfirmed: Boolean): Builder

        fun build(): RequirementCardComponent

    }

}
