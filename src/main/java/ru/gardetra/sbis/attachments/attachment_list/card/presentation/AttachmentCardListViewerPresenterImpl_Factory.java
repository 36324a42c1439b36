/*
 * Supplies the dependency-injection graph with new AttachmentCardListViewerPresenterImpl objects.
 * The factory holds seventeen Provider references, one per presenter constructor argument, and
 * nothing else. The constructor and create() only store the providers, so no dependency is
 * resolved until get(). get() asks every provider for a value and hands the results to
 * newInstance, which calls the presenter constructor directly. The parameter order is the same in
 * the constructor, create(), get() and newInstance(), and it follows the presenter constructor, so
 * a change to that constructor means changing all four.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.presentation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.EnumSet;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler;
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl.AttachmentControllerListCommand;
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl.AttachmentEmptyListCommand;
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler;
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.attachments.models.AttachmentModel;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * The empty scope metadata means no scope is recorded, and get() builds a new presenter on every
 * call rather than reusing one. javax.inject.Named is listed as a qualifier in use on the
 * presenter's injected parameters, so at least one of them is matched by name as well as by type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AttachmentCardListViewerPresenterImpl_Factory implements Factory<AttachmentCardListViewerPresenterImpl> {
  /**
   * Each field below is a Provider, not a resolved value, so a value is fetched from the graph on
   * each get(). The binding behind the provider decides whether that value is a shared object or a
   * new one.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AttachmentEmptyListCommand<AttachmentVM>> emptyListCommandProvider;

  private final Provider<AttachmentControllerListCommand<AttachmentVM>> controllerListCommandProvider;

  private final Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  /**
   * Converts an AttachmentModel to an AttachmentVM through RxJava's Function interface, whose
   * apply method is declared to throw a checked Exception.
   */
  private final Provider<Function<AttachmentModel, AttachmentVM>> modelToVMMapperProvider;

  private final Provider<AttachmentLocalActionFactory> localActionFactoryProvider;

  private final Provider<AttachmentUploadEventHandler> uploadEventHandlerProvider;

  private final Provider<EnumSet<AttachmentActionType>> allowedActionsProvider;

  private final Provider<ScannerIntentProvider> scannerProvider;

  private final Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RefreshErrorHandler> refreshErrorHandlerProvider;

  private final Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider;

  /**
   * A plain String from the graph, passed unchanged as the last presenter argument.
   */
  private final Provider<String> componentKeyProvider;

  public AttachmentCardListViewerPresenterImpl_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AttachmentEmptyListCommand<AttachmentVM>> emptyListCommandProvider,
      Provider<AttachmentControllerListCommand<AttachmentVM>> controllerListCommandProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<Function<AttachmentModel, AttachmentVM>> modelToVMMapperProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentUploadEventHandler> uploadEventHandlerProvider,
      Provider<EnumSet<AttachmentActionType>> allowedActionsProvider,
      Provider<ScannerIntentProvider> scannerProvider,
      Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<Context> contextProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider,
      Provider<String> componentKeyProvider) {
    // The constructor only stores references and calls no provider. A missing or failing
    // dependency therefore does not stop the factory from being built; it surfaces at get().
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.emptyListCommandProvider = emptyListCommandProvider;
    this.controllerListCommandProvider = controllerListCommandProvider;
    this.addAttachmentsUseCaseProvider = addAttachmentsUseCaseProvider;
    this.modelToVMMapperProvider = modelToVMMapperProvider;
    this.localActionFactoryProvider = localActionFactoryProvider;
    this.uploadEventHandlerProvider = uploadEventHandlerProvider;
    this.allowedActionsProvider = allowedActionsProvider;
    this.scannerProvider = scannerProvider;
    this.diskActivityIntentFactoryProvider = diskActivityIntentFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.contextProvider = contextProvider;
    this.refreshErrorHandlerProvider = refreshErrorHandlerProvider;
    this.attachmentsLoadingManagerProvider = attachmentsLoadingManagerProvider;
    this.componentKeyProvider = componentKeyProvider;
  }

  @Override
  public AttachmentCardListViewerPresenterImpl get() {
    // Calls each provider exactly once, left to right in constructor order. If any provider
    // throws, the presenter constructor is never reached and the exception propagates out of
    // get(). A provider that returns null has that null passed on, since nothing here checks the
    // values.
    return newInstance(subscriptionManagerProvider.get(), networkUtilsProvider.get(), emptyListCommandProvider.get(), controllerListCommandProvider.get(), addAttachmentsUseCaseProvider.get(), modelToVMMapperProvider.get(), localActionFactoryProvider.get(), uploadEventHandlerProvider.get(), allowedActionsProvider.get(), scannerProvider.get(), diskActivityIntentFactoryProvider.get(), resourceProvider.get(), loginInterfaceProvider.get(), contextProvider.get(), refreshErrorHandlerProvider.get(), attachmentsLoadingManagerProvider.get(), componentKeyProvider.get());
  }

  public static AttachmentCardListViewerPresenterImpl_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AttachmentEmptyListCommand<AttachmentVM>> emptyListCommandProvider,
      Provider<AttachmentControllerListCommand<AttachmentVM>> controllerListCommandProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<Function<AttachmentModel, AttachmentVM>> modelToVMMapperProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentUploadEventHandler> uploadEventHandlerProvider,
      Provider<EnumSet<AttachmentActionType>> allowedActionsProvider,
      Provider<ScannerIntentProvider> scannerProvider,
      Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<LoginInterface> loginInterfaceProvider,
      Provider<Context> contextProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider,
      Provider<String> componentKeyProvider) {
    // Same as calling the constructor; each call returns a separate factory and none is cached.
    return new AttachmentCardListViewerPresenterImpl_Factory(subscriptionManagerProvider, networkUtilsProvider, emptyListCommandProvider, controllerListCommandProvider, addAttachmentsUseCaseProvider, modelToVMMapperProvider, localActionFactoryProvider, uploadEventHandlerProvider, allowedActionsProvider, scannerProvider, diskActivityIntentFactoryProvider, resourceProvider, loginInterfaceProvider, contextProvider, refreshErrorHandlerProvider, attachmentsLoadingManagerProvider, componentKeyProvider);
  }

  public static AttachmentCardListViewerPresenterImpl newInstance(
      SubscriptionManager subscriptionManager, NetworkUtils networkUtils,
      AttachmentEmptyListCommand<AttachmentVM> emptyListCommand,
      AttachmentControllerListCommand<AttachmentVM> controllerListCommand,
      AddAttachmentsUseCase addAttachmentsUseCase,
      Function<AttachmentModel, AttachmentVM> modelToVMMapper,
      AttachmentLocalActionFactory localActionFactory,
      AttachmentUploadEventHandler uploadEventHandler, EnumSet<AttachmentActionType> allowedActions,
      ScannerIntentProvider scanner, DiskActivityIntentFactory diskActivityIntentFactory,
      ResourceProvider resourceProvider, LoginInterface loginInterface, Context context,
      RefreshErrorHandler refreshErrorHandler,
      AttachmentsLoadingManager attachmentsLoadingManager, String componentKey) {
    // Builds a presenter from values already resolved, without touching any provider. get()
    // delegates here, so both paths construct the presenter the same way.
    return new AttachmentCardListViewerPresenterImpl(subscriptionManager, networkUtils, emptyListCommand, controllerListCommand, addAttachmentsUseCase, modelToVMMapper, localActionFactory, uploadEventHandler, allowedActions, scanner, diskActivityIntentFactory, resourceProvider, loginInterface, context, refreshErrorHandler, attachmentsLoadingManager, componentKey);
  }
}
