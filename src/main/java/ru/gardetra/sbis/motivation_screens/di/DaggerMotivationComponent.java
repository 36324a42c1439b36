/*
 * Builds the motivation screens' dependency graph from one MotivationDependency. factory() returns
 * a Factory whose create checks the dependency for null and pairs it with a new MotivationModule
 * inside a MotivationComponentImpl. Most accessors forward to the dependency and null-check the
 * result on the way. The statistics service is built at most once per component, through two
 * cached providers chained in initialize. The current user UUID is asked of the module again on
 * every call.
 */
package ru.gardetra.sbis.motivation_screens.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature;
import ru.gardetra.sbis.motivation.generated.StatisticsController;
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.tasks.feature.KpiTasksFeature;

/**
 * Компонент модуля.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMotivationComponent {
  private DaggerMotivationComponent() {
  }

  public static MotivationComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MotivationComponent.Factory {
    private Factory() {
    }

    @Override
    public MotivationComponent create(MotivationDependency motivationDependency) {
      // A null dependency fails here with NullPointerException, before any provider is wired,
      // rather than at the first accessor call.
      Preconditions.checkNotNull(motivationDependency);
      return new MotivationComponentImpl(new MotivationModule(), motivationDependency);
    }
  }

  public static final class MotivationComponentImpl implements MotivationComponent {
    private final MotivationModule motivationModule;

    private final MotivationDependency motivationDependency;

    private final MotivationComponentImpl motivationComponentImpl = this;

    private Provider<DependencyProvider<StatisticsController>> provideStatisticControllerProvider;

    private Provider<MotivationStatisticsService> provideStatisticsServiceProvider;

    private MotivationComponentImpl(MotivationModule motivationModuleParam,
        MotivationDependency motivationDependencyParam) {
      this.motivationDependency = motivationDependencyParam;
      this.motivationModule = motivationModuleParam;
      initialize(motivationModuleParam, motivationDependencyParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MotivationModule motivationModuleParam,
        final MotivationDependency motivationDependencyParam) {
      // DoubleCheck keeps the first result, so every statistics service in this component gets the
      // same controller. This line must run before the next one, which reads the field; in the
      // other order the service factory would capture null.
      this.provideStatisticControllerProvider = DoubleCheck.provider(MotivationModule_ProvideStatisticControllerFactory.create(motivationModuleParam));
      this.provideStatisticsServiceProvider = DoubleCheck.provider(MotivationModule_ProvideStatisticsServiceFactory.create(motivationModuleParam, provideStatisticControllerProvider));
    }

    @Override
    public UUID getCurrentUserUUID() {
      // Nothing here is cached or null-checked. The module is asked on each call, and the binding
      // is marked Nullable, so callers must handle null.
      return motivationModule.provideCurrentUserUUID(motivationDependency);
    }

    @Override
    public MotivationDependency getDependency() {
      return motivationDependency;
    }

    @Override
    public MotivationStatisticsService getMotivationStatisticsService() {
      // Built on the first call and then returned as the same instance for the life of this
      // component.
      return provideStatisticsServiceProvider.get();
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      // checkNotNullFromComponent turns a null from the dependency into a NullPointerException
      // here instead of passing it on. The other checked accessors below behave the same way.
      return Preconditions.checkNotNullFromComponent(motivationDependency.getNetworkUtils());
    }

    @Override
    public SbisPeriodPickerFeature getPeriodPickerFeature() {
      return Preconditions.checkNotNullFromComponent(motivationDependency.getPeriodPickerFeature());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(motivationDependency.getResourceProvider());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(motivationDependency.getScrollHelper());
    }

    @Override
    public KpiTasksFeature getTasksFeature() {
      // Unlike its neighbours, this accessor returns whatever the dependency gives, null included.
      return motivationDependency.getKpiTasksFeature();
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return Preconditions.checkNotNullFromComponent(motivationDependency.getThemedContext());
    }
  }
}
