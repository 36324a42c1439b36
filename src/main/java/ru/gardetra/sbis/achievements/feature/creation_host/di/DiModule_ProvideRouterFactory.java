/*
 * Produces a CreationRouter by passing the screen's open args and a RouterFragmentProvider to
 * DiModule.provideRouter. Both inputs are read from providers each time get runs, and no result is
 * cached here. The component gets one shared router by wrapping this factory in DoubleCheck,
 * matching the AchievementCreationScope named in the metadata.
 */
package ru.gardetra.sbis.achievements.feature.creation_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.creation_host.ui.router.CreationRouter;
import ru.gardetra.sbis.achievements.feature.creation_host.ui.router.RouterFragmentProvider;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements.feature.creation_host.di.AchievementCreationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideRouterFactory implements Factory<CreationRouter> {
  private final DiModule module;

  private final Provider<FragmentOpenArgs> fragmentOpenArgsProvider;

  private final Provider<RouterFragmentProvider> fragmentProvider;

  public DiModule_ProvideRouterFactory(DiModule module,
      Provider<FragmentOpenArgs> fragmentOpenArgsProvider,
      Provider<RouterFragmentProvider> fragmentProvider) {
    this.module = module;
    this.fragmentOpenArgsProvider = fragmentOpenArgsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreationRouter get() {
    // Dependencies are pulled at get time rather than at construction, so upstream providers stay
    // lazy until a router is actually needed.
    return provideRouter(module, fragmentOpenArgsProvider.get(), fragmentProvider.get());
  }

  public static DiModule_ProvideRouterFactory create(DiModule module,
      Provider<FragmentOpenArgs> fragmentOpenArgsProvider,
      Provider<RouterFragmentProvider> fragmentProvider) {
    return new DiModule_ProvideRouterFactory(module, fragmentOpenArgsProvider, fragmentProvider);
  }

  public static CreationRouter provideRouter(DiModule instance, FragmentOpenArgs openArgs,
      RouterFragmentProvider fragmentProvider) {
    // A null return from provideRouter is turned into an immediate exception here, so the view
    // controller never receives a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(openArgs, fragmentProvider));
  }
}
