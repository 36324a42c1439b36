/*
 * Supplies a ResourceProvider for Dagger, built by TimelineDIModule.resourceProvider from an
 * SbisThemedContext pulled from its provider. get() resolves the themed context on each call and
 * forwards it to the static resourceProvider. That static method also lets other code call the
 * module method with an explicit context. create() only constructs the factory. The module's
 * result must be non-null, or checkNotNullFromProvides throws a NullPointerException.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.edo.timeline.di.TimelineDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimelineDIModule_ResourceProviderFactory implements Factory<ResourceProvider> {
  private final TimelineDIModule module;

  private final Provider<SbisThemedContext> themedContextProvider;

  public TimelineDIModule_ResourceProviderFactory(TimelineDIModule module,
      Provider<SbisThemedContext> themedContextProvider) {
    this.module = module;
    this.themedContextProvider = themedContextProvider;
  }

  // Nothing is cached here, so each call asks the themed-context provider and the module again.
  @Override
  public ResourceProvider get() {
    return resourceProvider(module, themedContextProvider.get());
  }

  public static TimelineDIModule_ResourceProviderFactory create(TimelineDIModule module,
      Provider<SbisThemedContext> themedContextProvider) {
    return new TimelineDIModule_ResourceProviderFactory(module, themedContextProvider);
  }

  public static ResourceProvider resourceProvider(TimelineDIModule instance,
      SbisThemedContext themedContext) {
    return Preconditions.checkNotNullFromProvides(instance.resourceProvider(themedContext));
  }
}
