/*
 * Wires the motivation pager screen: a Factory takes the start tab, the back-arrow flag and the
 * parent MotivationComponent, and builds a component. That component creates its view model
 * through the pager module. Bus, network utilities and the tablet flag come lazily from the parent
 * component. The start tab and back-arrow flag are fixed values. The view model provider is
 * wrapped so that one component instance builds at most one MotivationPagerVM, which is shared by
 * getViewModel and fragment injection.
 */
package ru.gardetra.sbis.motivation.feature.motivation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.motivation.di.MotivationComponent;
import ru.gardetra.sbis.motivation.feature.motivation.view.MotivationPagerFragment;
import ru.gardetra.sbis.motivation.feature.motivation.view.MotivationPagerFragment_MembersInjector;
import ru.gardetra.sbis.motivation.feature.motivation.view.vm.MotivationPagerVM;
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationStartTabs;

@DaggerGenerated
public final class DaggerMotivationPagerComponent {
  private DaggerMotivationPagerComponent() {
  }

  public static MotivationPagerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MotivationPagerComponent.Factory {
    private Factory() {
    }

    @Override
    public MotivationPagerComponent create(MotivationStartTabs startTab,
        boolean showTabbarBackArrow, MotivationComponent motivationComponent) {
      // Each argument is checked before construction, so a null start tab or parent component
      // fails here with NullPointerException instead of later inside a provider.
      Preconditions.checkNotNull(startTab);
      Preconditions.checkNotNull(showTabbarBackArrow);
      Preconditions.checkNotNull(motivationComponent);
      // A fresh module is created for every component, so module state is never shared between two
      // pager components.
      return new MotivationPagerComponentImpl(new MotivationPagerComponent.MotivationPagerModule(), motivationComponent, startTab, showTabbarBackArrow);
    }
  }

  public static final class MotivationPagerComponentImpl implements MotivationPagerComponent {
    private final MotivationPagerComponentImpl motivationPagerComponentImpl = this;

    private final MotivationComponent motivationComponent;

    private Provider<MotivationStartTabs> startTabProvider;

    private Provider<Boolean> isTabletProvider;

    private Provider<Boolean> showTabbarBackArrowProvider;

    private Provider<RxBus> busProvider;

    private Provider<MotivationPagerVM> provideViewModelProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private MotivationPagerComponentImpl(MotivationPagerComponent.MotivationPagerModule module,
        MotivationComponent motivationComponent, MotivationStartTabs startTabParam,
        Boolean showTabbarBackArrowParam) {
      this.motivationComponent = motivationComponent;
      // Provider setup must finish inside the constructor, before inject or getViewModel can run,
      // because those read the provider fields set there.
      initialize(module, motivationComponent, startTabParam, showTabbarBackArrowParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MotivationPagerComponent.MotivationPagerModule module,
        final MotivationComponent motivationComponent, final MotivationStartTabs startTabParam,
        final Boolean showTabbarBackArrowParam) {
      this.busProvider = new BusProvider(motivationComponent);
      this.provideNetworkUtilsProvider = new ProvideNetworkUtilsProvider(motivationComponent);
      this.isTabletProvider = new IsTabletProvider(motivationComponent);
      this.startTabProvider = InstanceFactory.create(startTabParam);
      this.showTabbarBackArrowProvider = InstanceFactory.create(showTabbarBackArrowParam);
      // DoubleCheck caches the first result. For example, calling getViewModel twice and then
      // inject returns the same MotivationPagerVM all three times for this component instance.
      this.provideViewModelProvider = DoubleCheck.provider(MotivationPagerComponent_MotivationPagerModule_ProvideViewModelFactory.create(module, busProvider, provideNetworkUtilsProvider, isTabletProvider, startTabProvider, showTabbarBackArrowProvider));
    }

    @Override
    public void inject(MotivationPagerFragment dialogFragment) {
      injectMotivationPagerFragment(dialogFragment);
    }

    @Override
    public MotivationPagerVM getViewModel() {
      return provideViewModelProvider.get();
    }

    @Override
    public ScrollHelper getScrollHelper() {
      // This is forwarded to the parent on every call and not cached here. A null from the parent
      // throws NullPointerException instead of being returned.
      return Preconditions.checkNotNullFromComponent(motivationComponent.getScrollHelper());
    }

    @Override
    public RxBus rxBus() {
      return Preconditions.checkNotNullFromComponent(motivationComponent.bus());
    }

    private MotivationPagerFragment injectMotivationPagerFragment(
        MotivationPagerFragment instance) {
      // The fragment receives the cached view model, so it sees the same instance that
      // getViewModel returns. The bus is taken straight from the parent instead of through
      // busProvider, with the same null check.
      MotivationPagerFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      MotivationPagerFragment_MembersInjector.injectRxBus(instance, Preconditions.checkNotNullFromComponent(motivationComponent.bus()));
      return instance;
    }

    /**
     * It defers to the parent component until get() is called. Each get() asks the parent again,
     * so this class itself never caches a bus.
     */
    public static final class BusProvider implements Provider<RxBus> {
      private final MotivationComponent motivationComponent;

      public BusProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.bus());
      }
    }

    public static final class ProvideNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final MotivationComponent motivationComponent;

      public ProvideNetworkUtilsProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.provideNetworkUtils());
      }
    }

    /**
     * The value is read from the parent on every get(), so the view model factory receives
     * whatever the parent reports when the view model is first built.
     */
    public static final class IsTabletProvider implements Provider<Boolean> {
      private final MotivationComponent motivationComponent;

      public IsTabletProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public Boolean get() {
        return motivationComponent.isTablet();
      }
    }
  }
}
