/*
 * Derives a String key for the tasks list screen from a host key and the UserOfEnvironment by
 * delegating to TasksListModule.provideUniqueKey. get() resolves both inputs on each call and
 * returns what the module computes; a null result is rejected.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
public final class TasksListModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final TasksListModule module;

  /**
   * Both this input and the factory's output are Strings, so only their qualifiers tell the two
   * bindings apart. The Named qualifier recorded on the class reflects that.
   */
  private final Provider<String> uniqueHostKeyProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  public TasksListModule_ProvideUniqueKeyFactory(TasksListModule module,
      Provider<String> uniqueHostKeyProvider, Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    this.module = module;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
  }

  @Override
  public String get() {
    // The host key is resolved before the user environment, following the argument order.
    return provideUniqueKey(module, uniqueHostKeyProvider.get(), userOfEnvironmentProvider.get());
  }

  public static TasksListModule_ProvideUniqueKeyFactory create(TasksListModule module,
      Provider<String> uniqueHostKeyProvider, Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    return new TasksListModule_ProvideUniqueKeyFactory(module, uniqueHostKeyProvider, userOfEnvironmentProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module yields a null
   * key.
   */
  public static String provideUniqueKey(TasksListModule instance, String uniqueHostKey,
      UserOfEnvironment userOfEnvironment) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueHostKey, userOfEnvironment));
  }
}
