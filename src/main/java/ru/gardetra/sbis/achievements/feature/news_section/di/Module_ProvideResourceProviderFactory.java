/*
 * Builds the ResourceProvider binding from a SbisThemedContext. get() resolves the context from
 * its provider, passes it to Module.provideResourceProvider and null-checks the result. The
 * context lookup happens on each call, so every ResourceProvider is built from whatever context
 * the graph supplies at that moment. create and the constructor only store references, and no
 * dependency is touched until get() runs.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class Module_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final Module module;

  // Resolved inside get(), not in the constructor, which keeps construction free of dependency
  // lookups.
  private final Provider<SbisThemedContext> themedAppContextProvider;

  public Module_ProvideResourceProviderFactory(Module module,
      Provider<SbisThemedContext> themedAppContextProvider) {
    this.module = module;
    this.themedAppContextProvider = themedAppContextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module, themedAppContextProvider.get());
  }

  public static Module_ProvideResourceProviderFactory create(Module module,
      Provider<SbisThemedContext> themedAppContextProvider) {
    return new Module_ProvideResourceProviderFactory(module, themedAppContextProvider);
  }

  public static ResourceProvider provideResourceProvider(Module instance,
      SbisThemedContext themedAppContext) {
    // A null ResourceProvider from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(themedAppContext));
  }
}
