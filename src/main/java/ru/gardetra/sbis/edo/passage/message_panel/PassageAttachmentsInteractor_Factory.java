/*
 * Builds PassageAttachmentsInteractor objects for Dagger from three providers: create wraps the
 * providers in a factory, get pulls one value from each provider and hands them to newInstance,
 * and newInstance calls the interactor's constructor directly. The factory keeps no built
 * interactor, so each get call yields a new one.
 */
package ru.gardetra.sbis.edo.passage.message_panel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.edo.passage.domain.SinglePassageExecutor;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;

/**
 * The dagger.Reusable scope is recorded only as metadata here; the factory itself caches nothing,
 * so any reuse is up to the code that holds it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassageAttachmentsInteractor_Factory implements Factory<PassageAttachmentsInteractor> {
  private final Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  private final Provider<ControllerFactory<Attachment>> attachmentFactoryProvider;

  private final Provider<SinglePassageExecutor.IdsHolder> idsHolderProvider;

  public PassageAttachmentsInteractor_Factory(
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<ControllerFactory<Attachment>> attachmentFactoryProvider,
      Provider<SinglePassageExecutor.IdsHolder> idsHolderProvider) {
    this.addAttachmentsUseCaseProvider = addAttachmentsUseCaseProvider;
    this.attachmentFactoryProvider = attachmentFactoryProvider;
    this.idsHolderProvider = idsHolderProvider;
  }

  @Override
  public PassageAttachmentsInteractor get() {
    // Providers are read in constructor-parameter order on every call, so a provider that returns
    // fresh objects gives each interactor its own dependencies.
    return newInstance(addAttachmentsUseCaseProvider.get(), attachmentFactoryProvider.get(), idsHolderProvider.get());
  }

  public static PassageAttachmentsInteractor_Factory create(
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<ControllerFactory<Attachment>> attachmentFactoryProvider,
      Provider<SinglePassageExecutor.IdsHolder> idsHolderProvider) {
    return new PassageAttachmentsInteractor_Factory(addAttachmentsUseCaseProvider, attachmentFactoryProvider, idsHolderProvider);
  }

  // Lets callers build the interactor from values they already hold, skipping the providers
  // entirely.
  public static PassageAttachmentsInteractor newInstance(
      AddAttachmentsUseCase addAttachmentsUseCase,
      ControllerFactory<Attachment> attachmentFactory, SinglePassageExecutor.IdsHolder idsHolder) {
    return new PassageAttachmentsInteractor(addAttachmentsUseCase, attachmentFactory, idsHolder);
  }
}
