/*
 * Builds the TranslationHostVMMapper by handing a ResourceProvider to
 * WebinarTranslationHostModule.provideMapper. The get method resolves the resource provider on
 * every call and goes through the static provideMapper, which rejects a null result. The mapper it
 * returns is one of the two inputs of the read-command factory.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.TranslationHostVMMapper;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarWaitingHostCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarTranslationHostModule_ProvideMapperFactory implements Factory<TranslationHostVMMapper> {
  private final WebinarTranslationHostModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public WebinarTranslationHostModule_ProvideMapperFactory(WebinarTranslationHostModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TranslationHostVMMapper get() {
    // The resource provider is fetched at call time rather than at construction, so nothing is
    // resolved until a mapper is actually requested.
    return provideMapper(module, resourceProvider.get());
  }

  public static WebinarTranslationHostModule_ProvideMapperFactory create(
      WebinarTranslationHostModule module, Provider<ResourceProvider> resourceProvider) {
    return new WebinarTranslationHostModule_ProvideMapperFactory(module, resourceProvider);
  }

  public static TranslationHostVMMapper provideMapper(WebinarTranslationHostModule module,
      ResourceProvider resourceProvider) {
    // A null from the module becomes a NullPointerException here instead of travelling on into the
    // read command.
    return Preconditions.checkNotNullFromProvides(module.provideMapper(resourceProvider));
  }
}
