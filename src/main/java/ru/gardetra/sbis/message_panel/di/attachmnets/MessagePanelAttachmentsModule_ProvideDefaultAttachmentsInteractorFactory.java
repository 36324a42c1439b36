/*
 * Supplies the MessagePanelAttachmentsInteractor by handing four resolved inputs to the module's
 * provideDefaultAttachmentsInteractor. Each get() resolves every Provider in turn (data source
 * wrapper, controller wrapper, panel dependency and catalog params) and then calls the module. A
 * new interactor is therefore produced per call unless the module itself reuses one. A null from
 * the module turns into a NullPointerException through checkNotNullFromProvides.
 */
package ru.gardetra.sbis.message_panel.di.attachmnets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency;
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor;
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagePanelAttachmentsModule_ProvideDefaultAttachmentsInteractorFactory implements Factory<MessagePanelAttachmentsInteractor> {
  private final MessagePanelAttachmentsModule module;

  /**
   * Yields a DependencyProvider, not the data source, so there are two levels of lookup and the
   * interactor receives the wrapper.
   */
  private final Provider<DependencyProvider<AttachmentDataSource>> attachmentProviderProvider;

  private final Provider<DependencyProvider<AttachmentController>> controllerProviderProvider;

  private final Provider<MessagePanelDependency> dependencyProvider;

  /**
   * Carries the catalog params bound by MessagePanelAttachmentsComponent.Factory.create. Called
   * with no argument, create binds AttachmentCatalogParams("FileSD"), and get() passes that object
   * last.
   */
  private final Provider<AttachmentCatalogParams> paramsProvider;

  public MessagePanelAttachmentsModule_ProvideDefaultAttachmentsInteractorFactory(MessagePanelAttachmentsModule module,
      Provider<DependencyProvider<AttachmentDataSource>> attachmentProviderProvider,
      Provider<DependencyProvider<AttachmentController>> controllerProviderProvider,
      Provider<MessagePanelDependency> dependencyProvider,
      Provider<AttachmentCatalogParams> paramsProvider) {
    this.module = module;
    this.attachmentProviderProvider = attachmentProviderProvider;
    this.controllerProviderProvider = controllerProviderProvider;
    this.dependencyProvider = dependencyProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public MessagePanelAttachmentsInteractor get() {
    // The providers are read left to right in argument order, so an exception from an earlier
    // provider stops the later ones from being queried.
    return provideDefaultAttachmentsInteractor(module, attachmentProviderProvider.get(), controllerProviderProvider.get(), dependencyProvider.get(), paramsProvider.get());
  }

  public static MessagePanelAttachmentsModule_ProvideDefaultAttachmentsInteractorFactory create(MessagePanelAttachmentsModule module,
      Provider<DependencyProvider<AttachmentDataSource>> attachmentProviderProvider,
      Provider<DependencyProvider<AttachmentController>> controllerProviderProvider,
      Provider<MessagePanelDependency> dependencyProvider,
      Provider<AttachmentCatalogParams> paramsProvider) {
    return new MessagePanelAttachmentsModule_ProvideDefaultAttachmentsInteractorFactory(module, attachmentProviderProvider, controllerProviderProvider, dependencyProvider, paramsProvider);
  }

  /**
   * Static path for inputs that are already resolved; it skips the Provider lookups but keeps the
   * null check.
   */
  public static MessagePanelAttachmentsInteractor provideDefaultAttachmentsInteractor(MessagePanelAttachmentsModule instance,
      DependencyProvider<AttachmentDataSource> attachmentProvider,
      DependencyProvider<AttachmentController> controllerProvider,
      MessagePanelDependency dependency,
      AttachmentCatalogParams params) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultAttachmentsInteractor(attachmentProvider, controllerProvider, dependency, params));
  }
}
