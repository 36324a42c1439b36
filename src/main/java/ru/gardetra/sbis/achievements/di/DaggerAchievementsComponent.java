/*
 * Builds AchievementsComponent instances. factory().create rejects null inputs, creates a new
 * AchievementsModule and returns an AchievementsComponentImpl. The impl serves the plugin options
 * and isTablet through DoubleCheck-wrapped providers, so each is computed once per component and
 * then reused. getDependency returns the dependency exactly as passed in. The remaining getters
 * call CommonSingletonComponent on every call and throw if it returns null. The isTablet
 * computation reads its Context through GetContextProvider, which forwards to the same common
 * component.
 */
package ru.gardetra.sbis.achievements.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.achievements.AchievementsPlugin;
import ru.gardetra.sbis.achievements.contract.AchievementsDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
public final class DaggerAchievementsComponent {
  private DaggerAchievementsComponent() {
  }

  public static AchievementsComponent.Factory factory() {
    // Every call returns a new stateless factory.
    return new Factory();
  }

  public static final class Factory implements AchievementsComponent.Factory {
    private Factory() {
    }

    @Override
    public AchievementsComponent create(CommonSingletonComponent commonSingletonComponent,
        AchievementsDependency achievementsDependency) {
      // Null arguments fail immediately at creation rather than later in some getter.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(achievementsDependency);
      // Each component gets its own module instance, so module state is not shared between
      // components.
      return new AchievementsComponentImpl(new AchievementsModule(), commonSingletonComponent, achievementsDependency);
    }
  }

  public static final class AchievementsComponentImpl implements AchievementsComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final AchievementsDependency achievementsDependency;

    private final AchievementsComponentImpl achievementsComponentImpl = this;

    private Provider<AchievementsPlugin.CustomizationOptions> providePluginOptionsProvider;

    private Provider<Context> getContextProvider;

    private Provider<Boolean> provideIsTabletProvider;

    private AchievementsComponentImpl(AchievementsModule achievementsModule,
        CommonSingletonComponent commonSingletonComponentParam,
        AchievementsDependency achievementsDependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.achievementsDependency = achievementsDependencyParam;

      // The providers are built in the constructor, so every getter works as soon as the component
      // exists.
      initialize(achievementsModule, commonSingletonComponentParam, achievementsDependencyParam);

    }

    private void initialize(final AchievementsModule achievementsModule,
        final CommonSingletonComponent commonSingletonComponentParam,
        final AchievementsDependency achievementsDependencyParam) {
      // DoubleCheck memoizes the first result, so providePluginOptions runs at most once per
      // component, even with concurrent callers.
      this.providePluginOptionsProvider = DoubleCheck.provider(AchievementsModule_ProvidePluginOptionsFactory.create(achievementsModule));
      // Must be assigned before the next line, because the isTablet factory captures this provider
      // object when it is created.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      // Because the result is cached, the Context is read and the tablet check is made only on the
      // first isTablet call.
      this.provideIsTabletProvider = DoubleCheck.provider(AchievementsModule_ProvideIsTabletFactory.create(achievementsModule, getContextProvider));

    }

    @Override
    public AchievementsPlugin.CustomizationOptions getOptions() {
      return providePluginOptionsProvider.get();
    }

    @Override
    public AchievementsDependency getDependency() {
      return achievementsDependency;
    }

    @Override
    public Context getContext() {
      // Not cached: each call asks the common component again, and a null result throws a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
    }

    @Override
    public boolean isTablet() {
      // Unboxes the cached Boolean, which cannot be null because the factory boxes a primitive.
      return provideIsTabletProvider.get();
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    /**
     * Adapts CommonSingletonComponent.getContext to Provider, so the isTablet factory can take its
     * Context lazily.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        // Each get goes back to the common component and rejects a null Context.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }
}
