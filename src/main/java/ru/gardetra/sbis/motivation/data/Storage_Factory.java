/*
 * Injection factory for Storage: get() takes a Context from the held provider each time and passes
 * it to newInstance, so every call constructs a new Storage. Callers can use create() and
 * newInstance to build the factory or the object directly, without going through get().
 */
package ru.gardetra.sbis.motivation.data;

import android.content.Context;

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
public final class Storage_Factory implements Factory<Storage> {
  private final Provider<Context> contextProvider;

  public Storage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Storage get() {
    return newInstance(contextProvider.get());
  }

  public static Storage_Factory create(Provider<Context> contextProvider) {
    return new Storage_Factory(contextProvider);
  }

  public static Storage newInstance(Context context) {
    return new Storage(context);
  }
}
