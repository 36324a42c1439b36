/*
 * Creates a FileUriUtil from the Context obtained from its provider by calling
 * TasksModule.provideFileUriUtil. This FileUriUtil is also an input to both attachment presenter
 * helpers, so it is resolved before either helper can be built.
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

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TasksModule_ProvideFileUriUtilFactory implements Factory<FileUriUtil> {
  private final Provider<Context> contextProvider;

  public TasksModule_ProvideFileUriUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUriUtil get() {
    // Builds a new FileUriUtil on every call; keeping one per activity depends on scoping applied
    // outside this class.
    return provideFileUriUtil(contextProvider.get());
  }

  public static TasksModule_ProvideFileUriUtilFactory create(Provider<Context> contextProvider) {
    return new TasksModule_ProvideFileUriUtilFactory(contextProvider);
  }

  public static FileUriUtil provideFileUriUtil(Context context) {
    return Preconditions.checkNotNullFromProvides(TasksModule.provideFileUriUtil(context));
  }
}
