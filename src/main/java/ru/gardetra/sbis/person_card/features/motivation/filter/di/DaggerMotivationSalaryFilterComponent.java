/*
 * Builds the object graph for the motivation salary filter screen on top of a parent component
 * that supplies the Android Context. The factory creates one component per call. Its initialize
 * step chains providers from context to resource provider to mapper to presenter, while the
 * adapter and visibility dispatcher stand on their own. Callers read the presenter through
 * getPresenter, and inject fills a fragment's adapter and dispatcher fields.
 */
package ru.gardetra.sbis.person_card.features.motivation.filter.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent;
import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterAdapter;
import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterContract;
import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterFragment;
import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterFragment_MembersInjector;
import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMotivationSalaryFilterComponent {
  private DaggerMotivationSalaryFilterComponent() {
  }

  public static MotivationSalaryFilterComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MotivationSalaryFilterComponent.Factory {
    @Override
    public MotivationSalaryFilterComponent create(EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
      // Fails fast with a NullPointerException on a null parent, before any provider is wired.
      Preconditions.checkNotNull(employeeCommonSingletonComponent);
      // Each call builds a fresh module and component, so cached objects are shared only within
      // one component and never across calls to create.
      return new MotivationSalaryFilterComponentImpl(new MotivationSalaryFilterModule(), employeeCommonSingletonComponent);
    }
  }

  public static final class MotivationSalaryFilterComponentImpl implements MotivationSalaryFilterComponent {
    private final MotivationSalaryFilterComponentImpl motivationSalaryFilterComponentImpl = this;

    private Provider<Context> getContextProvider;

    /**
     * This provider is not wrapped in DoubleCheck, so it does no caching of its own. Here only the
     * cached mapper uses it, so it is asked at most once per component.
     */
    private Provider<ResourceProvider> resourceProvider;

    private Provider<MotivationSalaryFilterMapper> provideMotivationSalaryFilterMapperProvider;

    private Provider<MotivationSalaryFilterContract.Presenter> provideMotivationSalaryFilterContractPresenterProvider;

    private Provider<MotivationSalaryFilterAdapter> provideMotivationSalaryFilterAdapterProvider;

    private Provider<RecyclerViewVisibilityDispatcher> provideRecyclerViewVisibilityDispatcherProvider;

    private MotivationSalaryFilterComponentImpl(MotivationSalaryFilterModule motivationSalaryFilterModuleParam, EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {

      initialize(motivationSalaryFilterModuleParam, employeeCommonSingletonComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MotivationSalaryFilterModule motivationSalaryFilterModuleParam,
        final EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {
      // Order matters: each factory below captures the provider fields assigned before it. Moving
      // a line above its dependency would pass a null provider into that factory, which then fails
      // on its first get.
      this.getContextProvider = new MotivationSalaryFilterComponentImpl.GetContextProvider(employeeCommonSingletonComponentParam);
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      // DoubleCheck keeps the first result, so the mapper, presenter, adapter and dispatcher are
      // each built at most once per component, on first request rather than here.
      this.provideMotivationSalaryFilterMapperProvider = DoubleCheck.provider(MotivationSalaryFilterModule_ProvideMotivationSalaryFilterMapperFactory.create(motivationSalaryFilterModuleParam, resourceProvider));
      // The presenter receives the same cached mapper instance through this provider.
      this.provideMotivationSalaryFilterContractPresenterProvider = DoubleCheck.provider(MotivationSalaryFilterModule_ProvideMotivationSalaryFilterContractPresenterFactory.create(motivationSalaryFilterModuleParam, provideMotivationSalaryFilterMapperProvider));
      this.provideMotivationSalaryFilterAdapterProvider = DoubleCheck.provider(MotivationSalaryFilterModule_ProvideMotivationSalaryFilterAdapterFactory.create(motivationSalaryFilterModuleParam));
      this.provideRecyclerViewVisibilityDispatcherProvider = DoubleCheck.provider(MotivationSalaryFilterModule_ProvideRecyclerViewVisibilityDispatcherFactory.create(motivationSalaryFilterModuleParam));
    }

    @Override
    public javax.inject.Provider<MotivationSalaryFilterContract.Presenter> getPresenter() {
      // Returns the cached provider itself, so every get() on it yields the one presenter held by
      // this component.
      return provideMotivationSalaryFilterContractPresenterProvider;
    }

    @Override
    public void inject(MotivationSalaryFilterFragment fragment) {
      injectMotivationSalaryFilterFragment(fragment);
    }

    private MotivationSalaryFilterFragment injectMotivationSalaryFilterFragment(
        MotivationSalaryFilterFragment instance) {
      // Only the adapter and dispatcher are set on the fragment, while the presenter is read
      // through getPresenter instead. Injecting again with the same component hands over the same
      // adapter and dispatcher instances.
      MotivationSalaryFilterFragment_MembersInjector.injectAdapter(instance, provideMotivationSalaryFilterAdapterProvider.get());
      MotivationSalaryFilterFragment_MembersInjector.injectRecyclerViewVisibilityDispatcher(instance, provideRecyclerViewVisibilityDispatcherProvider.get());
      return instance;
    }

    /**
     * Adapts the parent component's getContext into a provider. The context is read on each get
     * rather than captured at construction.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetContextProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
      }

      @Override
      public Context get() {
        // Throws a NullPointerException if the parent returns a null context, which shows up when
        // the resource provider is first built.
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getContext());
      }
    }
  }
}
