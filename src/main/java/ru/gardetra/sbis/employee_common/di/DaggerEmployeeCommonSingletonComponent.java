/*
 * Builds the employee-common Dagger component on top of an existing CommonSingletonComponent and
 * an EmployeeCommonDependency. factory() hands out a Factory whose create checks both arguments
 * for null and wires a fresh EmployeeCommonSingletonModule into
 * EmployeeCommonSingletonComponentImpl. Most getters of the implementation forward to the parent
 * component and assert that the result is non-null. The dependency is returned exactly as it was
 * passed in. BaseItemMapper is served from the module through a memoizing provider that is set up
 * once during construction.
 */
package ru.gardetra.sbis.employee_common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
public final class DaggerEmployeeCommonSingletonComponent {
  private DaggerEmployeeCommonSingletonComponent() {
  }

  /**
   * Each call returns a new Factory, which holds no state of its own, so callers can keep it or
   * discard it freely.
   */
  public static EmployeeCommonSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmployeeCommonSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public EmployeeCommonSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        EmployeeCommonDependency dependency) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so the Impl
      // can store both references without checking them again.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(dependency);
      // A new module is created for every component, so each component gets its own BaseItemMapper
      // rather than one shared across components.
      return new EmployeeCommonSingletonComponentImpl(new EmployeeCommonSingletonModule(), commonSingletonComponent, dependency);
    }
  }

  public static final class EmployeeCommonSingletonComponentImpl implements EmployeeCommonSingletonComponent {
    private final EmployeeCommonDependency employeeCommonDependency;

    private final CommonSingletonComponent commonSingletonComponent;

    private final EmployeeCommonSingletonComponentImpl employeeCommonSingletonComponentImpl = this;

    /**
     * Assigned once in initialize, which the constructor calls after the two other fields are
     * stored, and never reassigned after that.
     */
    private Provider<BaseItemMapper> provideBaseItemMapperProvider;

    private EmployeeCommonSingletonComponentImpl(EmployeeCommonSingletonModule employeeCommonSingletonModule,
        CommonSingletonComponent commonSingletonComponentParam,
        EmployeeCommonDependency employeeCommonDependencyParam) {
      this.employeeCommonDependency = employeeCommonDependencyParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize(employeeCommonSingletonModule, commonSingletonComponentParam, employeeCommonDependencyParam);
    }

    private void initialize(final EmployeeCommonSingletonModule employeeCommonSingletonModule,
        final CommonSingletonComponent commonSingletonComponentParam,
        final EmployeeCommonDependency employeeCommonDependencyParam) {
      // DoubleCheck wraps the module factory so that the mapper is built on the first get() call
      // and the same instance is returned afterwards, including across threads.
      this.provideBaseItemMapperProvider = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvideBaseItemMapperFactory.create(employeeCommonSingletonModule));
    }

    @Override
    public AppLifecycleTracker getAppLifecycleTracker() {
      // checkNotNullFromComponent throws NullPointerException if the parent component hands back
      // null. The other forwarding getters work the same way, and none of them caches the value,
      // so every call asks the parent again.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getAppLifecycleTracker());
    }

    @Override
    public BaseItemMapper getBaseItemMapper() {
      return provideBaseItemMapperProvider.get();
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public EmployeeCommonDependency getDependency() {
      // Returned as it was given to create. No per-call check is needed because the factory has
      // already rejected null.
      return employeeCommonDependency;
    }

    @Override
    public DeviceUtils getDeviceUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getDeviceUtils());
    }

    @Override
    public FileUriUtil getFileUriUtil() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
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
    public SharedPreferences getSharedPreferences() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getSharedPreferences());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    @Override
    public UriWrapper getUriWrapper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getUriWrapper());
    }
  }
}
