/*
 * Builds the work schedule screen's dependency graph from a fragment, a view factory and a host
 * view model. The public factory checks the three inputs and creates one component. The
 * component's initialize step links module-backed providers into a chain that ends at the
 * controller factory and an injector. Scoped providers keep their first value for the life of one
 * component, so the scroll helper, store factory, days-off use case, context and device are shared
 * by every call made on that component.
 */
package ru.gardetra.sbis.calendar.working_schedule.di;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.generated.Device;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase;
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStoreFactory;
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStoreFactory_Factory;
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleController_Factory;
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleFragment;
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleFragment_MembersInjector;
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleRouter;
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleView;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

import unnamed.AccessMarker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWorkScheduleComponent {
  private DaggerWorkScheduleComponent() {
  }

  // Returns a fresh Factory on each call; the factory holds no state, so callers may keep it or
  // discard it.
  public static WorkScheduleComponent.Factory factory() {
    return new Factory(null);
  }

  public static final class Factory implements WorkScheduleComponent.Factory {
    public Factory(AccessMarker marker0) {
      this();
    }

    /**
     * Each call builds an independent component with its own new WorkScheduleModule, so memoized
     * values such as the scroll helper are not shared between two components created by the same
     * factory.
     */
    @Override
    public WorkScheduleComponent create(Fragment fragment,
        Function1<? super View, ? extends WorkScheduleView> viewFactory,
        CalendarHostViewModel hostViewModel) {
      // A null argument fails here with a NullPointerException before any provider is built.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(hostViewModel);
      return new WorkScheduleComponentImpl(new WorkScheduleModule(), fragment, viewFactory, hostViewModel, null);
    }

    private Factory() {
    }
  }

  // Holds the providers for one screen instance; initialize fills the fields once, and after that
  // inject and injector only read them.
  public static final class WorkScheduleComponentImpl implements WorkScheduleComponent {
    private final WorkScheduleComponentImpl workScheduleComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<DaysOffUseCase> provideDaysOffUseCaseProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Device> provideDeviceTypeProvider;

    private Provider<CalendarHostViewModel> hostViewModelProvider;

    private Provider<WorkScheduleStoreFactory> workScheduleStoreFactoryProvider;

    private Provider<WorkScheduleRouter> provideRouterProvider;

    private WorkScheduleController_Factory workScheduleControllerProvider;

    private Provider<WorkScheduleComponent.Injector> injectorProvider;

    private Provider<ScrollHelper> provideScrollHelperProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<Function1<? super View, ? extends WorkScheduleView>> viewFactoryProvider;

    private WorkScheduleComponentImpl(WorkScheduleModule workScheduleModuleParam,
        Fragment fragmentParam, Function1<? super View, ? extends WorkScheduleView> viewFactoryParam,
        CalendarHostViewModel hostViewModelParam) {

      initialize(workScheduleModuleParam, fragmentParam, viewFactoryParam, hostViewModelParam);

    }

    /**
     * Entry point used by Factory.create; the marker argument is passed no further.
     */
    public WorkScheduleComponentImpl(WorkScheduleModule module, Fragment fragment,
        Function1 viewFactoryParam, CalendarHostViewModel hostViewModel,
        AccessMarker marker0) {
      this(module, fragment, viewFactoryParam, hostViewModel);
    }

    /**
     * Assignment order matters because each provider captures the fields it wraps when it is
     * created. fragmentProvider must be set before the scroll helper and context providers, the
     * context provider before the device provider, and the store, router and view providers before
     * the controller factory. Moving a line above its inputs would hand a null to its dependents.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WorkScheduleModule workScheduleModuleParam,
        final Fragment fragmentParam,
        final Function1<? super View, ? extends WorkScheduleView> viewFactoryParam,
        final CalendarHostViewModel hostViewModelParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck keeps the first result, so every inject call on this component receives the
      // same scroll helper.
      this.provideScrollHelperProvider = DoubleCheck.provider(WorkScheduleModule_ProvideScrollHelperFactory.create(workScheduleModuleParam, fragmentProvider));
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(WorkScheduleModule_ProvideStoreFactoryFactory.create(workScheduleModuleParam));
      this.provideDaysOffUseCaseProvider = DoubleCheck.provider(WorkScheduleModule_ProvideDaysOffUseCaseFactory.create(workScheduleModuleParam));
      this.provideContextProvider = DoubleCheck.provider(WorkScheduleModule_ProvideContextFactory.create(workScheduleModuleParam, fragmentProvider));
      this.provideDeviceTypeProvider = DoubleCheck.provider(WorkScheduleModule_ProvideDeviceTypeFactory.create(workScheduleModuleParam, provideContextProvider));
      this.hostViewModelProvider = InstanceFactory.create(hostViewModelParam);
      // This provider is left unscoped, so each get builds a new WorkScheduleStoreFactory from the
      // shared memoized inputs; the cast holds because InstanceFactory is a Factory.
      this.workScheduleStoreFactoryProvider = WorkScheduleStoreFactory_Factory.create(provideStoreFactoryProvider, provideDaysOffUseCaseProvider, provideDeviceTypeProvider, (dagger.internal.Factory) hostViewModelProvider);
      this.provideRouterProvider = DoubleCheck.provider(WorkScheduleModule_ProvideRouterFactory.create(workScheduleModuleParam));
      this.workScheduleControllerProvider = WorkScheduleController_Factory.create(viewFactoryProvider, workScheduleStoreFactoryProvider, provideRouterProvider);
      // The injector wraps the controller factory once, so injector() returns the same object
      // every time.
      this.injectorProvider = WorkScheduleComponent_Injector_Impl.createFactoryProvider(workScheduleControllerProvider);
    }

    @Override
    public void inject(WorkScheduleFragment fragment) {
      injectWorkScheduleFragment(fragment);
    }

    @Override
    public WorkScheduleComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Only the scroll helper is set on the fragment here; the controller is obtained separately
     * through injector().
     */
    private WorkScheduleFragment injectWorkScheduleFragment(WorkScheduleFragment instance) {
      WorkScheduleFragment_MembersInjector.injectScrollHelper(instance, provideScrollHelperProvider.get());
      return instance;
    }
  }
}
