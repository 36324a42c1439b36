/*
 * Assembles the object graph for the another-operator screen. factory().create() rejects null
 * arguments and builds a component with a fresh CRMAnotherOperatorModule. The constructor wires
 * every provider once, and the component then exposes a themed context, a view factory and an
 * injector. Params feed the filter holder and the interactor. The filter holder and the operator
 * collection feed the collection wrapper, which feeds the list component factory together with the
 * mapper and the view-model owner. The executor is made from that list component factory, the
 * filter holder and the interactor, and it sits behind the store factory. Most bindings are
 * memoized per component.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data.CRMAnotherOperatorCollectionWrapper;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data.CRMAnotherOperatorFilterHolder;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.mapper.CRMAnotherOperatorMapper;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorExecutor;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorExecutor_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorInteractor;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorStoreFactory;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorController_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorListComponentFactory;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorView;
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams;
import ru.gardetra.sbis.consultations.generated.ConsultationService;
import ru.gardetra.sbis.consultations.generated.OperatorCollectionProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
public final class DaggerCRMAnotherOperatorComponent {
  private DaggerCRMAnotherOperatorComponent() {
  }

  public static CRMAnotherOperatorComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CRMAnotherOperatorComponent.Factory {
    @Override
    public CRMAnotherOperatorComponent create(LifecycleCoroutineScope scope,
        ViewModelStoreOwner viewModelStoreOwner, CommonSingletonComponent commonSingletonComponent,
        CRMAnotherOperatorParams params) {
      // Each check throws NullPointerException on null, so bad input fails here rather than on the
      // first provider read.
      Preconditions.checkNotNull(scope);
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(params);
      // The argument order differs from create(): the module and the singleton component come
      // first, then the lifecycle scope, the view-model owner and the params.
      return new CRMAnotherOperatorComponentImpl(new CRMAnotherOperatorModule(), commonSingletonComponent, scope, viewModelStoreOwner, params);
    }
  }

  private static final class CRMAnotherOperatorComponentImpl implements CRMAnotherOperatorComponent {
    /**
     * Used only by getThemedContext; none of the providers below are built from this component.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    private final CRMAnotherOperatorComponentImpl cRMAnotherOperatorComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<DependencyProvider<OperatorCollectionProvider>> provideOperatorCollectionProvider;

    private Provider<CRMAnotherOperatorParams> paramsProvider;

    private Provider<CRMAnotherOperatorFilterHolder> provideFilterHolderProvider;

    private Provider<CRMAnotherOperatorCollectionWrapper> provideCRMAnotherOperatorCollectionWrapperProvider;

    private Provider<CRMAnotherOperatorMapper> provideCRMAnotherOperatorMapperProvider;

    private Provider<CRMAnotherOperatorListComponentFactory> provideCRMAnotherOperatorListComponentFactoryProvider;

    private Provider<DependencyProvider<ConsultationService>> provideConsultationServiceProvider;

    private Provider<CRMAnotherOperatorInteractor> provideCRMAnotherOperatorInteractorProvider;

    private Provider<CRMAnotherOperatorExecutor> cRMAnotherOperatorExecutorProvider;

    private Provider<CRMAnotherOperatorStoreFactory> provideCRMAnotherOperatorStoreFactoryProvider;

    private CRMAnotherOperatorController_Factory cRMAnotherOperatorControllerProvider;

    private Provider<CRMAnotherOperatorComponent.Injector> injectorProvider;

    private Provider<Function1<View, CRMAnotherOperatorView>> provideViewFactoryProvider;

    private CRMAnotherOperatorComponentImpl(CRMAnotherOperatorModule cRMAnotherOperatorModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        LifecycleCoroutineScope lifecycleScopeParam,
        ViewModelStoreOwner viewModelStoreOwnerParam, CRMAnotherOperatorParams paramsParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;

      initialize(cRMAnotherOperatorModuleParam, commonSingletonComponentParam, lifecycleScopeParam, viewModelStoreOwnerParam, paramsParam);

    }

    /**
     * Assignments follow dependency order, because each create() captures the provider fields as
     * they stand. For example, provideFilterHolderProvider must be set before the collection
     * wrapper and the executor factories receive it; otherwise they would get null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(CRMAnotherOperatorModule cRMAnotherOperatorModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        LifecycleCoroutineScope lifecycleScopeParam, ViewModelStoreOwner viewModelStoreOwnerParam,
        CRMAnotherOperatorParams paramsParam) {
      // DoubleCheck caches the first result, so one StoreFactory exists per component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideStoreFactoryFactory.create(cRMAnotherOperatorModuleParam));
      // InstanceFactory returns the same caller-supplied owner on every get().
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      this.provideOperatorCollectionProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideOperatorCollectionProviderFactory.create(cRMAnotherOperatorModuleParam));
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // One filter holder per component, built from the params. The collection wrapper and the
      // executor both receive this same instance.
      this.provideFilterHolderProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideFilterHolderFactory.create(cRMAnotherOperatorModuleParam, paramsProvider));
      // Memoized, and combines the operator collection provider with the shared filter holder.
      this.provideCRMAnotherOperatorCollectionWrapperProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideCRMAnotherOperatorCollectionWrapperFactory.create(cRMAnotherOperatorModuleParam, provideOperatorCollectionProvider, provideFilterHolderProvider));
      this.provideCRMAnotherOperatorMapperProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideCRMAnotherOperatorMapperFactory.create(cRMAnotherOperatorModuleParam));
      // Memoized, so the executor and the view factory both receive this one list component
      // factory.
      this.provideCRMAnotherOperatorListComponentFactoryProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideCRMAnotherOperatorListComponentFactoryFactory.create(cRMAnotherOperatorModuleParam, viewModelStoreOwnerProvider, provideCRMAnotherOperatorCollectionWrapperProvider, provideCRMAnotherOperatorMapperProvider));
      this.provideConsultationServiceProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideConsultationServiceFactory.create(cRMAnotherOperatorModuleParam));
      // Built once per component from the consultation service and the caller's params.
      this.provideCRMAnotherOperatorInteractorProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideCRMAnotherOperatorInteractorFactory.create(cRMAnotherOperatorModuleParam, provideConsultationServiceProvider, paramsProvider));
      // This provider is not memoized, but its only reader is the memoized store-factory provider
      // on the next line. One executor is therefore built per component, when the store factory is
      // first requested.
      this.cRMAnotherOperatorExecutorProvider = CRMAnotherOperatorExecutor_Factory.create(provideCRMAnotherOperatorListComponentFactoryProvider, provideFilterHolderProvider, provideCRMAnotherOperatorInteractorProvider);
      // Cached per component. It bundles the shared StoreFactory, the executor and the params, so
      // every controller reads the same store factory.
      this.provideCRMAnotherOperatorStoreFactoryProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideCRMAnotherOperatorStoreFactoryFactory.create(cRMAnotherOperatorModuleParam, provideStoreFactoryProvider, cRMAnotherOperatorExecutorProvider, paramsProvider));
      // Not wrapped in DoubleCheck, so the controller factory is consulted again on each read.
      this.cRMAnotherOperatorControllerProvider = CRMAnotherOperatorController_Factory.create(provideCRMAnotherOperatorStoreFactoryProvider);
      this.injectorProvider = CRMAnotherOperatorComponent_Injector_Impl.createFactoryProvider(cRMAnotherOperatorControllerProvider);
      // Memoized and built from the same list component factory provider the executor uses, so the
      // view side and the store side work with one instance.
      this.provideViewFactoryProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideViewFactoryFactory.create(cRMAnotherOperatorModuleParam, provideCRMAnotherOperatorListComponentFactoryProvider));
    }

    @Override
    public SbisThemedContext getThemedContext() {
      // Delegates to the singleton component and throws NullPointerException if that component
      // returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    @Override
    public Function1<View, CRMAnotherOperatorView> getViewFactory() {
      // Backed by a DoubleCheck provider, so repeated calls return the same function object.
      return provideViewFactoryProvider.get();
    }

    @Override
    public CRMAnotherOperatorComponent.Injector injector() {
      // Each call reads the injector provider that wraps the controller factory.
      return injectorProvider.get();
    }
  }
}
