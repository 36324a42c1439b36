/*
 * Builds a per-screen graph that yields a ChangeLanguagePresenter from a parent LanguageComponent
 * plus two runtime values, a string and a boolean flag. factory().create validates the inputs and
 * constructs ChangeLanguageComponentImpl with a fresh ChangeLanguageModule; initialize wraps the
 * values as constant providers, bridges the language and restart interactors from the parent, and
 * feeds all four into the presenter factory. The presenter is cached, so getPresenter returns one
 * instance for the life of a component, and each create call gives a new component with its own
 * presenter.
 */
package ru.gardetra.sbis.language.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.language.di.LanguageComponent;
import ru.gardetra.sbis.language.domain.LanguageInteractor;
import ru.gardetra.sbis.language.domain.RestartInteractor;
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChangeLanguageComponent {
  private DaggerChangeLanguageComponent() {
  }

  // Each call returns a new Factory; it holds no state, so one instance can create any number of
  // components.
  public static ChangeLanguageComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ChangeLanguageComponent.Factory {
    private Factory() {
    }

    @Override
    public ChangeLanguageComponent create(String demoApplication,
        LanguageComponent languageComponent, boolean withEnabled) {
      // A null string or parent component throws NullPointerException; withEnabled is a primitive
      // autoboxed for this check, so that check cannot fail.
      Preconditions.checkNotNull(demoApplication);
      Preconditions.checkNotNull(languageComponent);
      Preconditions.checkNotNull(withEnabled);
      // A new module is made for every component and cannot be supplied from outside.
      return new ChangeLanguageComponentImpl(new ChangeLanguageModule(), languageComponent, demoApplication, withEnabled);
    }
  }

  public static final class ChangeLanguageComponentImpl implements ChangeLanguageComponent {
    private final ChangeLanguageComponentImpl changeLanguageComponentImpl = this;

    private Provider<String> demoApplicationProvider;

    private Provider<LanguageInteractor> getInteractorProvider;

    private Provider<Boolean> withEnabledProvider;

    private Provider<RestartInteractor> getRestartInteractorProvider;

    private Provider<ChangeLanguagePresenter> providePresenterProvider;

    /**
     * The flag arrives boxed as Boolean because InstanceFactory wraps objects, not primitives.
     */
    private ChangeLanguageComponentImpl(ChangeLanguageModule changeLanguageModuleParam,
        LanguageComponent languageComponentParam, String demoApplication, Boolean withEnabled) {
      initialize(changeLanguageModuleParam, languageComponentParam, demoApplication, withEnabled);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangeLanguageModule changeLanguageModuleParam,
        final LanguageComponent languageComponentParam, final String demoApplication,
        final Boolean withEnabled) {
      this.demoApplicationProvider = InstanceFactory.create(demoApplication);
      // Bridge providers call the parent on each get; because the parent caches its interactors,
      // the presenter receives the parent's shared instances, not copies.
      this.getInteractorProvider = new GetInteractorProvider(languageComponentParam);
      this.withEnabledProvider = InstanceFactory.create(withEnabled);
      this.getRestartInteractorProvider = new GetRestartInteractorProvider(languageComponentParam);
      // Must run after the four input providers above are assigned; the presenter itself is built
      // only on the first getPresenter call.
      this.providePresenterProvider = DoubleCheck.provider(ChangeLanguageModule_ProvidePresenterFactory.create(changeLanguageModuleParam, demoApplicationProvider, getInteractorProvider, withEnabledProvider, getRestartInteractorProvider));
    }

    @Override
    public ChangeLanguagePresenter getPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Forwards to the parent component; a null interactor from it throws NullPointerException
     * rather than reaching the presenter.
     */
    public static final class GetInteractorProvider implements Provider<LanguageInteractor> {
      private final LanguageComponent languageComponent;

      public GetInteractorProvider(LanguageComponent languageComponent) {
        this.languageComponent = languageComponent;
      }

      @Override
      public LanguageInteractor get() {
        return Preconditions.checkNotNullFromComponent(languageComponent.getInteractor());
      }
    }

    public static final class GetRestartInteractorProvider implements Provider<RestartInteractor> {
      private final LanguageComponent languageComponent;

      public GetRestartInteractorProvider(LanguageComponent languageComponent) {
        this.languageComponent = languageComponent;
      }

      @Override
      public RestartInteractor get() {
        return Preconditions.checkNotNullFromComponent(languageComponent.getRestartInteractor());
      }
    }
  }
}
