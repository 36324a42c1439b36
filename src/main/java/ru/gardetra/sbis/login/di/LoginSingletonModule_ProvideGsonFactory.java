/*
 * Supplies a Gson to Dagger by calling LoginSingletonModule.provideGson on a held module and
 * rejecting a null result.
 */
package ru.gardetra.sbis.login.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginSingletonModule_ProvideGsonFactory implements Factory<Gson> {
  private final LoginSingletonModule module;

  public LoginSingletonModule_ProvideGsonFactory(LoginSingletonModule module) {
    this.module = module;
  }

  // No caching happens here: each call asks the module again, so any per-app sharing has to come
  // from whatever wraps this factory.
  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static LoginSingletonModule_ProvideGsonFactory create(LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideGsonFactory(module);
  }

  // Kept static so callers can get the value without building a factory; a null from the module
  // throws NullPointerException.
  public static Gson provideGson(LoginSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
