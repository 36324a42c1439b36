/*
 * Creates the UriWrapperImpl helper from the Application by calling
 * HostFragmentModule.provideUriHelper. get() reads the Application from its provider and routes
 * through the static provideUriHelper. That method throws NullPointerException if the module
 * returns null.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapperImpl;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
public final class HostFragmentModule_ProvideUriHelperFactory implements Factory<UriWrapperImpl> {
  private final HostFragmentModule module;

  /**
   * Typed as Application although named context, so only an Application binding satisfies it, not
   * just any Context.
   */
  private final Provider<Application> contextProvider;

  public HostFragmentModule_ProvideUriHelperFactory(HostFragmentModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UriWrapperImpl get() {
    // Each call resolves the Application and calls the module again; the factory holds no instance
    // of the helper.
    return provideUriHelper(module, contextProvider.get());
  }

  public static HostFragmentModule_ProvideUriHelperFactory create(HostFragmentModule module,
      Provider<Application> contextProvider) {
    return new HostFragmentModule_ProvideUriHelperFactory(module, contextProvider);
  }

  public static UriWrapperImpl provideUriHelper(HostFragmentModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUriHelper(context));
  }
}
