/*
 * Supplies an AttachmentCardVMMapper for the news card graph by passing a themed context to
 * NewsCardModule.provideAttachmentCardVMMapper. Unlike the interview and root filter factories, it
 * takes dagger.internal.Provider, so create() accepts only that type. The context is resolved on
 * each get().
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
public final class NewsCardModule_ProvideAttachmentCardVMMapperFactory implements Factory<ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper> {
  private final NewsCardModule module;

  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  public NewsCardModule_ProvideAttachmentCardVMMapperFactory(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the context, then delegates to the static method; no result is cached here.
   */
  @Override
  public ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper get() {
    return provideAttachmentCardVMMapper(module, contextProvider.get());
  }

  public static NewsCardModule_ProvideAttachmentCardVMMapperFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    return new NewsCardModule_ProvideAttachmentCardVMMapperFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null.
   */
  public static ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper provideAttachmentCardVMMapper(NewsCardModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentCardVMMapper(context));
  }
}
