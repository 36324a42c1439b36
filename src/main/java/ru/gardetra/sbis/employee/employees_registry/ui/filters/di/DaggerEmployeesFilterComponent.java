/*
 * Wires the employees filter screen. A Builder collects a required parent EmployeesComponent and
 * an optional EmployeesFilterModule, then creates EmployeesFilterComponentImpl, which builds its
 * providers once in initialize. The list adapter and the presenter are wrapped in DoubleCheck, so
 * each component instance hands out one adapter and one presenter. The interactor and settings
 * come from the parent component through two small providers. inject puts the cached adapter into
 * a fragment, and getPresenter returns the cached presenter, creating it from the parent's
 * interactor and settings on the first call.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesInteractor;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesSettings;
import ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesComponent;
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterContract;
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterFragment;
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterFragment_MembersInjector;
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterListAdapter;

@DaggerGenerated
public final class DaggerEmployeesFilterComponent {
  private DaggerEmployeesFilterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class EmployeesFilterComponentImpl implements EmployeesFilterComponent {
    private final EmployeesFilterComponentImpl employeesFilterComponentImpl = this;

    private Provider<EmployeesFilterListAdapter> provideEmployeesFilterListAdapterProvider;

    private Provider<EmployeesInteractor> getEmployeesInteractorProvider;

    private Provider<EmployeesSettings> getEmployeesSettingsProvider;

    private Provider<EmployeesFilterContract.Presenter> providePresenterProvider;

    private EmployeesFilterComponentImpl(EmployeesFilterModule employeesFilterModuleParam,
        EmployeesComponent employeesComponentParam) {

      initialize(employeesFilterModuleParam, employeesComponentParam);

    }

    private void initialize(final EmployeesFilterModule employeesFilterModuleParam,
        final EmployeesComponent employeesComponentParam) {
      // DoubleCheck memoizes the first result with thread-safe locking, so every inject call on
      // this component gets the same adapter instance.
      this.provideEmployeesFilterListAdapterProvider = DoubleCheck.provider(EmployeesFilterModule_ProvideEmployeesFilterListAdapterFactory.create(employeesFilterModuleParam));
      this.getEmployeesInteractorProvider = new GetEmployeesInteractorProvider(employeesComponentParam);
      this.getEmployeesSettingsProvider = new GetEmployeesSettingsProvider(employeesComponentParam);
      // This must run after the two parent providers are assigned, because create stores the
      // references passed at this moment. Reordering would store nulls that fail on the first
      // getPresenter.
      this.providePresenterProvider = DoubleCheck.provider(EmployeesFilterModule_ProvidePresenterFactory.create(employeesFilterModuleParam, getEmployeesInteractorProvider, getEmployeesSettingsProvider));
    }

    @Override
    public void inject(EmployeesFilterFragment fragment) {
      injectEmployeesFilterFragment(fragment);
    }

    private EmployeesFilterFragment injectEmployeesFilterFragment(EmployeesFilterFragment instance) {
      // The static injector is called directly with the cached adapter, so re-injecting a
      // recreated fragment reuses the adapter built for the first one.
      EmployeesFilterFragment_MembersInjector.injectSetAdapter(instance, provideEmployeesFilterListAdapterProvider.get());
      return instance;
    }

    @Override
    public EmployeesFilterContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    public static final class GetEmployeesInteractorProvider implements Provider<EmployeesInteractor> {
      private final EmployeesComponent employeesComponent;

      public GetEmployeesInteractorProvider(EmployeesComponent employeesComponent) {
        this.employeesComponent = employeesComponent;
      }

      @Override
      public EmployeesInteractor get() {
        // Nothing is cached here; the parent is asked each time, and a null return throws
        // NullPointerException. In this component only the presenter's creation reaches this
        // provider.
        return Preconditions.checkNotNullFromComponent(employeesComponent.getEmployeesInteractor());
      }
    }

    public static final class GetEmployeesSettingsProvider implements Provider<EmployeesSettings> {
      private final EmployeesComponent employeesComponent;

      public GetEmployeesSettingsProvider(EmployeesComponent employeesComponent) {
        this.employeesComponent = employeesComponent;
      }

      @Override
      public EmployeesSettings get() {
        return Preconditions.checkNotNullFromComponent(employeesComponent.getEmployeesSettings());
      }
    }
  }

  public static final class Builder {
    private EmployeesComponent employeesComponent;

    private EmployeesFilterModule employeesFilterModule;

    private Builder() {
    }

    public EmployeesFilterComponent build() {
      // When no module was supplied, a module built with its no-argument constructor is used, so
      // callers only need to set the parent component.
      if (employeesFilterModule == null) {
        this.employeesFilterModule = new EmployeesFilterModule();
      }
      // Throws IllegalStateException if employeesComponent was never set.
      Preconditions.checkBuilderRequirement(employeesComponent, EmployeesComponent.class);
      return new EmployeesFilterComponentImpl(employeesFilterModule, employeesComponent);
    }

    public Builder employeesComponent(
        EmployeesComponent employeesComponent) {
      // Null arguments are rejected with NullPointerException when they are set, not later at
      // build.
      this.employeesComponent = Preconditions.checkNotNull(employeesComponent);
      return this;
    }

    public Builder employeesFilterModule(
        EmployeesFilterModule employeesFilterModule) {
      this.employeesFilterModule = Preconditions.checkNotNull(employeesFilterModule);
      return this;
    }
  }
}
