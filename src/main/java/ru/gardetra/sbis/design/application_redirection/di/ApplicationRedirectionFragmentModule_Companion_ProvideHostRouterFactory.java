/*
 * Supplies the HostRouter for the fragment scope by calling the module companion. The factory has
 * no state, so create always hands back the one InstanceHolder instance. The component's
 * DoubleCheck wrapper then makes sure each component asks the companion for a router only once.
 */
package ru.gardetra.sbis.design.application_redirection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.application_redirection.view.host.HostRouter;

@ScopeMetadata("ru.gardetra.sbis.design.application_redirection.di.ApplicationRedirectionFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationRedirectionFragmentModule_Companion_ProvideHostRouterFactory implements Factory<HostRouter> {
  @Override
  public HostRouter get() {
    return provideHostRouter();
  }

  public static ApplicationRedirectionFragmentModule_Companion_ProvideHostRouterFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static HostRouter provideHostRouter() {
    // A null router throws a NullPointerException here instead of being handed to HostController.
    return Preconditions.checkNotNullFromProvides(ApplicationRedirectionFragmentModule.Companion.provideHostRouter());
  }

  public static final class InstanceHolder {
    private static final ApplicationRedirectionFragmentModule_Companion_ProvideHostRouterFactory INSTANCE = new ApplicationRedirectionFragmentModule_Companion_ProvideHostRouterFactory();

    private InstanceHolder() {
    }
  }
}
