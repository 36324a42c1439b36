/*
 * Builds AuthorityDetailsPresenterImpl objects for dependency injection from six Provider sources.
 * Wiring code gets a factory through create or the constructor, and either way the factory only
 * stores the providers. Each call to get pulls one value from every provider and hands them to
 * newInstance, which calls the presenter constructor. The stored providers are the only state
 * shared between calls, and nothing is cached here, so two get calls yield two separate
 * presenters.
 */
package ru.gardetra.sbis.signature.authority.details.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.signature.authority.details.AuthorityParams;
import ru.gardetra.sbis.signature.authority.details.domain.AuthorityDetailsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthorityDetailsPresenterImpl_Factory implements Factory<AuthorityDetailsPresenterImpl> {
  // Each provider field is kept unresolved, so no dependency is created until get runs. Every
  // field supplies exactly one constructor argument of the presenter.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ErrorHandler<StubViewContent>> errorHandlerProvider;

  private final Provider<AuthorityDetailsInteractor> interactorProvider;

  private final Provider<AuthorityDetailsVMMapper> mapperProvider;

  private final Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider;

  private final Provider<AuthorityParams> authorityParamsProvider;

  // Only stores the providers and never calls them, so creating the factory cannot fail because of
  // a dependency. A null provider would only surface as an exception later, inside get.
  public AuthorityDetailsPresenterImpl_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ErrorHandler<StubViewContent>> errorHandlerProvider,
      Provider<AuthorityDetailsInteractor> interactorProvider,
      Provider<AuthorityDetailsVMMapper> mapperProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider,
      Provider<AuthorityParams> authorityParamsProvider) {
    this.resourceProvider = resourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.recipientSelectionResultManagerProvider = recipientSelectionResultManagerProvider;
    this.authorityParamsProvider = authorityParamsProvider;
  }

  @Override
  public AuthorityDetailsPresenterImpl get() {
    // Providers are resolved left to right, in the order of the presenter constructor's
    // parameters. If one of them throws, the later providers are never called and no presenter is
    // produced.
    return newInstance(resourceProvider.get(), errorHandlerProvider.get(), interactorProvider.get(), mapperProvider.get(), recipientSelectionResultManagerProvider.get(), authorityParamsProvider.get());
  }

  // Static entry point with the same effect as the constructor, so wiring code can obtain the
  // factory without calling new.
  public static AuthorityDetailsPresenterImpl_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ErrorHandler<StubViewContent>> errorHandlerProvider,
      Provider<AuthorityDetailsInteractor> interactorProvider,
      Provider<AuthorityDetailsVMMapper> mapperProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider,
      Provider<AuthorityParams> authorityParamsProvider) {
    return new AuthorityDetailsPresenterImpl_Factory(resourceProvider, errorHandlerProvider, interactorProvider, mapperProvider, recipientSelectionResultManagerProvider, authorityParamsProvider);
  }

  // Builds a presenter straight from already resolved instances and bypasses the providers.
  // Because get delegates here, any change to the presenter constructor's signature needs matching
  // changes to this method, to get, to create, to the constructor and to the field list.
  public static AuthorityDetailsPresenterImpl newInstance(ResourceProvider resourceProvider, ErrorHandler<StubViewContent> errorHandler,
      AuthorityDetailsInteractor interactor, AuthorityDetailsVMMapper mapper,
      RecipientSelectionResultManager recipientSelectionResultManager,
      AuthorityParams authorityParams) {
    return new AuthorityDetailsPresenterImpl(resourceProvider, errorHandler, interactor, mapper, recipientSelectionResultManager, authorityParams);
  }
}
