/*
 * Builds the object graph for the salary master container screen on top of a parent
 * MotivationComponent. Callers get a Factory from factory(), and its create method checks the
 * parent and builds a component with a fresh SalaryMasterContainerModule. The component wires its
 * providers once, in initialize, during construction. The bus and tablet providers ask the parent
 * again on every request. The view model provider memoizes its result, so inject and getViewModel
 * hand out the same view model for the life of one component instance.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.motivation.di.MotivationComponent;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryMasterContainerFragment;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryMasterContainerFragment_MembersInjector;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryMasterContainerViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSalaryMasterContainerComponent {
  // Not instantiable, so factory() is the only way in.
  private DaggerSalaryMasterContainerComponent() {
  }

  public static SalaryMasterContainerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SalaryMasterContainerComponent.Factory {
    private Factory() {
    }

    @Override
    public SalaryMasterContainerComponent create(MotivationComponent motivationComponent) {
      // A null parent fails here with a NullPointerException, before any provider captures it.
      Preconditions.checkNotNull(motivationComponent);
      // Every create call makes a new module and a new component, so two components never share a
      // view model.
      return new SalaryMasterContainerComponentImpl(new SalaryMasterContainerModule(), motivationComponent);
    }
  }

  public static final class SalaryMasterContainerComponentImpl implements SalaryMasterContainerComponent {
    private final MotivationComponent motivationComponent;

    private final SalaryMasterContainerComponentImpl salaryMasterContainerComponentImpl = this;

    private Provider<RxBus> busProvider;

    private Provider<Boolean> isTabletProvider;

    private Provider<SalaryMasterContainerViewModel> provideViewModelProvider;

    private SalaryMasterContainerComponentImpl(SalaryMasterContainerModule salaryMasterContainerModuleParam,
        MotivationComponent motivationComponentParam) {
      this.motivationComponent = motivationComponentParam;
      // Runs inside the constructor, so every provider field is set before inject, getViewModel or
      // isTablet can be called.
      initialize(salaryMasterContainerModuleParam, motivationComponentParam);

    }

    private void initialize(final SalaryMasterContainerModule salaryMasterContainerModuleParam,
        final MotivationComponent motivationComponentParam) {
      // These two adapters hold no value of their own and delegate to the parent on each get, so
      // changes on the parent side are visible to later calls.
      this.busProvider = new BusProvider(motivationComponentParam);
      this.isTabletProvider = new IsTabletProvider(motivationComponentParam);
      // DoubleCheck makes the first get call the module's provideViewModel with the current bus
      // and tablet flag, then returns that same instance on every later get, across threads.
      this.provideViewModelProvider = DoubleCheck.provider(SalaryMasterContainerModule_ProvideViewModelFactory.create(salaryMasterContainerModuleParam, busProvider, isTabletProvider));
    }

    @Override
    public void inject(SalaryMasterContainerFragment fragment) {
      injectSalaryMasterContainerFragment(fragment);
    }

    @Override
    public SalaryMasterContainerViewModel getViewModel() {
      return provideViewModelProvider.get();
    }

    @Override
    public boolean isTablet() {
      // Reads the parent directly rather than going through isTabletProvider, with the same
      // result.
      return motivationComponent.isTablet();
    }

    private SalaryMasterContainerFragment injectSalaryMasterContainerFragment(
        SalaryMasterContainerFragment instance) {
      // Uses the memoized provider, so the fragment's view model is the same object getViewModel
      // returns.
      SalaryMasterContainerFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    public static final class BusProvider implements Provider<RxBus> {
      private final MotivationComponent motivationComponent;

      public BusProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public RxBus get() {
        // If the parent's bus() returns null, this throws a NullPointerException instead of
        // passing null into the view model.
        return Preconditions.checkNotNullFromComponent(motivationComponent.bus());
      }
    }

    public static final class IsTabletProvider implements Provider<Boolean> {
      private final MotivationComponent motivationComponent;

      public IsTabletProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public Boolean get() {
        // The parent's value is boxed into a Boolean, so this provider never yields null.
        return motivationComponent.isTablet();
      }
    }
  }
}
