/*
 * Dagger-generated factory that builds TaskAttachmentPresenterHelper from a file URI utility, a
 * resource provider and a list of MediaOption entries. create stores the three providers. Each get
 * resolves them and passes them to newInstance, which calls the helper constructor, so every call
 * returns a new helper.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskAttachmentPresenterHelper_Factory implements Factory<TaskAttachmentPresenterHelper> {
  private final Provider<FileUriUtil> fileUriUtilProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The qualifier metadata is empty, so this list is bound by its type alone. It therefore shares
   * a binding key with any other unqualified List<MediaOption> in the same component.
   */
  private final Provider<List<MediaOption>> itemsProvider;

  public TaskAttachmentPresenterHelper_Factory(Provider<FileUriUtil> fileUriUtilProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<List<MediaOption>> itemsProvider) {
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.resourceProvider = resourceProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public TaskAttachmentPresenterHelper get() {
    // Providers are resolved in constructor order at each call, not in create. A change in what
    // they return therefore affects the next helper built.
    return newInstance(fileUriUtilProvider.get(), resourceProvider.get(), itemsProvider.get());
  }

  public static TaskAttachmentPresenterHelper_Factory create(
      Provider<FileUriUtil> fileUriUtilProvider, Provider<ResourceProvider> resourceProvider,
      Provider<List<MediaOption>> itemsProvider) {
    return new TaskAttachmentPresenterHelper_Factory(fileUriUtilProvider, resourceProvider, itemsProvider);
  }

  public static TaskAttachmentPresenterHelper newInstance(FileUriUtil fileUriUtil,
      ResourceProvider resourceProvider, List<MediaOption> items) {
    return new TaskAttachmentPresenterHelper(fileUriUtil, resourceProvider, items);
  }
}
