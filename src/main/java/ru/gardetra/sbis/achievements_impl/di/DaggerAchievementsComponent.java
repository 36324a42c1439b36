/*
 * Builds the achievements component graph. The nested Factory checks its two inputs and creates
 * the implementation with a new module. The implementation answers each accessor in one of three
 * ways: by delegating to the common singleton component, by returning the stored dependency, or
 * through providers set up once in initialize. Options and the tablet flag come from caching
 * providers, so each is computed once per component instance, and the tablet flag obtains its
 * Context through GetContextProvider.
 */
package ru.gardetra.sbis.achievements_impl.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.AchievementsPlugin;
import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAchievementsComponent {
  private DaggerAchievementsComponent() {
  }

  public static AchievementsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AchievementsComponent.Factory {
    @Override
    public AchievementsComponent create(CommonSingletonComponent commonSingletonComponent,
        AchievementsDependency achievementsDependency) {
      // Both arguments are rejected with a NullPointerException up front, which is why
      // getDependency can return achievementsDependency without a further check.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(achievementsDependency);
      // Each create call gets its own module and its own implementation, so cached options and
      // tablet flags are not shared between components.
      return new AchievementsComponentImpl(new AchievementsModule(), commonSingletonComponent, achievementsDependency);
    }

    private Factory() {
    }
  }

  public static final class AchievementsComponentImpl implements AchievementsComponent {
    private final AchievementsComponentImpl achievementsComponentImpl = this;

    private final CommonSingletonComponent commonSingletonComponent;

    private final AchievementsDependency achievementsDependency;

    private Provider<AchievementsPlugin.CustomizationOptions> providePluginOptionsProvider;

    private Provider<Context> getContextProvider;

    private Provider<Boolean> provideIsTabletProvider;

    private AchievementsComponentImpl(AchievementsModule achievementsModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        AchievementsDependency achievementsDependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.achievementsDependency = achievementsDependencyParam;

      initialize(achievementsModuleParam, commonSingletonComponentParam, achievementsDependencyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AchievementsModule achievementsModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final AchievementsDependency achievementsDependencyParam) {
      // DoubleCheck memoizes the first result: for example, calling getOptions() twice runs
      // providePluginOptions only on the first call and returns that same object afterwards.
      this.providePluginOptionsProvider = DoubleCheck.provider(AchievementsModule_ProvidePluginOptionsFactory.create(achievementsModuleParam));
      // This assignment must come before the next one, because the tablet factory captures the
      // provider reference when it is created; swapping the two lines would hand it null.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.provideIsTabletProvider = DoubleCheck.provider(AchievementsModule_ProvideIsTabletFactory.create(achievementsModuleParam, getContextProvider));

    }

    @Override
    public ClipboardManager getClipboardManager() {
      // Delegated accessors are not cached here; each call goes back to the common component and
      // throws a NullPointerException if that component returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public AchievementsDependency getDependency() {
      return achievementsDependency;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public AchievementsPlugin.CustomizationOptions getOptions() {
      return providePluginOptionsProvider.get();
    }

    @Override
    public RxBus getRxBus() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public boolean isTablet() {
      // The cached Boolean is unboxed. The first call resolves the Context and runs the module's
      // tablet check, and later calls reuse the stored value.
      return provideIsTabletProvider.get();
    }

    /**
     * Adapts the common component's getContext() to a Provider so that factories can take it as a
     * dependency; it reads the Context anew on every get() and null-checks it.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }
}
