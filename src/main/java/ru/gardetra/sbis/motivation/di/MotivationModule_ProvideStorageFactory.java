/*
 * Supplies the Storage that the module builds from a Context, and rejects null. Because of its
 * MotivationScope metadata, the component wraps it in DoubleCheck, so in that graph the storage is
 * created once per component on first use.
 */
package ru.gardetra.sbis.motivation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.data.Storage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.di.MotivationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationModule_ProvideStorageFactory implements Factory<Storage> {
  private final MotivationModule module;

  private final Provider<Context> contextProvider;

  public MotivationModule_ProvideStorageFactory(MotivationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Storage get() {
    // The context is fetched only when storage is actually requested.
    return provideStorage(module, contextProvider.get());
  }

  public static MotivationModule_ProvideStorageFactory create(MotivationModule module,
      Provider<Context> contextProvider) {
    return new MotivationModule_ProvideStorageFactory(module, contextProvider);
  }

  public static Storage provideStorage(MotivationModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so the storage is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(context));
  }
}
