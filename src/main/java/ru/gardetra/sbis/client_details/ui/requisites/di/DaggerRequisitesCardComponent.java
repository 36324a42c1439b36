/*
 * Wires the dependency graph for the requisites card. Factory checks the fragment, view factory
 * and common component, and RequisitesCardComponentImpl builds its providers once in initialize.
 * Callers then use injector(), whose injector turns a fragment and open mode into a
 * RequisitesCardController through RequisitesCardController_Factory. The default store factory,
 * requisites store factory and router are cached per component, so every controller from one
 * component shares them, while the view factory is the exact function given to create.
 */
package ru.gardetra.sbis.client_details.ui.requisites.di;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.client_details.ui.requisites.RequisitesCardController_Factory;
import ru.gardetra.sbis.client_details.ui.requisites.RequisitesCardView;
import ru.gardetra.sbis.client_details.ui.requisites.RequisitesRouter;
import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStoreFactory;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRequisitesCardComponent {
  private DaggerRequisitesCardComponent() {
  }

  public static RequisitesCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RequisitesCardComponent.Factory {
    private Factory() {
    }

    /**
     * Throws a NullPointerException for any null argument. Each call makes a new component with a
     * new RequisitesCardModule, and so with its own cached objects.
     */
    @Override
    public RequisitesCardComponent create(Fragment fragment,
        Function1<? super View, ? extends RequisitesCardView> viewFactory,
        CommonSingletonComponent commonSingletonComponent) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(commonSingletonComponent);
      return new RequisitesCardComponentImpl(new RequisitesCardModule(), commonSingletonComponent, fragment, viewFactory);
    }
  }

  public static final class RequisitesCardComponentImpl implements RequisitesCardComponent {
    private final RequisitesCardComponentImpl requisitesCardComponentImpl = this;

    private Provider<Function1<? super View, ? extends RequisitesCardView>> viewFactoryProvider;

    private Provider<StoreFactory> provideDefaultStoreFactoryProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<RequisitesCardStoreFactory> provideStoreFactoryProvider;

    private Provider<RequisitesRouter> provideRouterProvider;

    /**
     * One controller factory per component; each controller still gets its fragment and open mode
     * at inject time.
     */
    private RequisitesCardController_Factory requisitesCardControllerProvider;

    private Provider<RequisitesCardComponent.Injector> injectorProvider;

    private RequisitesCardComponentImpl(RequisitesCardModule requisitesCardModuleParam,
        CommonSingletonComponent commonSingletonComponentParam, Fragment fragmentParam,
        Function1<? super View, ? extends RequisitesCardView> viewFactoryParam) {

      initialize(requisitesCardModuleParam, commonSingletonComponentParam, fragmentParam, viewFactoryParam);

    }

    private void initialize(final RequisitesCardModule requisitesCardModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam, final Fragment fragmentParam,
        final Function1<? super View, ? extends RequisitesCardView> viewFactoryParam) {

      // Wrapped as a constant provider; get always returns the function passed to create.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);

      // Cached: the module method runs on the first get only, and the same StoreFactory is
      // returned afterwards.
      this.provideDefaultStoreFactoryProvider = DoubleCheck.provider(RequisitesCardModule_ProvideDefaultStoreFactoryFactory.create(requisitesCardModuleParam));

      // Uncached: each get calls getNetworkUtils on the common component. The cached store factory
      // below reads it just once.
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(commonSingletonComponentParam);

      // Must come after the two providers it reads; placed earlier, it would capture null fields
      // and fail on its first get.
      this.provideStoreFactoryProvider = DoubleCheck.provider(RequisitesCardModule_ProvideStoreFactoryFactory.create(requisitesCardModuleParam, provideDefaultStoreFactoryProvider, getNetworkUtilsProvider));

      this.provideRouterProvider = DoubleCheck.provider(RequisitesCardModule_ProvideRouterFactory.create(requisitesCardModuleParam));

      // Not cached, so this is a plain object holding the three providers.
      this.requisitesCardControllerProvider = RequisitesCardController_Factory.create(viewFactoryProvider, provideStoreFactoryProvider, provideRouterProvider);

      // Built last because it wraps the finished controller factory.
      this.injectorProvider = RequisitesCardComponent_Injector_Impl.createFactoryProvider(requisitesCardControllerProvider);

    }

    @Override
    public RequisitesCardComponent.Injector injector() {
      // Returns the injector held by a constant provider, so repeated calls give the same
      // injector.
      return injectorProvider.get();
      }

    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetNetworkUtilsProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        // A null from the common component throws a NullPointerException here.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
      }

      }

    }

  }
