/*
 * Supplies a MessagePanelAttachmentsInteractor for the passage component by passing an executor to
 * PassageDIModule.attachmentsInteractor. get asks executorProvider for an executor on every call
 * and keeps nothing between calls. The static attachmentsInteractor does the same work for callers
 * that already hold an executor.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.domain.PassageExecutor;
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor;

/**
 * Takes the attachments interactor from the executor.
 */
@ScopeMetadata("ru.gardetra.sbis.edo.passage.di.PassageDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassageDIModule_AttachmentsInteractorFactory implements Factory<MessagePanelAttachmentsInteractor> {
  private final PassageDIModule module;

  private final Provider<PassageExecutor> executorProvider;

  public PassageDIModule_AttachmentsInteractorFactory(PassageDIModule module,
      Provider<PassageExecutor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public MessagePanelAttachmentsInteractor get() {
    // Each call requests an executor anew; any reuse of one executor depends on that provider.
    return attachmentsInteractor(module, executorProvider.get());
  }

  public static PassageDIModule_AttachmentsInteractorFactory create(PassageDIModule module,
      Provider<PassageExecutor> executorProvider) {
    return new PassageDIModule_AttachmentsInteractorFactory(module, executorProvider);
  }

  public static MessagePanelAttachmentsInteractor attachmentsInteractor(PassageDIModule instance, PassageExecutor executor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.attachmentsInteractor(executor));
  }
}
