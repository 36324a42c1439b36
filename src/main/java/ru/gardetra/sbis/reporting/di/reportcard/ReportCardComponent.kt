/*
 * Declares the Dagger graph for the report card screen. Building it needs the reporting singleton
 * component and a ReportingParams instance, and the presenter comes out of ReportCardModule.
 */
package ru.gardetra.sbis.reporting.di.reportcard

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponent
import ru.gardetra.sbis.reporting.ui.reportcard.ReportCardContract

/**
 * Компонент для экрана карточки отчета.
 *
 * @property presenter презентер экрана.
 */
@Component(dependencies = [ReportingSingletonComponent::class], modules = [ReportCardModule::class])
@ReportCardScope
internal interface ReportCardComponent {

    val presenter: ReportCardContract.Presenter

    /**
     * Строитель для данного компонента.
     */
    @Component.Builder
    interface Builder {

        /**
         * This input is required: build() fails if it was not set, because Dagger checks every
         * builder input.
         */
        fun reportingSingletonComponent(reportingSingletonComponent: ReportingSingletonComponent): Builder

        @BindsInstance
        fun params(seleniumNewsParams: ReportingParams): Builder

        fun build(): ReportCardComponent

    }

}
