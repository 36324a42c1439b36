/*
 * Supplies a TaskAttachmentPresenterHelper by pulling a FileUriUtil, a ResourceProvider and a
 * Context from their providers and passing them to the static
 * TasksModule.provideTaskAttachmentPresenterHelperFullList method. The component builds the
 * factory through create, then calls get whenever it needs a helper. get keeps no state between
 * calls, so each call asks the module for a new result.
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
import ru.gardetra.sbis.tasks.ui.common.attachment.TaskAttachmentPresenterHelper;

/**
 * Records the PerActivity scope for the component only; the factory does not cache, so any reuse
 * within an activity has to come from whoever calls get.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksModule_ProvideTaskAttachmentPresenterHelperFullListFactory implements Factory<TaskAttachmentPresenterHelper> {
  private final Provider<FileUriUtil> fileUriUtilProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Context> contextProvider;

  public TasksModule_ProvideTaskAttachmentPresenterHelperFullListFactory(
      Provider<FileUriUtil> fileUriUtilProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Context> contextProvider) {
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.resourceProvider = resourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskAttachmentPresenterHelper get() {
    // Each call reads all three providers in argument order, then delegates to the static method
    // below.
    return provideTaskAttachmentPresenterHelperFullList(fileUriUtilProvider.get(), resourceProvider.get(), contextProvider.get());
  }

  public static TasksModule_ProvideTaskAttachmentPresenterHelperFullListFactory create(
      Provider<FileUriUtil> fileUriUtilProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Context> contextProvider) {
    return new TasksModule_ProvideTaskAttachmentPresenterHelperFullListFactory(fileUriUtilProvider, resourceProvider, contextProvider);
  }

  public static TaskAttachmentPresenterHelper provideTaskAttachmentPresenterHelperFullList(
      FileUriUtil fileUriUtil, ResourceProvider resourceProvider, Context context) {
    // A null from the module method makes checkNotNullFromProvides throw, so null never reaches
    // the class being injected.
    return Preconditions.checkNotNullFromProvides(TasksModule.provideTaskAttachmentPresenterHelperFullList(fileUriUtil, resourceProvider, context));
  }
}
