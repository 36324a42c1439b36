/*
 * Declares the Dagger graph for the letter card screen. Its builder takes the reporting singleton
 * component and a ReportingParams instance, and the graph then resolves the presenter from
 * LetterCardModule.
 */
package ru.gardetra.sbis.reporting.di.lettercard

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponent
import ru.gardetra.sbis.reporting.ui.lettercard.LetterCardContract

/**
 * Компонент для экрана карточки письма.
 *
 * @property presenter презентер экрана.
 */
@Component(dependencies = [ReportingSingletonComponent::class], modules = [LetterCardModule::class])
@LetterCardScope
internal interface LetterCardComponent {

    val presenter: LetterCardContract.Presenter

    /**
     * Строитель для данного компонента.
     */
    @Component.Builder
    interface Builder {

        fun reportingSingletonComponent(reportingSingletonComponent: ReportingSingletonComponent): Builder

        /**
         * Binds the given params into the graph, where the module hands them to both the presenter
         * and the mapper.
         */
        @BindsInstance
        fun params(seleniumNewsParams: ReportingParams): Builder

        fun build(): LetterCardComponent

    }

}
