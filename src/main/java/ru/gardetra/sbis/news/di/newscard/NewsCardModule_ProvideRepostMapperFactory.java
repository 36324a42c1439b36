/*
 * Creates a RepostMapper from the themed context and a RepostCreationVM via
 * NewsCardModule.provideRepostMapper. get() resolves the context and then the view model, and the
 * static helper rejects a null mapper. The read command factory in this package takes a
 * RepostMapper of this type as one of its inputs.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideRepostMapperFactory implements Factory<ru.gardetra.sbis.news.data.mapper.RepostMapper> {
  private final NewsCardModule module;

  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  /**
   * Provider of the repost-creation view model the mapper is built with; it is resolved only
   * inside get(), not when the factory is constructed.
   */
  private final Provider<ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM> repostCreationVMProvider;

  public NewsCardModule_ProvideRepostMapperFactory(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, Provider<ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM> repostCreationVMProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repostCreationVMProvider = repostCreationVMProvider;
  }

  @Override
  public ru.gardetra.sbis.news.data.mapper.RepostMapper get() {
    // The context is fetched before the view model, and both are fetched on every call because
    // this factory keeps no result.
    return provideRepostMapper(module, contextProvider.get(), repostCreationVMProvider.get());
  }

  public static NewsCardModule_ProvideRepostMapperFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, Provider<ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM> repostCreationVMProvider) {
    return new NewsCardModule_ProvideRepostMapperFactory(module, contextProvider, repostCreationVMProvider);
  }

  public static ru.gardetra.sbis.news.data.mapper.RepostMapper provideRepostMapper(NewsCardModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context, ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM repostCreationVM) {
    // A null mapper from the module method throws a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRepostMapper(context, repostCreationVM));
  }
}
