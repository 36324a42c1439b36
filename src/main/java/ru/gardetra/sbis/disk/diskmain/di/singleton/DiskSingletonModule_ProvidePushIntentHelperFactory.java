/*
 * Supplies a PushIntentHelper by resolving a Context from its provider and passing it to
 * DiskSingletonModule.providePushIntentHelper. The instance method get() and the static
 * providePushIntentHelper share one path, so a caller that already holds a Context can skip the
 * provider entirely. Each get() call resolves the Context again and rebuilds the result.
 */
package ru.gardetra.sbis.disk.diskmain.di.singleton;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_ProvidePushIntentHelperFactory implements Factory<PushIntentHelper> {
  private final DiskSingletonModule module;

  private final Provider<Context> contextProvider;

  public DiskSingletonModule_ProvidePushIntentHelperFactory(DiskSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushIntentHelper get() {
    return providePushIntentHelper(module, contextProvider.get());
  }

  public static DiskSingletonModule_ProvidePushIntentHelperFactory create(DiskSingletonModule module,
      Provider<Context> contextProvider) {
    return new DiskSingletonModule_ProvidePushIntentHelperFactory(module, contextProvider);
  }

  public static PushIntentHelper providePushIntentHelper(DiskSingletonModule instance,
      Context context) {
    // The module's result must be non-null, and a null is turned into a NullPointerException at
    // this point, so consumers never receive a missing helper.
    return Preconditions.checkNotNullFromProvides(instance.providePushIntentHelper(context));
  }
}
