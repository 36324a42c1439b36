/*
 * Adapts TasksSelectionModule.provideUniqueKey to a Factory of String: each get fetches the host
 * key string and the user of environment and passes both to the module, which returns the key. In
 * the selection component the host key comes from TasksComponent.getUniqueHostKey, and the result,
 * wrapped in DoubleCheck, is shared as the key argument of the list view model binding.
 */
package ru.gardetra.sbis.tasks.impl.list.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSelectionModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final TasksSelectionModule module;

  private final Provider<String> uniqueHostKeyProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  public TasksSelectionModule_ProvideUniqueKeyFactory(TasksSelectionModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    this.module = module;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
  }

  @Override
  public String get() {
    return provideUniqueKey(module, uniqueHostKeyProvider.get(), userOfEnvironmentProvider.get());
  }

  public static TasksSelectionModule_ProvideUniqueKeyFactory create(TasksSelectionModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    return new TasksSelectionModule_ProvideUniqueKeyFactory(module, uniqueHostKeyProvider, userOfEnvironmentProvider);
  }

  public static String provideUniqueKey(TasksSelectionModule instance, String uniqueHostKey,
      UserOfEnvironment userOfEnvironment) {
    // A null key from the module is turned into NullPointerException, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueHostKey, userOfEnvironment));
  }
}
