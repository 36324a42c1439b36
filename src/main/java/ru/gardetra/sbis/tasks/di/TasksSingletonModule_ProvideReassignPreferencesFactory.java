/*
 * Supplies MessageFragmentPreferences that TasksSingletonModule builds around an Android
 * SharedPreferences. Each get() takes the SharedPreferences from its provider and passes it with
 * the module to the static provideReassignPreferences, which throws rather than return null. The
 * factory keeps no preferences object of its own between calls.
 */
package ru.gardetra.sbis.tasks.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragmentPreferences;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideReassignPreferencesFactory implements Factory<MessageFragmentPreferences> {
  private final TasksSingletonModule module;

  /**
   * Whichever SharedPreferences this provider yields is the one handed to the module on each
   * get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TasksSingletonModule_ProvideReassignPreferencesFactory(TasksSingletonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MessageFragmentPreferences get() {
    return provideReassignPreferences(module, sharedPreferencesProvider.get());
  }

  public static TasksSingletonModule_ProvideReassignPreferencesFactory create(
      TasksSingletonModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TasksSingletonModule_ProvideReassignPreferencesFactory(module, sharedPreferencesProvider);
  }

  public static MessageFragmentPreferences provideReassignPreferences(TasksSingletonModule instance,
      SharedPreferences sharedPreferences) {
    // Throws a NullPointerException when the module returns null, so no caller receives a null
    // preferences object.
    return Preconditions.checkNotNullFromProvides(instance.provideReassignPreferences(sharedPreferences));
  }
}
