/*
 * Supplies a ScrollHelper to a Dagger graph through the module's provideScrollEvent method. get()
 * passes that method a Context from contextProvider. The static create() and provideScrollEvent()
 * give the same result without a factory instance, and a null result from the module is rejected.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideScrollEventFactory implements Factory<ScrollHelper> {
  private final CommonSingletonModule module;

  private final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideScrollEventFactory(CommonSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScrollHelper get() {
    // No instance is stored here, so every get() fetches a Context and calls the module method
    // anew.
    return provideScrollEvent(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideScrollEventFactory create(CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideScrollEventFactory(module, contextProvider);
  }

  public static ScrollHelper provideScrollEvent(CommonSingletonModule instance, Context context) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so
    // callers receive a ScrollHelper or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideScrollEvent(context));
  }
}
