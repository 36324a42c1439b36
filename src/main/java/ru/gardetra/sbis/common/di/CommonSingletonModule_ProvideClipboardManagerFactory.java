/*
 * Supplies the project's ClipboardManager to a Dagger graph. get() fetches a Context from
 * contextProvider and hands it with the module to the static provideClipboardManager, which calls
 * CommonSingletonModule.provideClipboardManager. A null result from the module is rejected.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ClipboardManager;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private final CommonSingletonModule module;

  private final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideClipboardManagerFactory(CommonSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    // Nothing is cached here, so each get() repeats both the Context lookup and the module call.
    return provideClipboardManager(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideClipboardManagerFactory create(CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager(CommonSingletonModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager(context));
  }
}
