/*
 * Dagger-generated factory that builds DraftAttachmentPresenterHelper from a file URI utility, a
 * resource provider, a list of MediaOption entries and a ScannerIntentProvider. The component
 * calls create with four providers. get resolves them and newInstance passes them in order to the
 * helper's constructor. Unlike the task attachment factory in the same package, this one also
 * supplies a scanner intent source.
 */
package ru.gardetra.sbis.tasks.ui.common.attachment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DraftAttachmentPresenterHelper_Factory implements Factory<DraftAttachmentPresenterHelper> {
  private final Provider<FileUriUtil> fileUriUtilProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The media options come as one whole List binding, so the helper receives exactly the list the
   * provider returns, including an empty one.
   */
  private final Provider<List<MediaOption>> itemsProvider;

  private final Provider<ScannerIntentProvider> providerProvider;

  public DraftAttachmentPresenterHelper_Factory(Provider<FileUriUtil> fileUriUtilProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<List<MediaOption>> itemsProvider,
      Provider<ScannerIntentProvider> providerProvider) {
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.resourceProvider = resourceProvider;
    this.itemsProvider = itemsProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DraftAttachmentPresenterHelper get() {
    // All four providers are resolved on every call, so each request builds a separate helper.
    return newInstance(fileUriUtilProvider.get(), resourceProvider.get(), itemsProvider.get(), providerProvider.get());
  }

  public static DraftAttachmentPresenterHelper_Factory create(
      Provider<FileUriUtil> fileUriUtilProvider, Provider<ResourceProvider> resourceProvider,
      Provider<List<MediaOption>> itemsProvider,
      Provider<ScannerIntentProvider> providerProvider) {
    return new DraftAttachmentPresenterHelper_Factory(fileUriUtilProvider, resourceProvider, itemsProvider, providerProvider);
  }

  public static DraftAttachmentPresenterHelper newInstance(FileUriUtil fileUriUtil,
      ResourceProvider resourceProvider, List<MediaOption> items,
      ScannerIntentProvider providerProvider) {
    // No argument checks are made. The list is passed on as received, and the helper shares that
    // list object with whatever provider produced it.
    return new DraftAttachmentPresenterHelper(fileUriUtil, resourceProvider, items, providerProvider);
  }
}
