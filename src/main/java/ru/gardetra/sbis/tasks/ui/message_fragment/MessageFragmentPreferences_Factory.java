/*
 * Builds MessageFragmentPreferences for Dagger by taking a SharedPreferences from the supplied
 * provider and passing it to the constructor; get() delegates to newInstance, so both paths create
 * a fresh object and nothing is cached.
 */
package ru.gardetra.sbis.tasks.ui.message_fragment;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageFragmentPreferences_Factory implements Factory<MessageFragmentPreferences> {
  // Read on every get(); this factory holds no instance of its own, so each call yields a new
  // MessageFragmentPreferences around whatever SharedPreferences the provider returns then.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MessageFragmentPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MessageFragmentPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MessageFragmentPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MessageFragmentPreferences_Factory(sharedPreferencesProvider);
  }

  public static MessageFragmentPreferences newInstance(SharedPreferences sharedPreferences) {
    return new MessageFragmentPreferences(sharedPreferences);
  }
}
