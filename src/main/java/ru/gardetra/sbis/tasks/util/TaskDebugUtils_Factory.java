/*
 * Supplies TaskDebugUtils to Dagger. get() reads the database path string from a provider bound
 * under a javax.inject.Named qualifier and hands it to the TaskDebugUtils constructor through
 * newInstance.
 */
package ru.gardetra.sbis.tasks.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskDebugUtils_Factory implements Factory<TaskDebugUtils> {
  private final Provider<String> dbPathProvider;

  public TaskDebugUtils_Factory(Provider<String> dbPathProvider) {
    this.dbPathProvider = dbPathProvider;
  }

  @Override
  public TaskDebugUtils get() {
    return newInstance(dbPathProvider.get());
  }

  // The path is not read here, only on each later get() call.
  public static TaskDebugUtils_Factory create(Provider<String> dbPathProvider) {
    return new TaskDebugUtils_Factory(dbPathProvider);
  }

  public static TaskDebugUtils newInstance(String dbPath) {
    return new TaskDebugUtils(dbPath);
  }
}
