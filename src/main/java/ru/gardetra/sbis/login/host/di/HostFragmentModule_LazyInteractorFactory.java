/*
 * Provides a kotlin.Lazy<AuthInteractor> under HostScope metadata by delegating to
 * HostFragmentModule.lazyInteractor. get() first resolves an AuthInteractor from its provider and
 * only then passes it to the module method. The interactor is therefore obtained when the Lazy is
 * provided, not when it is first read.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.login.service.AuthInteractor;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
public final class HostFragmentModule_LazyInteractorFactory implements Factory<Lazy<AuthInteractor>> {
  /**
   * Module object on which lazyInteractor is invoked.
   */
  private final HostFragmentModule module;

  private final Provider<AuthInteractor> interactorProvider;

  public HostFragmentModule_LazyInteractorFactory(HostFragmentModule module,
      Provider<AuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Lazy<AuthInteractor> get() {
    // interactorProvider.get() runs here, before the Lazy exists, so any cost or failure of
    // building the interactor happens at this call.
    return lazyInteractor(module, interactorProvider.get());
  }

  public static HostFragmentModule_LazyInteractorFactory create(HostFragmentModule module,
      Provider<AuthInteractor> interactorProvider) {
    return new HostFragmentModule_LazyInteractorFactory(module, interactorProvider);
  }

  public static Lazy<AuthInteractor> lazyInteractor(HostFragmentModule instance,
      AuthInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.lazyInteractor(interactor));
  }
}
