/*
 * Assembles the push history object graph from an application context and a dependency supplied by
 * the caller. The builder collects both and fills in a default module when none was given. It
 * refuses to build if either required input is missing. The component wraps the two inputs as
 * providers and passes them to factories for the repository and the report service. Each factory
 * result is cached, so repeated getter calls return the same instance for the lifetime of one
 * component.
 */
package ru.gardetra.sbis.notification.push_history.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.notification.push_history.contract.PushHistoryDependency;
import ru.gardetra.sbis.notification.push_history.data.PushHistoryReportService;
import ru.gardetra.sbis.notification.push_history.data.PushHistoryRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPushHistoryComponent {
  private DaggerPushHistoryComponent() {
  }

  public static PushHistoryComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PushHistoryComponent.Builder {
    private Context appContext;

    private PushHistoryDependency dependency;

    private PushHistoryModule pushHistoryModule;

    private Builder() {
    }

    @Override
    public Builder appContext(Context context) {
      // A null context is rejected here with an exception, rather than being left for build to
      // catch.
      this.appContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependency(PushHistoryDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder pushHistoryModule(PushHistoryModule pushHistoryModule) {
      this.pushHistoryModule = Preconditions.checkNotNull(pushHistoryModule);
      return this;
    }

    @Override
    public PushHistoryComponent build() {
      // The module is optional because a default can be created here. Context and dependency have
      // no default, so build throws if either setter was never called.
      if (pushHistoryModule == null) {
        this.pushHistoryModule = new PushHistoryModule();
      }
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      Preconditions.checkBuilderRequirement(dependency, PushHistoryDependency.class);
      return new PushHistoryComponentImpl(pushHistoryModule, appContext, dependency);
    }
  }

  public static final class PushHistoryComponentImpl implements PushHistoryComponent {
    private final PushHistoryComponentImpl pushHistoryComponentImpl = this;

    private final PushHistoryDependency dependency;

    private Provider<Context> appContextProvider;

    private Provider<PushHistoryDependency> dependencyProvider;

    private Provider<PushHistoryRepository> providePushHistoryRepository$push_history_releaseProvider;

    private Provider<PushHistoryReportService> providePushHistoryReportService$push_history_releaseProvider;

    private PushHistoryComponentImpl(PushHistoryModule pushHistoryModule, Context appContextParam,
        PushHistoryDependency dependencyParam) {
      this.dependency = dependencyParam;
      initialize(pushHistoryModule, appContextParam, dependencyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PushHistoryModule pushHistoryModule, Context appContextParam,
        final PushHistoryDependency dependencyParam) {
      // Both instance providers must exist before the factories below are created, because each
      // factory captures them when it is created.
      this.appContextProvider = InstanceFactory.create(appContextParam);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // DoubleCheck creates the repository on the first get and returns that same object to every
      // later caller, with thread-safe initialization.
      this.providePushHistoryRepository$push_history_releaseProvider = DoubleCheck.provider(PushHistoryModule_ProvidePushHistoryRepository$push_history_releaseFactory.create(pushHistoryModule, appContextProvider, dependencyProvider));
      this.providePushHistoryReportService$push_history_releaseProvider = DoubleCheck.provider(PushHistoryModule_ProvidePushHistoryReportService$push_history_releaseFactory.create(pushHistoryModule, appContextProvider, dependencyProvider));
    }

    @Override
    public PushHistoryDependency getDependency() {
      // Returned directly rather than through the provider, so no factory runs.
      return dependency;
    }

    @Override
    public PushHistoryReportService getPushHistoryReportService() {
      // The report service is built lazily on the first call here, not while the component is
      // constructed.
      return providePushHistoryReportService$push_history_releaseProvider.get();
    }

    @Override
    public PushHistoryRepository getPushHistoryRepository() {
      return providePushHistoryRepository$push_history_releaseProvider.get();
    }
  }
}
