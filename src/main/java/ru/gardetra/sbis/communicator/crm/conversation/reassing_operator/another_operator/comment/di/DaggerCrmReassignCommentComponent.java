/*
 * Creates the Dagger component for the reassign-comment screen. factory() returns a Factory whose
 * create() rejects null arguments and builds a component around a fresh CrmReassignCommentModule.
 * The component wires all of its providers once, in its constructor, and afterwards only hands out
 * an Injector through injector(). The StoreFactory and the CrmReassignCommentStoreFactory are
 * memoized per component, while the controller factory built on top of them is not wrapped in
 * DoubleCheck.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.comment.di;

import android.content.Context;
import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.comment.CrmReassignCommentController_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.comment.CrmReassignCommentView;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.comment.store.CrmReassignCommentStoreFactory;
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams;

@DaggerGenerated
public final class DaggerCrmReassignCommentComponent {
  private DaggerCrmReassignCommentComponent() {
  }

  public static CrmReassignCommentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CrmReassignCommentComponent.Factory {
    @Override
    public CrmReassignCommentComponent create(
        Function1<? super View, ? extends CrmReassignCommentView> viewFactory,
        CRMAnotherOperatorParams params, Context context) {
      // Each check throws NullPointerException on a null argument, so a missing dependency fails
      // at creation instead of later, when a provider is first read.
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(context);
      // A new module object is made for every create() call, so two components never share the
      // module's provided singletons.
      return new CrmReassignCommentComponentImpl(new CrmReassignCommentModule(), viewFactory, params, context);
    }
  }

  private static final class CrmReassignCommentComponentImpl implements CrmReassignCommentComponent {
    private final CrmReassignCommentComponentImpl crmReassignCommentComponentImpl = this;

    private Provider<Function1<? super View, ? extends CrmReassignCommentView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CRMAnotherOperatorParams> paramsProvider;

    private Provider<CrmReassignCommentStoreFactory> provideCrmReassignCommentStoreFactoryProvider;

    private CrmReassignCommentController_Factory crmReassignCommentControllerProvider;

    private Provider<CrmReassignCommentComponent.Injector> injectorProvider;

    private CrmReassignCommentComponentImpl(CrmReassignCommentModule crmReassignCommentModuleParam,
        Function1<? super View, ? extends CrmReassignCommentView> viewFactoryParam,
        CRMAnotherOperatorParams paramsParam, Context contextParam) {

      initialize(crmReassignCommentModuleParam, viewFactoryParam, paramsParam, contextParam);

    }

    /**
     * Order matters here: each create() call captures the provider fields as they stand at that
     * moment. A provider must therefore be assigned before any line that passes it on, or the
     * dependent factory would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CrmReassignCommentModule crmReassignCommentModuleParam,
        final Function1<? super View, ? extends CrmReassignCommentView> viewFactoryParam,
        final CRMAnotherOperatorParams paramsParam, final Context contextParam) {

      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck caches the first value it produces, so at most one StoreFactory exists per
      // component and every later read returns that same object.
      this.provideStoreFactoryProvider = DoubleCheck.provider(CrmReassignCommentModule_ProvideStoreFactoryFactory.create(crmReassignCommentModuleParam));
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Also memoized, and it is built from the cached StoreFactory and the caller's params, so
      // all controllers in this component share one comment store factory.
      this.provideCrmReassignCommentStoreFactoryProvider = DoubleCheck.provider(CrmReassignCommentModule_ProvideCrmReassignCommentStoreFactoryFactory.create(crmReassignCommentModuleParam, provideStoreFactoryProvider, paramsProvider));
      // Not wrapped in DoubleCheck, so the controller factory is asked again on each read instead
      // of returning a cached result.
      this.crmReassignCommentControllerProvider = CrmReassignCommentController_Factory.create(viewFactoryProvider, provideCrmReassignCommentStoreFactoryProvider);
      this.injectorProvider = CrmReassignCommentComponent_Injector_Impl.createFactoryProvider(crmReassignCommentControllerProvider);
    }

    @Override
    public CrmReassignCommentComponent.Injector injector() {
      return injectorProvider.get();
    }
  }
}
