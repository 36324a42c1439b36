/*
 * Builds the violation singleton component from a common singleton component and a violation
 * dependency, and serves their objects through one interface. Factory.create rejects null inputs,
 * makes a new ViolationSingletonModule and passes all three to ViolationSingletonComponentImpl.
 * The constructor wraps the module's violation manager factory in DoubleCheck, so the manager
 * provider is made once per component and reused after that. Most getters forward to the common
 * component or the dependency and throw NullPointerException if those return null, while
 * getDependency returns the dependency as it was given.
 */
package ru.gardetra.sbis.schedulecontrol.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.schedule_control.generated.ViolationManager;
import ru.gardetra.sbis.schedulecontrol.contract.ViolationDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerViolationSingletonComponent {
  private DaggerViolationSingletonComponent() {
  }

  // Only way to get a component, since the outer constructor is private; each call returns a new
  // Factory with no state.
  public static ViolationSingletonComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ViolationSingletonComponent.Factory {
    @Override
    public ViolationSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        ViolationDependency violationDependency) {
      // A null input fails here, at creation, instead of at the first getter call that would use
      // it.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(violationDependency);
      // Each create call makes its own module and implementation, so two components never share a
      // cached violation manager provider.
      return new ViolationSingletonComponentImpl(new ViolationSingletonModule(), commonSingletonComponent, violationDependency);
    }
  }

  private static final class ViolationSingletonComponentImpl implements ViolationSingletonComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final ViolationDependency violationDependency;

    private final ViolationSingletonComponentImpl violationSingletonComponentImpl = this;

    /**
     * Holds the DoubleCheck wrapper set in initialize; it stays null until the constructor
     * finishes.
     */
    private Provider<DependencyProvider<ViolationManager>> provideViolationManager$schedule_control_releaseProvider;

    private ViolationSingletonComponentImpl(ViolationSingletonModule violationSingletonModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        ViolationDependency violationDependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.violationDependency = violationDependencyParam;
      // Has to run inside the constructor, because getViolationService calls get on this field and
      // would fail if it were still null.
      initialize(violationSingletonModuleParam, commonSingletonComponentParam, violationDependencyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViolationSingletonModule violationSingletonModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final ViolationDependency violationDependencyParam) {
      // DoubleCheck calls the module's provide method on the first get and keeps the result. For
      // example, two calls to getViolationService on one component return the same
      // DependencyProvider instance.
      this.provideViolationManager$schedule_control_releaseProvider = DoubleCheck.provider(ViolationSingletonModule_ProvideViolationManager$schedule_control_releaseFactory.create(violationSingletonModuleParam));
    }

    @Override
    public StringProvider getStringProvider() {
      // checkNotNullFromComponent throws NullPointerException if the common component returns
      // null, so a null is never passed on to callers; the other forwarding getters do the same.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getStringProvider());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper() {
      return Preconditions.checkNotNullFromComponent(violationDependency.getPersonControllerWrapper());
    }

    @Override
    public DependencyProvider<EmployeeProfileControllerWrapper> getEmployeeProfileControllerWrapper(
        ) {
      return Preconditions.checkNotNullFromComponent(violationDependency.getEmployeeProfileControllerWrapper());
    }

    @Override
    public ViolationDependency getDependency() {
      // No null check here, because Factory.create has already rejected a null dependency.
      return violationDependency;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    @Override
    public DependencyProvider<ViolationManager> getViolationService() {
      // Reads the cached value through DoubleCheck, so only the first call reaches
      // ViolationSingletonModule.
      return provideViolationManager$schedule_control_releaseProvider.get();
    }
  }
}
