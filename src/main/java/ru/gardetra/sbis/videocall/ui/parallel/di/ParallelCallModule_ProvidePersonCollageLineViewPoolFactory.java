/*
 * Dagger factory for PersonCollageLineViewPool. get() reads the SbisThemedContext from its
 * provider and passes it to the module's providePersonCollageLineViewPool through the static
 * helper. The helper throws a NullPointerException if the module returns null. No scope is
 * recorded, so each get() creates a new pool.
 */
package ru.gardetra.sbis.videocall.ui.parallel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParallelCallModule_ProvidePersonCollageLineViewPoolFactory implements Factory<PersonCollageLineViewPool> {
  private final ParallelCallModule module;

  // The themed context is not fetched until get() runs, and it is fetched again on every call.
  private final Provider<SbisThemedContext> themedContextProvider;

  public ParallelCallModule_ProvidePersonCollageLineViewPoolFactory(ParallelCallModule module,
      Provider<SbisThemedContext> themedContextProvider) {
    this.module = module;
    this.themedContextProvider = themedContextProvider;
  }

  @Override
  public PersonCollageLineViewPool get() {
    return providePersonCollageLineViewPool(module, themedContextProvider.get());
  }

  public static ParallelCallModule_ProvidePersonCollageLineViewPoolFactory create(
      ParallelCallModule module, Provider<SbisThemedContext> themedContextProvider) {
    return new ParallelCallModule_ProvidePersonCollageLineViewPoolFactory(module, themedContextProvider);
  }

  public static PersonCollageLineViewPool providePersonCollageLineViewPool(
      ParallelCallModule instance, SbisThemedContext themedContext) {
    // Callers that already hold a themed context can build the pool with this helper, without a
    // factory instance.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCollageLineViewPool(themedContext));
  }
}
