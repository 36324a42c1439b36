package ru.gardetra.sbis.news.di.interviewdetails

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.news.di.NewsSingletonComponent
import ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsContract
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент DI для экрана с деталями опроса.
 *
 * @param themeContext Тематизированный контекст для работы с ресурсами.
 * @param newsSingletonComponent Корневой компонент DI для модуля "Новости".
 * @param module Модуль с зависимостями.
 */
@InterviewDetailsScope
@Component(
    modules = [InterviewDetailsModule::class],
    dependencies = [NewsSingletonComponent::class]
)
interface InterviewDetailsComponent {

    /**
     * The module must be passed in: it carries the identifiers and has no no-arg constructor, so
     * Dagger cannot create it itself.
     */
    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance themeContext: SbisThemedContext,
            newsSingletonComponent: NewsSingletonComponent,
            module: InterviewDetailsModule
        ): InterviewDetailsComponent
    }

    /**
     * Scoped: one presenter per component.
     */
    val presenter: InterviewDetailsContract.Presenter
}
