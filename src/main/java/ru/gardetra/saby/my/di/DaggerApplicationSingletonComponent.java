/*
 * Assembles the application-wide object graph. The builder collects the common singleton component
 * and the application dependency, checks that both were given, and creates the component with a
 * fresh AppModule. At construction the component wires four providers once, chaining the counters
 * repository and the application dependency into the navigation dependency and then into the main
 * screen configurator. Three of these are wrapped in DoubleCheck, so each is created lazily on
 * first request and then reused for the component's lifetime.
 */
package ru.gardetra.saby.my.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.saby.my.contract.ApplicationDependency;
import ru.gardetra.saby.my.main_page_addon.MySabyScreenConfigurator;
import ru.gardetra.sbis.application_tools.debuginfo.DebugInfoSettingsFragment;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.counter_provider.CountersRepository;

@DaggerGenerated
public final class DaggerApplicationSingletonComponent {
	private DaggerApplicationSingletonComponent() {
	}

	public static ApplicationSingletonComponent.Builder builder() {
		return new Builder();
	}

	public static final class Builder implements ApplicationSingletonComponent.Builder {
		private CommonSingletonComponent commonSingletonComponent;

		private ApplicationDependency applicationDependency;

		private Builder() {
		}

		@Override
		public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
			// Passing null fails right here with a NullPointerException instead of later at build.
			this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
			return this;
		}

		@Override
		public Builder applicationDependency(ApplicationDependency applicationDependency) {
			this.applicationDependency = Preconditions.checkNotNull(applicationDependency);
			return this;
		}

		@Override
		public ApplicationSingletonComponent build() {
			// If either required input was never set, build throws IllegalStateException naming
			// the missing type, so the component never holds null for them.
			Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
			Preconditions.checkBuilderRequirement(applicationDependency, ApplicationDependency.class);
			// AppModule is created here rather than supplied, so every built component gets its
			// own module and its own cached instances.
			return new ApplicationSingletonComponentImpl(new AppModule(), commonSingletonComponent, applicationDependency);
		}
	}

	public static final class ApplicationSingletonComponentImpl implements ApplicationSingletonComponent {
		private final CommonSingletonComponent commonSingletonComponent;

		private final ApplicationDependency applicationDependency;

		private final ApplicationSingletonComponentImpl applicationSingletonComponentImpl = this;

		private Provider<CountersRepository> provideCountersRepositoryProvider;

		private Provider<ApplicationDependency> applicationDependencyProvider;

		private Provider<MySabyScreenConfigurator.Dependency> provideMainNavConfigDependencyProvider;

		private Provider<MySabyScreenConfigurator> provideMainScreenConfiguratorProvider;

		private ApplicationSingletonComponentImpl(AppModule appModule,
				CommonSingletonComponent commonSingletonComponentParam,
				ApplicationDependency applicationDependencyParam) {
			this.commonSingletonComponent = commonSingletonComponentParam;
			this.applicationDependency = applicationDependencyParam;
			initialize(appModule, commonSingletonComponentParam, applicationDependencyParam);
		}

		private void initialize(final AppModule appModule,
				final CommonSingletonComponent commonSingletonComponentParam,
				final ApplicationDependency applicationDependencyParam) {
			// Order matters because each factory captures the provider fields assigned before it,
			// and moving a line up would hand it a null provider. For example, the configurator
			// factory captures the navigation dependency provider assigned one line earlier.
			this.provideCountersRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCountersRepositoryFactory.create(appModule));
			this.applicationDependencyProvider = InstanceFactory.create(applicationDependencyParam);
			this.provideMainNavConfigDependencyProvider = DoubleCheck.provider(AppModule_ProvideMainNavConfigDependencyFactory.create(appModule, provideCountersRepositoryProvider, applicationDependencyProvider));
			this.provideMainScreenConfiguratorProvider = DoubleCheck.provider(AppModule_ProvideMainScreenConfiguratorFactory.create(appModule, provideMainNavConfigDependencyProvider));
		}

		@Override
		public void inject(DebugInfoSettingsFragment fragment) {
		}

		@Override
		public CommonSingletonComponent getCommonComponent() {
			return commonSingletonComponent;
		}

		@Override
		public ApplicationDependency getDependency() {
			return applicationDependency;
		}

		@Override
		public MySabyScreenConfigurator getMainScreenConfigurator() {
			// The first call creates the counters repository, the navigation dependency and the
			// configurator, in that order. Later calls return the same cached configurator.
			return provideMainScreenConfiguratorProvider.get();
		}
	}
}
