/*
 * Dagger component that creates the news list presenter within NewsListScope, taking shared
 * objects from NewsSingletonComponent and bindings from NewsListModule.
 */
package ru.gardetra.sbis.news.di.newslist

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.news.di.NewsSingletonComponent
import ru.gardetra.sbis.news.ui.newslist.NewsListContract
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

@NewsListScope
@Component(
    dependencies = [NewsSingletonComponent::class],
    modules = [NewsListModule::class]
)
internal interface NewsListComponent {

    val presenter: NewsListContract.Presenter

    @Component.Builder
    interface Builder {

        fun build(): NewsListComponent

        fun newsSingletonComponent(component: NewsSingletonComponent): Builder

        fun newsListModule(module: NewsListModule): Builder

        /**
         * Binds the given themed context straight into the graph, so providers here can inject it
         * without a module method.
         */
        @BindsInstance
        fun themeContext(context: SbisThemedContext): Builder
    }
}
