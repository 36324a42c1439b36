/*
 * Assembles a DraftAttachmentPresenterHelper from four providers: the file URI utility, the
 * resource provider, the scanner intent provider and the context. get() resolves all four and
 * calls TasksModule.provideDraftAttachmentPresenterHelperFullList, where the context's package
 * name decides whether the disk option is offered and SCAN_DOCUMENT is appended last. The factory
 * stores only providers, so every get() builds a new helper, and per-activity reuse depends on the
 * scope metadata being honoured by whatever wraps it.
 */
package ru.gardetra.sbis.tasks.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.tasks.ui.common.attachment.DraftAttachmentPresenterHelper;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TasksModule_ProvideDraftAttachmentPresenterHelperFullListFactory implements Factory<DraftAttachmentPresenterHelper> {
  // Providers are kept instead of values, so nothing is resolved until get() runs.
  private final Provider<FileUriUtil> fileUriUtilProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ScannerIntentProvider> scannerIntentProviderProvider;

  private final Provider<Context> contextProvider;

  public TasksModule_ProvideDraftAttachmentPresenterHelperFullListFactory(
      Provider<FileUriUtil> fileUriUtilProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ScannerIntentProvider> scannerIntentProviderProvider,
      Provider<Context> contextProvider) {
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.resourceProvider = resourceProvider;
    this.scannerIntentProviderProvider = scannerIntentProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DraftAttachmentPresenterHelper get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order file
    // URI, resources, scanner, context. A failure in any of them stops the helper from being
    // built.
    return provideDraftAttachmentPresenterHelperFullList(fileUriUtilProvider.get(), resourceProvider.get(), scannerIntentProviderProvider.get(), contextProvider.get());
  }

  public static TasksModule_ProvideDraftAttachmentPresenterHelperFullListFactory create(
      Provider<FileUriUtil> fileUriUtilProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ScannerIntentProvider> scannerIntentProviderProvider,
      Provider<Context> contextProvider) {
    return new TasksModule_ProvideDraftAttachmentPresenterHelperFullListFactory(fileUriUtilProvider, resourceProvider, scannerIntentProviderProvider, contextProvider);
  }

  public static DraftAttachmentPresenterHelper provideDraftAttachmentPresenterHelperFullList(
      FileUriUtil fileUriUtil, ResourceProvider resourceProvider,
      ScannerIntentProvider scannerIntentProvider, Context context) {
    // A null helper is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(TasksModule.provideDraftAttachmentPresenterHelperFullList(fileUriUtil, resourceProvider, scannerIntentProvider, context));
  }
}
