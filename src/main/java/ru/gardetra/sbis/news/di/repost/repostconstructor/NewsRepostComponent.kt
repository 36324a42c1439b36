/*
 * Declares the injection graph for the repost constructor. The component joins NewsCardModule with
 * NewsRepostConstructorModule under NewsCardScope and takes its outside dependencies from
 * NewsSingletonComponent. Callers build it through the inherited base builder and read the
 * presenter from it.
 */
package ru.gardetra.sbis.news.di.repost.repostconstructor

import dagger.Component
import ru.gardetra.sbis.news.di.NewsBaseComponent
import ru.gardetra.sbis.news.di.NewsSingletonComponent
import ru.gardetra.sbis.news.di.newscard.NewsCardModule
import ru.gardetra.sbis.news.di.newscard.NewsCardScope
import ru.gardetra.sbis.news.ui.repost.repostconstructor.NewsRepostConstructorContract

/**
 * Компонент DI конструктора репоста: карточка новости-репоста и презентер конструктора.
 */
@NewsCardScope
@Component(
    modules = [NewsCardModule::class, NewsRepostConstructorModule::class],
    dependencies = [NewsSingletonComponent::class]
)
/**
 * Everything NewsBaseComponent exposes is reachable here too, in addition to the repost presenter.
 */
interface NewsRepostComponent : NewsBaseComponent {

    /** Презентер конструктора репоста. */
    val repostPresenter: NewsRepostConstructorContract.Presenter

    /** Билдер компонента [NewsRepostComponent]. */
    @Component.Builder
    interface Builder : NewsBaseComponent.BaseBuilder<NewsRepostComponent>
}
