/*
 * Builds OpenCloseCommandImpl objects from three providers. On each get() only the host router is
 * resolved to an instance. The entity and view model providers are handed to the command
 * unresolved, so the command obtains their current values at the moment it runs rather than when
 * it is built.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntity;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.HasHostRouter;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailViewModel;

/**
 * Although the fragment scope is recorded, get() itself keeps nothing, so every call constructs a
 * new command.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class OpenCloseCommandImpl_Factory implements Factory<OpenCloseCommandImpl> {
  private final Provider<MyDocumentsDetailEntity> entityProvider;

  /**
   * Forwarded unresolved; the command asks this provider for the view model itself whenever it
   * needs it.
   */
  private final Provider<MyDocumentsDetailViewModel> viewModelProvider;

  private final Provider<HasHostRouter> hostRouterProvider;

  public OpenCloseCommandImpl_Factory(Provider<MyDocumentsDetailEntity> entityProvider,
      Provider<MyDocumentsDetailViewModel> viewModelProvider,
      Provider<HasHostRouter> hostRouterProvider) {
    this.entityProvider = entityProvider;
    this.viewModelProvider = viewModelProvider;
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public OpenCloseCommandImpl get() {
    // Only hostRouterProvider.get() is called here, once per get(); a second get() call resolves
    // the router again and yields a separate command.
    return newInstance(entityProvider, viewModelProvider, hostRouterProvider.get());
  }

  public static OpenCloseCommandImpl_Factory create(
      Provider<MyDocumentsDetailEntity> entityProvider,
      Provider<MyDocumentsDetailViewModel> viewModelProvider,
      Provider<HasHostRouter> hostRouterProvider) {
    return new OpenCloseCommandImpl_Factory(entityProvider, viewModelProvider, hostRouterProvider);
  }

  /**
   * Callers using this directly must supply providers for the entity and view model, matching the
   * deferred lookup the command expects.
   */
  public static OpenCloseCommandImpl newInstance(Provider<MyDocumentsDetailEntity> entityProvider,
      Provider<MyDocumentsDetailViewModel> viewModelProvider, HasHostRouter hostRouter) {
    return new OpenCloseCommandImpl(entityProvider, viewModelProvider, hostRouter);
  }
}
