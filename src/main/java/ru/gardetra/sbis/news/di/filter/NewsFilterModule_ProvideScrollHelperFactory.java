/*
 * Produces a ScrollHelper from an Android Context by calling NewsFilterModule.provideScrollHelper.
 * The Context is obtained from its Provider inside get() rather than at construction. The static
 * provideScrollHelper then forwards the Context to the module and checks the result for null. The
 * qualifier metadata lists javax.inject.Named, so a named qualifier takes part in this binding's
 * keys.
 */
package ru.gardetra.sbis.news.di.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.content.Context;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.data.repository.FeedFilterChannelRepository;
import ru.gardetra.sbis.news.data.repository.FeedFilterChannelRepositoryImpl;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter;
import ru.gardetra.sbis.socnet.generated.FeedFilterController;
import ru.gardetra.sbis.socnet.generated.SocnetService;
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber;
import ru.gardetra.sbis.socnet_common.util.SocnetScrollHelperFactory;

/**
 * Factory of {@link NewsFilterModule#provideScrollHelper}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.NewsFilterScope")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFilterModule_ProvideScrollHelperFactory implements Factory<ScrollHelper> {
  private final NewsFilterModule module;

  // Supplies the Context handed to the module; it is queried once per get() call.
  private final Provider<Context> contextProvider;

  public NewsFilterModule_ProvideScrollHelperFactory(NewsFilterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScrollHelper get() {
    // Each invocation fetches a Context and builds a new ScrollHelper through the module; nothing
    // is cached in this class.
    return provideScrollHelper(module, contextProvider.get());
  }

  public static NewsFilterModule_ProvideScrollHelperFactory create(NewsFilterModule module, Provider<Context> contextProvider) {
    return new NewsFilterModule_ProvideScrollHelperFactory(module, contextProvider);
  }

  public static ScrollHelper provideScrollHelper(NewsFilterModule instance, Context context) {
    // A null from the module becomes a NullPointerException at this point rather than being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideScrollHelper(context));
  }
}
