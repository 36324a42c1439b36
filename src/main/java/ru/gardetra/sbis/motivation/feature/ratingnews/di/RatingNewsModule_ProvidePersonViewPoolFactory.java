/*
 * Dagger factory that exposes RatingNewsModule.providePersonViewPool as a Provider and fetches the
 * themed context from its provider on each get. It does no caching itself; the component wraps it
 * in DoubleCheck to keep one pool per component, as the recorded fragment scope requires.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingNewsModule_ProvidePersonViewPoolFactory implements Factory<PersonCollageLineViewPool> {
  private final RatingNewsModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public RatingNewsModule_ProvidePersonViewPoolFactory(RatingNewsModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonCollageLineViewPool get() {
    return providePersonViewPool(module, contextProvider.get());
  }

  public static RatingNewsModule_ProvidePersonViewPoolFactory create(RatingNewsModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new RatingNewsModule_ProvidePersonViewPoolFactory(module, contextProvider);
  }

  // Static form, so callers that already have a context can call the module method directly; a
  // null result throws NullPointerException instead of being injected.
  public static PersonCollageLineViewPool providePersonViewPool(RatingNewsModule instance,
      SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonViewPool(context));
  }
}
