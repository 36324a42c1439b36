/*
 * Builds a PersonAvatarPrefetchHelper from the module and a Context. The ThemeRepository factory
 * in this package takes this helper as one of its inputs, so this binding has to be resolvable
 * wherever a ThemeRepository is built.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvidePersonAvatarPrefetchHelper$communicator_common_releaseFactory implements Factory<PersonAvatarPrefetchHelper> {
  private final CommunicatorCommonModule module;

  // The Context is supplied under the field name appContextProvider, and it is read anew on every
  // get().
  private final Provider<Context> appContextProvider;

  public CommunicatorCommonModule_ProvidePersonAvatarPrefetchHelper$communicator_common_releaseFactory(
      CommunicatorCommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PersonAvatarPrefetchHelper get() {
    // One Context lookup and one module call per invocation; no helper is retained by this class.
    return providePersonAvatarPrefetchHelper$communicator_common_release(module, appContextProvider.get());
  }

  public static CommunicatorCommonModule_ProvidePersonAvatarPrefetchHelper$communicator_common_releaseFactory create(
      CommunicatorCommonModule module,
      Provider<Context> appContextProvider) {
    return new CommunicatorCommonModule_ProvidePersonAvatarPrefetchHelper$communicator_common_releaseFactory(module, appContextProvider);
  }

  public static PersonAvatarPrefetchHelper providePersonAvatarPrefetchHelper$communicator_common_release(
      CommunicatorCommonModule instance,
      Context appContext) {
    // Callable directly with an already resolved Context. A null from the module ends in
    // NullPointerException rather than a null helper.
    return Preconditions.checkNotNullFromProvides(instance.providePersonAvatarPrefetchHelper$communicator_common_release(appContext));
  }
}
