/*
 * Builds the Dagger object graph for the month pager container screen. The static factory() hands
 * out a Factory whose create checks the required inputs and returns a
 * MonthPagerContainerComponentImpl. That component keeps the caller's values as fields and, in
 * initialize, wires providers that feed MonthPagerContainerStoreFactory with the fragment, a
 * memoized MVIKotlin StoreFactory, the open arguments, the statistics service taken from the
 * parent MotivationComponent, and an optional StatisticsNode. getViewController then joins the
 * stored values with that one store factory into a fresh MonthPagerContainerController.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager_container.di;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Date;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent;
import ru.gardetra.sbis.motivation_screens.features.common.statistics.StatisticsNode;
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthRepositoryProvider;
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthContentFragmentFactory;
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthPagerContainerResult;
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation.MonthPagerContainerController;
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation.MonthPagerContainerView;
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.store.MonthPagerContainerStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.store.MonthPagerContainerStoreFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMonthPagerContainerComponent {
  // Private so that components are only obtained through factory().
  private DaggerMonthPagerContainerComponent() {
  }

  // The returned Factory holds no state, so each create call on it yields an independent
  // component.
  public static MonthPagerContainerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MonthPagerContainerComponent.Factory {
    private Factory() {
    }

    /**
     * Rejects null for every argument except resultFactory and statisticsNode, which pass through
     * unchecked and may be null. A new MonthPagerContainerModule is made on each call, so
     * components never share a StoreFactory.
     */
    @Override
    public MonthPagerContainerComponent create(MotivationComponent motivationComponent,
        Fragment fragment, FragmentOpenArgs openArgs, Date initialMonth,
        MonthContentFragmentFactory contentFragmentFactory,
        MonthRepositoryProvider monthsRepositoryProvider, boolean useLargeMonthTitle,
        ResultKeys resultKeys, MonthPagerContainerResult.Factory resultFactory,
        StatisticsNode statisticsNode, MonthPagerContainerView.Factory viewFactory) {
      Preconditions.checkNotNull(motivationComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(openArgs);
      Preconditions.checkNotNull(initialMonth);
      Preconditions.checkNotNull(contentFragmentFactory);
      Preconditions.checkNotNull(monthsRepositoryProvider);
      Preconditions.checkNotNull(useLargeMonthTitle);
      Preconditions.checkNotNull(resultKeys);
      Preconditions.checkNotNull(viewFactory);
      return new MonthPagerContainerComponentImpl(new MonthPagerContainerModule(), motivationComponent, fragment, openArgs, initialMonth, contentFragmentFactory, monthsRepositoryProvider, useLargeMonthTitle, resultKeys, resultFactory, statisticsNode, viewFactory);
    }
  }

  // One instance per create call; its StoreFactory and store factory are made once and reused,
  // while controllers are built anew on each request.
  public static final class MonthPagerContainerComponentImpl implements MonthPagerContainerComponent {
    private final Fragment fragment;

    private final MonthContentFragmentFactory contentFragmentFactory;

    private final MonthPagerContainerView.Factory viewFactory;

    private final Date initialMonth;

    private final MonthRepositoryProvider monthsRepositoryProvider;

    /**
     * Boxed copy of the create flag; it is unboxed again when handed to the controller
     * constructor.
     */
    private final Boolean useLargeMonthTitle;

    /**
     * May be null, since create does not check it.
     */
    private final MonthPagerContainerResult.Factory resultFactory;

    private final ResultKeys resultKeys;

    private final FragmentOpenArgs openArgs;

    private final MonthPagerContainerComponentImpl monthPagerContainerComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<FragmentOpenArgs> openArgsProvider;

    private Provider<MotivationStatisticsService> getMotivationStatisticsServiceProvider;

    private Provider<StatisticsNode> statisticsNodeProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the store factory and every later get
     * returns that same object.
     */
    private Provider<MonthPagerContainerStoreFactory> monthPagerContainerStoreFactoryProvider;

    private MonthPagerContainerComponentImpl(MonthPagerContainerModule monthPagerContainerModuleParam,
        MotivationComponent motivationComponentParam, Fragment fragmentParam,
        FragmentOpenArgs openArgsParam, Date initialMonthParam,
        MonthContentFragmentFactory contentFragmentFactoryParam,
        MonthRepositoryProvider monthsRepositoryProviderParam,
        Boolean useLargeMonthTitleParam, ResultKeys resultKeysParam,
        MonthPagerContainerResult.Factory resultFactoryParam,
        StatisticsNode statisticsNodeParam, MonthPagerContainerView.Factory viewFactoryParam) {
      this.fragment = fragmentParam;
      this.contentFragmentFactory = contentFragmentFactoryParam;
      this.viewFactory = viewFactoryParam;
      this.initialMonth = initialMonthParam;
      this.monthsRepositoryProvider = monthsRepositoryProviderParam;
      this.useLargeMonthTitle = useLargeMonthTitleParam;
      this.resultFactory = resultFactoryParam;
      this.resultKeys = resultKeysParam;
      this.openArgs = openArgsParam;
      // Runs only after every field above has been assigned.
      initialize(monthPagerContainerModuleParam, motivationComponentParam, fragmentParam, openArgsParam, initialMonthParam, contentFragmentFactoryParam, monthsRepositoryProviderParam, useLargeMonthTitleParam, resultKeysParam, resultFactoryParam, statisticsNodeParam, viewFactoryParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MonthPagerContainerModule monthPagerContainerModuleParam,
        final MotivationComponent motivationComponentParam, final Fragment fragmentParam,
        final FragmentOpenArgs openArgsParam, final Date initialMonthParam,
        final MonthContentFragmentFactory contentFragmentFactoryParam,
        final MonthRepositoryProvider monthsRepositoryProviderParam,
        final Boolean useLargeMonthTitleParam, final ResultKeys resultKeysParam,
        final MonthPagerContainerResult.Factory resultFactoryParam,
        final StatisticsNode statisticsNodeParam, final MonthPagerContainerView.Factory viewFactoryParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck makes the module's provideStoreFactory run at most once for this component and
      // reuses the result.
      this.provideStoreFactoryProvider = DoubleCheck.provider(MonthPagerContainerModule_ProvideStoreFactoryFactory.create(monthPagerContainerModuleParam));
      this.openArgsProvider = InstanceFactory.create(openArgsParam);
      // Asks the parent component for the service on each get rather than once here.
      this.getMotivationStatisticsServiceProvider = new GetMotivationStatisticsServiceProvider(motivationComponentParam);
      // createNullable accepts a null StatisticsNode, whereas InstanceFactory.create above rejects
      // null.
      this.statisticsNodeProvider = InstanceFactory.createNullable(statisticsNodeParam);
      // Must come last because it takes all five providers assigned above as inputs.
      this.monthPagerContainerStoreFactoryProvider = DoubleCheck.provider(MonthPagerContainerStoreFactory_Factory.create(fragmentProvider, provideStoreFactoryProvider, openArgsProvider, getMotivationStatisticsServiceProvider, statisticsNodeProvider));
    }

    /**
     * Each call builds a new controller, yet all of them get the same
     * MonthPagerContainerStoreFactory from the DoubleCheck provider; two calls give two
     * controllers over one store factory.
     */
    @Override
    public MonthPagerContainerController getViewController() {
      return new MonthPagerContainerController(fragment, contentFragmentFactory, viewFactory, monthPagerContainerStoreFactoryProvider.get(), initialMonth, monthsRepositoryProvider, useLargeMonthTitle, resultFactory, resultKeys, openArgs);
    }

    /**
     * Adapts the parent MotivationComponent's getMotivationStatisticsService into a Provider the
     * store factory binding can read.
     */
    public static final class GetMotivationStatisticsServiceProvider implements Provider<MotivationStatisticsService> {
      private final MotivationComponent motivationComponent;

      public GetMotivationStatisticsServiceProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public MotivationStatisticsService get() {
        // Throws NullPointerException if the parent component returns null.
        return Preconditions.checkNotNullFromComponent(motivationComponent.getMotivationStatisticsService());
      }
    }
  }
}
