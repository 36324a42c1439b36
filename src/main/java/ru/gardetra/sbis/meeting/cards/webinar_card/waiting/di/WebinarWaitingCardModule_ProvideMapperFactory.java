/*
 * Creates the WebinarWaitingCardMapper by passing a Fragment and a ResourceProvider to the
 * module's provideMapper. Both values are pulled from providers on each get, and this class caches
 * nothing. In the waiting card component, the fragment provider returns the fragment given to the
 * component factory, and the whole factory is wrapped so the mapper is built once.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.WebinarWaitingCardMapper;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di.WebinarWaitingCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarWaitingCardModule_ProvideMapperFactory implements Factory<WebinarWaitingCardMapper> {
  private final WebinarWaitingCardModule module;

  private final Provider<Fragment> fragmentProvider;

  // In the waiting card component this provider is uncached and built from the parent's context,
  // so every get of this factory receives a fresh ResourceProvider.
  private final Provider<ResourceProvider> resourceProvider;

  public WebinarWaitingCardModule_ProvideMapperFactory(WebinarWaitingCardModule module,
      Provider<Fragment> fragmentProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WebinarWaitingCardMapper get() {
    return provideMapper(module, fragmentProvider.get(), resourceProvider.get());
  }

  public static WebinarWaitingCardModule_ProvideMapperFactory create(
      WebinarWaitingCardModule module, Provider<Fragment> fragmentProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new WebinarWaitingCardModule_ProvideMapperFactory(module, fragmentProvider, resourceProvider);
  }

  public static WebinarWaitingCardMapper provideMapper(WebinarWaitingCardModule instance,
      Fragment fragment, ResourceProvider resourceProvider) {
    // A null mapper from the module becomes a NullPointerException here, so it never reaches the
    // read command that consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(fragment, resourceProvider));
  }
}
