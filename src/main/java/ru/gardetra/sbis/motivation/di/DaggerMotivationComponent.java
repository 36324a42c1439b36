/*
 * Builds the motivation feature's dependency graph from a common singleton component and a feature
 * dependency. The factory rejects null inputs and creates the component with a fresh module. The
 * constructor stores the inputs and then wires the providers. Feature, storage and the tablet flag
 * come from DoubleCheck-wrapped providers, which create each one on the first request and reuse it
 * for the life of the component. Every other getter either forwards to the common component or
 * calls the module again on each call.
 */
package ru.gardetra.sbis.motivation.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.motivation.contract.MotivationDependency;
import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMotivationComponent {
  private DaggerMotivationComponent() {
  }

  // Each call returns a new, stateless factory, and the components it creates share no state.
  public static MotivationComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MotivationComponent.Factory {
    @Override
    public MotivationComponent create(CommonSingletonComponent commonSingletonComponent,
        MotivationDependency motivationDependency) {
      // Fails fast with NullPointerException, instead of letting a null show up later from a
      // getter.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(motivationDependency);
      return new MotivationComponentImpl(new MotivationModule(), commonSingletonComponent, motivationDependency);
    }

    private Factory() {
    }
  }

  // Holds the three cached providers plus the raw inputs that the unscoped getters read on every
  // call.
  public static final class MotivationComponentImpl implements MotivationComponent {
    private final MotivationComponentImpl motivationComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<MotivationFeature> provideFeatureProvider;

    private Provider<Boolean> provideIsTabletProvider;

    private Provider<Storage> provideStorageProvider;

    private final MotivationModule motivationModule;

    private final CommonSingletonComponent commonSingletonComponent;

    private final MotivationDependency motivationDependency;

    private void initialize(final MotivationModule motivationModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final MotivationDependency motivationDependencyParam) {
      // This provider reads the context from the common component on each get. The DoubleCheck
      // wrappers below call it at most once each, because they keep their first result.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.provideFeatureProvider = DoubleCheck.provider(MotivationModule_ProvideFeatureFactory.create(motivationModuleParam, getContextProvider));
      this.provideStorageProvider = DoubleCheck.provider(MotivationModule_ProvideStorageFactory.create(motivationModuleParam, getContextProvider));
      this.provideIsTabletProvider = DoubleCheck.provider(MotivationModule_ProvideIsTabletFactory.create(motivationModuleParam, getContextProvider));
    }

    @Override
    public RxBus bus() {
      // checkNotNullFromComponent throws NullPointerException if the common component returns
      // null, so this getter never returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public EventManagerServiceSubscriber eventManagerServiceSubscriber() {
      // Unscoped: each call asks the module again, using the context read at that moment.
      return MotivationModule_ProvideEventManagerServiceSubscriberFactory.provideEventManagerServiceSubscriber(motivationModule, Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext()));
    }

    @Override
    public MotivationDependency getDependency() {
      return motivationDependency;
    }

    @Override
    public DeviceUtils getDeviceUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getDeviceUtils());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public boolean isTablet() {
      // The Boolean is computed on the first call and reused afterwards, then unboxed for the
      // primitive return.
      return provideIsTabletProvider.get();
    }

    @Override
    public MotivationFeature motivationFeature() {
      return provideFeatureProvider.get();
    }

    @Override
    public NetworkUtils provideNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public Resources resource() {
      return MotivationModule_ProvideResourcesFactory.provideResources(motivationModule, Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext()));
    }

    @Override
    public Storage storage() {
      return provideStorageProvider.get();
    }

    @Override
    public SubscriptionManager subscriptionManager() {
      // Requests a subscriber through eventManagerServiceSubscriber() on each call and hands it to
      // the module.
      return MotivationModule_ProvideSubscriptionManagerFactory.provideSubscriptionManager(motivationModule, eventManagerServiceSubscriber());
    }

    @Override
    public SbisThemedContext themedContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    private MotivationComponentImpl(MotivationModule motivationModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        MotivationDependency motivationDependencyParam) {
      this.motivationDependency = motivationDependencyParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.motivationModule = motivationModuleParam;
      // Runs after the fields are assigned. The providers it wires depend only on the parameters
      // passed in.
      initialize(motivationModuleParam, commonSingletonComponentParam, motivationDependencyParam);
    }

    /**
     * Adapts the common component's context getter to Provider, so the module factories can read
     * the context lazily.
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
