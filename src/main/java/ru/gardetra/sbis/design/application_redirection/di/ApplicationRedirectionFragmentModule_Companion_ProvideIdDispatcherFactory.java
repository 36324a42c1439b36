/*
 * Supplies a CoroutineDispatcher from the module companion to the fragment scope. HostController
 * receives it through the component's DoubleCheck-wrapped provider, so every controller built by
 * one component shares a single dispatcher.
 */
package ru.gardetra.sbis.design.application_redirection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("ru.gardetra.sbis.design.application_redirection.di.ApplicationRedirectionFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationRedirectionFragmentModule_Companion_ProvideIdDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIdDispatcher();
  }

  public static ApplicationRedirectionFragmentModule_Companion_ProvideIdDispatcherFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIdDispatcher() {
    // A null dispatcher throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ApplicationRedirectionFragmentModule.Companion.provideIdDispatcher());
  }

  public static final class InstanceHolder {
    /**
     * Holds no fields, so sharing a single instance across all components changes nothing.
     */
    private static final ApplicationRedirectionFragmentModule_Companion_ProvideIdDispatcherFactory INSTANCE = new ApplicationRedirectionFragmentModule_Companion_ProvideIdDispatcherFactory();

    private InstanceHolder() {
    }
  }
}
