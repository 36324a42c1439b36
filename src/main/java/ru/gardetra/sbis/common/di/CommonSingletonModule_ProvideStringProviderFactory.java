/*
 * Supplies StringProvider to a Dagger graph. get() obtains a Context from contextProvider and
 * passes it to CommonSingletonModule.provideStringProvider through the static helper. create()
 * builds the factory from a module and a Context provider, and a null from the module becomes an
 * exception.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.StringProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final CommonSingletonModule module;

  private final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideStringProviderFactory(CommonSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    // The factory does not cache, so each get() repeats both the Context lookup and the module
    // call.
    return provideStringProvider(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideStringProviderFactory create(CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideStringProviderFactory(module, contextProvider);
  }

  public static StringProvider provideStringProvider(CommonSingletonModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null
    // instead of a StringProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideStringProvider(context));
  }
}
