/*
 * Dagger module that wires the repost constructor: the channel mapper feeds the interactor, and
 * the interactor, together with the news UUID and network utilities, builds the presenter. All
 * three bindings carry NewsCardScope, so within one component of that scope each object is created
 * once and shared.
 */
package ru.gardetra.sbis.news.di.repost.repostconstructor

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.news.data.interactor.repost.NewsRepostConstructorInteractor
import ru.gardetra.sbis.news.data.interactor.repost.NewsRepostConstructorInteractorImpl
import ru.gardetra.sbis.news.data.interactor.repost.NewsRepostPublicationChannelMapper
import ru.gardetra.sbis.news.data.interactor.repost.NewsRepostPublicationChannelMapperImpl
import ru.gardetra.sbis.news.di.newscard.NewsCardScope
import ru.gardetra.sbis.news.ui.repost.repostconstructor.NewsRepostConstructorContract
import ru.gardetra.sbis.news.ui.repost.repostconstructor.NewsRepostConstructorPresenterImpl
import ru.gardetra.sbis.socnet.generated.FeedController

/**
 * Модуль для Presenter`а для конструктора репоста
 */
@Module
internal class NewsRepostConstructorModule {

    /**
     * The feed controller arrives wrapped in a DependencyProvider, and the interactor receives
     * that provider itself rather than a controller instance.
     */
    @Provides
    @NewsCardScope
    fun provideInteractor(
        provider: DependencyProvider<FeedController>,
        mapper: NewsRepostPublicationChannelMapper
    ): NewsRepostConstructorInteractor {
        return NewsRepostConstructorInteractorImpl(
            controller = provider,
            repostPublicationChannelMapper = mapper
        )
    }

    /**
     * The news UUID must be bound under the name "NewsUUID" elsewhere in the graph, or Dagger
     * cannot build this component.
     */
    @Provides
    @NewsCardScope
    fun provideRepostPresenter(
        @Named("NewsUUID") newsUUID: String,
        networkUtils: NetworkUtils,
        interactor: NewsRepostConstructorInteractor,
    ): NewsRepostConstructorContract.Presenter {
        return NewsRepostConstructorPresenterImpl(newsUUID, networkUtils, interactor)
    }

    @Provides
    @NewsCardScope
    fun provideRepostPublicationChannelMapper(): NewsRepostPublicationChannelMapper {
        return NewsRepostPublicationChannelMapperImpl()
    }
}
