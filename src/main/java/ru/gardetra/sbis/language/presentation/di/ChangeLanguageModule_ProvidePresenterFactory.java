/*
 * Supplies ChangeLanguagePresenter by calling ChangeLanguageModule.providePresenter with a demo
 * application name, a LanguageInteractor, a withEnabled flag and a RestartInteractor. get()
 * resolves the four providers on each call and delegates to the static providePresenter. That
 * method passes the values to the module method and rejects a null result.
 */
package ru.gardetra.sbis.language.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.language.domain.LanguageInteractor;
import ru.gardetra.sbis.language.domain.RestartInteractor;
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter;

@ScopeMetadata("ru.gardetra.sbis.language.presentation.di.ChangeLanguageScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeLanguageModule_ProvidePresenterFactory implements Factory<ChangeLanguagePresenter> {
  private final ChangeLanguageModule module;

  private final Provider<String> demoApplicationProvider;

  private final Provider<LanguageInteractor> interactorProvider;

  // The boxed Boolean from this provider is unboxed when get() passes it to providePresenter's
  // boolean parameter, so a null value throws NullPointerException.
  private final Provider<Boolean> withEnabledProvider;

  private final Provider<RestartInteractor> restartInteractorProvider;

  public ChangeLanguageModule_ProvidePresenterFactory(ChangeLanguageModule module,
      Provider<String> demoApplicationProvider, Provider<LanguageInteractor> interactorProvider,
      Provider<Boolean> withEnabledProvider, Provider<RestartInteractor> restartInteractorProvider) {
    this.module = module;
    this.demoApplicationProvider = demoApplicationProvider;
    this.interactorProvider = interactorProvider;
    this.withEnabledProvider = withEnabledProvider;
    this.restartInteractorProvider = restartInteractorProvider;
  }

  @Override
  public ChangeLanguagePresenter get() {
    // Each call resolves fresh values and asks the module again, and this factory keeps no
    // presenter.
    return providePresenter(module, demoApplicationProvider.get(), interactorProvider.get(), withEnabledProvider.get(), restartInteractorProvider.get());
  }

  public static ChangeLanguageModule_ProvidePresenterFactory create(ChangeLanguageModule module,
      Provider<String> demoApplicationProvider, Provider<LanguageInteractor> interactorProvider,
      Provider<Boolean> withEnabledProvider, Provider<RestartInteractor> restartInteractorProvider) {
    // Only stores the module and the providers. No presenter is built until get() is called.
    return new ChangeLanguageModule_ProvidePresenterFactory(module, demoApplicationProvider, interactorProvider, withEnabledProvider, restartInteractorProvider);
  }

  public static ChangeLanguagePresenter providePresenter(ChangeLanguageModule instance,
      String demoApplication, LanguageInteractor interactor, boolean withEnabled,
      RestartInteractor restartInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(demoApplication, interactor, withEnabled, restartInteractor));
  }
}
