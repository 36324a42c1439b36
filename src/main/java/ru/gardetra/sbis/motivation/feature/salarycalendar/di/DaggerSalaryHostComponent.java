/*
 * Wires the host screen of the salary calendar. The factory checks the fragment and the parent
 * component and passes them, with a new SalaryHostModule, to SalaryHostComponentImpl. Its
 * initialize step keeps only the bus from the parent and builds four memoized objects in
 * dependency order: a ViewModelProvider.Factory from the fragment and bus, the host view model
 * from that factory, a command runner, and a router built from the runner and the fragment. inject
 * places the view model into the fragment, and getRouter exposes the router.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.motivation.di.MotivationComponent;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostFragment;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostFragment_MembersInjector;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostViewModel;
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSalaryHostComponent {
  private DaggerSalaryHostComponent() {
  }

  // Each create call on a new factory gives an independent component, so its memoized router and
  // view model are not shared with other host screens.
  public static SalaryHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SalaryHostComponent.Factory {
    @Override
    public SalaryHostComponent create(SalaryCalendarHostFragment fragment,
        MotivationComponent motivationComponent) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(motivationComponent);
      // The implementation does not store the parent component; only its bus survives, inside
      // BusProvider.
      return new SalaryHostComponentImpl(new SalaryHostModule(), motivationComponent, fragment);
    }

    private Factory() {
    }
  }

  public static final class SalaryHostComponentImpl implements SalaryHostComponent {
    private final SalaryHostComponentImpl salaryHostComponentImpl = this;

    private Provider<SalaryCalendarHostFragment> fragmentProvider;

    private Provider<RxBus> busProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    private Provider<SalaryCalendarHostViewModel> provideViewModelProvider;

    private Provider<BaseCommandRunner<Lifecycle>> provideCommandRunnerProvider;

    private Provider<MotivationRouter> provideRouterProvider;

    private SalaryHostComponentImpl(SalaryHostModule salaryHostModuleParam,
        MotivationComponent motivationComponentParam, SalaryCalendarHostFragment fragmentParam) {
      initialize(salaryHostModuleParam, motivationComponentParam, fragmentParam);
    }

    /**
     * Each provider must be assigned before the factory that captures it; there is no cycle here,
     * so no deferred provider is needed, and nothing is built until a get call.
     */
    private void initialize(final SalaryHostModule salaryHostModuleParam,
        final MotivationComponent motivationComponentParam,
        final SalaryCalendarHostFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.busProvider = new BusProvider(motivationComponentParam);
      this.provideViewModelFactoryProvider = DoubleCheck.provider(SalaryHostModule_ProvideViewModelFactoryFactory.create(salaryHostModuleParam, fragmentProvider, busProvider));
      this.provideViewModelProvider = DoubleCheck.provider(SalaryHostModule_ProvideViewModelFactory.create(salaryHostModuleParam, fragmentProvider, provideViewModelFactoryProvider));
      this.provideCommandRunnerProvider = DoubleCheck.provider(SalaryHostModule_ProvideCommandRunnerFactory.create(salaryHostModuleParam));
      this.provideRouterProvider = DoubleCheck.provider(SalaryHostModule_ProvideRouterFactory.create(salaryHostModuleParam, provideCommandRunnerProvider, fragmentProvider));
    }

    @Override
    public void inject(SalaryCalendarHostFragment fragment) {
      injectSalaryCalendarHostFragment(fragment);
    }

    @Override
    public MotivationRouter getRouter() {
      // Memoized: every call on one component returns the same router, built on first use from the
      // shared command runner and the fragment.
      return provideRouterProvider.get();
    }

    private SalaryCalendarHostFragment injectSalaryCalendarHostFragment(
        SalaryCalendarHostFragment instance) {
      // Injects the memoized view model, so repeated injection through one component reuses the
      // same instance.
      SalaryCalendarHostFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Uncached bridge from the parent's bus() to a Provider; each get asks the parent again and
     * throws NullPointerException if it returns null.
     */
    public static final class BusProvider implements Provider<RxBus> {
      private final MotivationComponent motivationComponent;

      public BusProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public RxBus get() {
        return checkNotNullFromComponent(motivationComponent.bus());
      }
    }
  }
}
