/*
 * Builds the object graph for the overtime screen from a fragment, a function that makes an
 * OvertimeView from a View, and an OvertimeDocument. It exposes an Injector that turns a fragment
 * into an OvertimeController. The public Factory rejects null arguments and passes them, with a
 * new OvertimeModule, to OvertimeComponentImpl. That class wires every provider once, in
 * initialize. Scoped module bindings are wrapped in DoubleCheck, so one component holds a single
 * store factory, login interface, use case, resource provider and router, and every controller
 * built through its injector shares them.
 */
package ru.gardetra.sbis.calendar.create_overtime.di;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeAnalytics_Factory;
import ru.gardetra.sbis.calendar.create_overtime.store.OvertimeStoreFactory;
import ru.gardetra.sbis.calendar.create_overtime.store.OvertimeStoreFactory_Factory;
import ru.gardetra.sbis.calendar.create_overtime.ui.OvertimeController_Factory;
import ru.gardetra.sbis.calendar.create_overtime.ui.OvertimeRouter;
import ru.gardetra.sbis.calendar.create_overtime.ui.OvertimeView;
import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionsUseCase;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument;

@DaggerGenerated
public final class DaggerOvertimeComponent {
  private DaggerOvertimeComponent() {
  }

  /**
   * Entry point for callers: returns a fresh Factory each time. The Factory holds no state, so any
   * instance works the same.
   */
  public static OvertimeComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements OvertimeComponent.Factory {
    private Factory() {
    }

    @Override
    public OvertimeComponent create(Fragment fragmentParam,
        Function1<? super View, ? extends OvertimeView> viewFactoryParam,
        OvertimeDocument documentParam) {
      // Each argument is checked before wiring so that a null fails here with NullPointerException
      // rather than later inside a provider.
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(viewFactoryParam);
      Preconditions.checkNotNull(documentParam);
      return new OvertimeComponentImpl(new OvertimeModule(), fragmentParam, viewFactoryParam, documentParam);
    }
  }

  public static final class OvertimeComponentImpl implements OvertimeComponent {
    /**
     * Self-reference kept for the wiring pattern. Nothing shown reads it.
     */
    private final OvertimeComponentImpl overtimeComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<LoginInterface> provideLoginInterfaceProvider;

    private Provider<OvertimeDocument> documentProvider;

    private Provider<LoadEmployeePositionsUseCase> provideLoadEmployeePositionsUseCase$create_overtime_releaseProvider;

    private Provider<ResourceProvider> provideContextProvider;

    private Provider<OvertimeStoreFactory> overtimeStoreFactoryProvider;

    private Provider<OvertimeRouter> provideRouterProvider;

    /**
     * Typed as the concrete factory rather than a Provider, because the injector needs its
     * get(Fragment) overload to pass the fragment through.
     */
    private OvertimeController_Factory overtimeControllerProvider;

    private Provider<Function1<? super View, ? extends OvertimeView>> viewFactoryProvider;

    private Provider<Injector> injectorProvider;

    private OvertimeComponentImpl(OvertimeModule overtimeModuleParam,
        Fragment fragmentParam,
        Function1<? super View, ? extends OvertimeView> viewFactoryParam,
        OvertimeDocument documentParam) {

      // All providers are created eagerly, but no object in the graph is built until the injector
      // or a provider is asked for one.
      initialize(overtimeModuleParam, fragmentParam, viewFactoryParam, documentParam);

    }

    @Override
    public Injector injector() {
      // injectorProvider wraps a single instance, so every call returns the same Injector.
      return injectorProvider.get();
    }

    @Override
    public void inject(Fragment fragment) {
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OvertimeModule overtimeModuleParam, final Fragment fragmentParam,
        final Function1<? super View, ? extends OvertimeView> viewFactoryParam,
        final OvertimeDocument documentParam) {

      // The three caller-supplied values are wrapped with InstanceFactory, so their providers
      // return the exact objects passed to create.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck memoizes with locking: the module method runs at most once per component, even
      // when called from several threads.
      this.provideStoreFactoryProvider = DoubleCheck.provider(OvertimeModule_ProvideStoreFactoryFactory.create(overtimeModuleParam));
      this.provideLoginInterfaceProvider = DoubleCheck.provider(OvertimeModule_ProvideLoginInterfaceFactory.create(overtimeModuleParam));
      this.documentProvider = InstanceFactory.create(documentParam);
      this.provideLoadEmployeePositionsUseCase$create_overtime_releaseProvider = DoubleCheck.provider(OvertimeModule_ProvideLoadEmployeePositionsUseCase$create_overtime_releaseFactory.create(overtimeModuleParam));
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Depends on fragmentProvider, so that provider must be assigned first. The resulting
      // ResourceProvider is cached for the component's lifetime.
      this.provideContextProvider = DoubleCheck.provider(OvertimeModule_ProvideContextFactory.create(overtimeModuleParam, fragmentProvider));
      // Not wrapped in DoubleCheck, so each request asks OvertimeStoreFactory_Factory again. A new
      // OvertimeAnalytics_Factory is passed in directly, with no module method behind it.
      this.overtimeStoreFactoryProvider = OvertimeStoreFactory_Factory.create(provideStoreFactoryProvider, provideLoginInterfaceProvider, documentProvider, provideLoadEmployeePositionsUseCase$create_overtime_releaseProvider, OvertimeAnalytics_Factory.create(), provideContextProvider);
      this.provideRouterProvider = DoubleCheck.provider(OvertimeModule_ProvideRouterFactory.create(overtimeModuleParam));
      this.overtimeControllerProvider = OvertimeController_Factory.create(viewFactoryProvider, overtimeStoreFactoryProvider, provideRouterProvider);
      // Last step, because the injector needs the fully wired controller factory. Reordering these
      // assignments would pass null providers into the factories.
      this.injectorProvider = OvertimeComponent_Injector_Impl.createFactoryProvider(overtimeControllerProvider);
    }
  }
}
