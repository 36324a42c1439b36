/*
 * Creates the FileInteractor for the attachments-loading graph by passing a Context into
 * AttachmentsLoadingDIModule.provideFileInteractor(). get() reads the Context from contextProvider
 * and forwards it to the static provideFileInteractor(), which makes the module call and the null
 * check. create() is the matching constructor shortcut, and the module and provider it receives
 * stay fixed for the factory's lifetime.
 */
package ru.gardetra.sbis.attachments.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;

@ScopeMetadata("ru.gardetra.sbis.attachments.loading.di.AttachmentsLoadingDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AttachmentsLoadingDIModule_ProvideFileInteractorFactory implements Factory<FileInteractor> {
  private final AttachmentsLoadingDIModule module;

  // The Context is read from this provider only when get() runs, never at construction.
  private final Provider<Context> contextProvider;

  public AttachmentsLoadingDIModule_ProvideFileInteractorFactory(AttachmentsLoadingDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileInteractor get() {
    return provideFileInteractor(module, contextProvider.get());
  }

  public static AttachmentsLoadingDIModule_ProvideFileInteractorFactory create(AttachmentsLoadingDIModule module, Provider<Context> contextProvider) {
    return new AttachmentsLoadingDIModule_ProvideFileInteractorFactory(module, contextProvider);
  }

  public static FileInteractor provideFileInteractor(AttachmentsLoadingDIModule instance, Context context) {
    // A null FileInteractor from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFileInteractor(context));
  }
}
