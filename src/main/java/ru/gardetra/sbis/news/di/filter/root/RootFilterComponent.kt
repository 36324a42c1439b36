/*
 * Declares the Dagger graph for the channel-list filter screen: it joins RootFilterModule and
 * NewsFilterModule with what NewsSingletonComponent exports, and exposes only the presenter.
 */
package ru.gardetra.sbis.news.di.filter.root

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.news.di.NewsSingletonComponent
import ru.gardetra.sbis.news.di.filter.NewsFilterModule
import ru.gardetra.sbis.news.di.filter.NewsFilterScope
import ru.gardetra.sbis.news.ui.newsfilter.root.content.RootFilterContract
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент DI для MainFilter.
 *
 * @param newsSingletonComponent Корневой компонент DI для модуля "Новости".
 * @param themeContext Тематизированный контекст для работы с ресурсами.
 */
@RootFilterScope
@NewsFilterScope
@Component(modules = [RootFilterModule::class, NewsFilterModule::class], dependencies = [NewsSingletonComponent::class])
interface RootFilterComponent {

    @Component.Builder
    interface Builder {

        /**
         * Supplies the dependency component; Dagger's generated build() fails if it was never set.
         */
        fun newsSingletonComponent(newsSingletonComponent: NewsSingletonComponent): Builder

        @BindsInstance
        fun themeContext(themeContext: SbisThemedContext): Builder

        fun build(): RootFilterComponent
    }

    /**
     * Scoped provider, so repeated reads on one component instance return the same presenter.
     */
    val presenter: RootFilterContract.Presenter
}
