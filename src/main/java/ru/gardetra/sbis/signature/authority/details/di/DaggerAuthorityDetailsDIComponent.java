/*
 * Builds the authority screen's object graph. factory returns a Factory whose create null-checks
 * its three arguments and builds a component. initialize wires the providers in dependency order.
 * The error handler, interactor, recipient selection manager and presenter are wrapped in
 * DoubleCheck, so each is made once per component. The resource provider and view-model mapper are
 * built anew on every request. getPresenter is the graph's only entry point.
 */
package ru.gardetra.sbis.signature.authority.details.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.signature.authority.details.AuthorityParams;
import ru.gardetra.sbis.signature.authority.details.domain.AuthorityDetailsInteractor;
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsErrorHandler_Factory;
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsPresenter;
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsPresenterImpl_Factory;
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsVMMapper;
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsVMMapper_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAuthorityDetailsDIComponent {
  // Not instantiable; the graph is reached only through factory.
  private DaggerAuthorityDetailsDIComponent() {
  }

  public static AuthorityDetailsDIComponent.Factory factory() {
    // The returned Factory holds no state, so separate instances behave the same.
    return new Factory();
  }

  private static final class Factory implements AuthorityDetailsDIComponent.Factory {
    @Override
    public AuthorityDetailsDIComponent create(Context appContext, RxBus rxBus,
        AuthorityParams authorityParams) {
      // Null arguments fail here, before any provider is built.
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(rxBus);
      Preconditions.checkNotNull(authorityParams);
      // Each create call makes a fresh module and a fresh component, so scoped objects are never
      // shared between two components.
      return new AuthorityDetailsDIComponentImpl(new AuthorityDetailsDIModule(), appContext, rxBus, authorityParams);
    }
  }

  private static final class AuthorityDetailsDIComponentImpl implements AuthorityDetailsDIComponent {
    private Provider<ResourceProvider> resourceProvider;

    private Provider<ErrorHandler<StubViewContent>> asErrorHandlerProvider;

    private Provider<AuthorityDetailsInteractor> interactorProvider;

    private Provider<AuthorityDetailsVMMapper> authorityDetailsVMMapperProvider;

    private Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider;

    private Provider<AuthorityParams> authorityParamsProvider;

    private Provider<AuthorityDetailsPresenter> asPresenterProvider;

    private AuthorityDetailsDIComponentImpl(AuthorityDetailsDIModule authorityDetailsDIModuleParam,
        Context appContextParam, RxBus rxBusParam, AuthorityParams authorityParamsParam) {
      initialize(authorityDetailsDIModuleParam, appContextParam, authorityParamsParam);
    }

    private void initialize(final AuthorityDetailsDIModule authorityDetailsDIModuleParam,
        final Context appContextParam, final AuthorityParams authorityParamsParam) {
      // The context becomes a constant provider. ResourceProvider is unscoped, so each get wraps
      // the same context in a new instance.
      this.resourceProvider = ResourceProvider_Factory.create(InstanceFactory.create(appContextParam));
      // The raw cast lets the concrete error handler factory stand in for a provider of
      // ErrorHandler<StubViewContent>.
      this.asErrorHandlerProvider = DoubleCheck.provider((Provider) AuthorityDetailsErrorHandler_Factory.create());
      // DoubleCheck memoizes the module's interactor, giving one instance per component.
      this.interactorProvider = DoubleCheck.provider(AuthorityDetailsDIModule_InteractorFactory.create(authorityDetailsDIModuleParam));
      this.authorityDetailsVMMapperProvider = AuthorityDetailsVMMapper_Factory.create(resourceProvider);
      this.recipientSelectionResultManagerProvider = DoubleCheck.provider(AuthorityDetailsDIModule_RecipientSelectionResultManagerFactory.create(authorityDetailsDIModuleParam));
      // The params object passed to create reaches the presenter unchanged.
      this.authorityParamsProvider = InstanceFactory.create(authorityParamsParam);
      // Must come after the six providers it reads. DoubleCheck makes every getPresenter call on
      // this component return the same presenter.
      this.asPresenterProvider = DoubleCheck.provider((Provider) AuthorityDetailsPresenterImpl_Factory.create(resourceProvider, asErrorHandlerProvider, interactorProvider, authorityDetailsVMMapperProvider, recipientSelectionResultManagerProvider, authorityParamsProvider));
    }

    @Override
    public AuthorityDetailsPresenter getPresenter() {
      // The first call builds the presenter and its dependencies; later calls return the cached
      // one.
      return asPresenterProvider.get();
    }
  }
}
