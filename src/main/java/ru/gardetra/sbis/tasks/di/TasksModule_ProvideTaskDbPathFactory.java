/*
 * Supplies the task database path string, bound under a javax.inject.Named qualifier, by handing a
 * Context from its provider to the static TasksModule.provideTaskDbPath. Each get call resolves
 * the Context and asks the module again; nothing is cached here.
 */
package ru.gardetra.sbis.tasks.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksModule_ProvideTaskDbPathFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public TasksModule_ProvideTaskDbPathFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideTaskDbPath(contextProvider.get());
  }

  public static TasksModule_ProvideTaskDbPathFactory create(Provider<Context> contextProvider) {
    return new TasksModule_ProvideTaskDbPathFactory(contextProvider);
  }

  public static String provideTaskDbPath(Context context) {
    // A null path from the module throws here, so injected code never receives a null string.
    return Preconditions.checkNotNullFromProvides(TasksModule.provideTaskDbPath(context));
  }
}
