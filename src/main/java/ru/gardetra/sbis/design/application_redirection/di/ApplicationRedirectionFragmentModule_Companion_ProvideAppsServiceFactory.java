/*
 * Supplies the AppsService for the fragment scope through the module companion. Unlike its sibling
 * factories it applies no null check, so the result is marked @Nullable and consumers must allow
 * for null. The factory has no fields, so one shared instance serves every component.
 */
package ru.gardetra.sbis.design.application_redirection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.apps_service_decl.AppsService;

@ScopeMetadata("ru.gardetra.sbis.design.application_redirection.di.ApplicationRedirectionFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationRedirectionFragmentModule_Companion_ProvideAppsServiceFactory implements Factory<AppsService> {
  @Override
  @Nullable
  public AppsService get() {
    return provideAppsService();
  }

  public static ApplicationRedirectionFragmentModule_Companion_ProvideAppsServiceFactory create(
      ) {
    // The holder class loads on first access, so the single instance is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  @Nullable
  public static AppsService provideAppsService() {
    return ApplicationRedirectionFragmentModule.Companion.provideAppsService();
  }

  public static final class InstanceHolder {
    private static final ApplicationRedirectionFragmentModule_Companion_ProvideAppsServiceFactory INSTANCE = new ApplicationRedirectionFragmentModule_Companion_ProvideAppsServiceFactory();

    private InstanceHolder() {
    }
  }
}
