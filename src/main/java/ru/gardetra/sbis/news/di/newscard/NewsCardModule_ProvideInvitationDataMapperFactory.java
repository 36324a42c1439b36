/*
 * Supplies an InvitationDataMapper straight from NewsCardModule, which needs no other input. get()
 * calls the static helper, which asks the module and throws a NullPointerException on a null
 * result.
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
public final class NewsCardModule_ProvideInvitationDataMapperFactory implements Factory<ru.gardetra.sbis.news.data.mapper.InvitationDataMapper> {
  private final NewsCardModule module;

  public NewsCardModule_ProvideInvitationDataMapperFactory(NewsCardModule module) {
    this.module = module;
  }

  @Override
  public ru.gardetra.sbis.news.data.mapper.InvitationDataMapper get() {
    // Each call reaches the module again, as this factory stores no mapper.
    return provideInvitationDataMapper(module);
  }

  public static NewsCardModule_ProvideInvitationDataMapperFactory create(NewsCardModule module) {
    return new NewsCardModule_ProvideInvitationDataMapperFactory(module);
  }

  public static ru.gardetra.sbis.news.data.mapper.InvitationDataMapper provideInvitationDataMapper(NewsCardModule instance) {
    // Static so that a caller holding the module can get the mapper without creating the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideInvitationDataMapper());
  }
}
