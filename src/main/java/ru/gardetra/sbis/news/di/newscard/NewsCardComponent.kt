/*
 * Declares the Dagger component of the news card screen. Its bindings come from NewsCardModule,
 * upstream ones from NewsSingletonComponent, and the builder reuses NewsBaseComponent.BaseBuilder.
 */
package ru.gardetra.sbis.news.di.newscard

import dagger.Component
import ru.gardetra.sbis.news.di.NewsBaseComponent
import ru.gardetra.sbis.news.di.NewsSingletonComponent

/**
 * Компонент DI карточки новости.
 */
@NewsCardScope
@Component(
    modules = [NewsCardModule::class],
    dependencies = [NewsSingletonComponent::class]
)
interface NewsCardComponent : NewsBaseComponent {

    /** Билдер компонента [NewsCardComponent]. */
    @Component.Builder
    interface Builder : NewsBaseComponent.BaseBuilder<NewsCardComponent>
}
