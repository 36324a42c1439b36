/*
 * Produces a GsonBuilder from AppleModule.provideGsonBuilder, which takes no arguments. get()
 * delegates to the static method, which throws NullPointerException on a null return. Each get()
 * calls the module again, so the component keeps a single builder by wrapping this factory in
 * DoubleCheck.
 */
package ru.gardetra.sbis.auth_social.apple.presentation.di;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppleModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  private final AppleModule module;

  public AppleModule_ProvideGsonBuilderFactory(AppleModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return provideGsonBuilder(module);
  }

  public static AppleModule_ProvideGsonBuilderFactory create(AppleModule module) {
    return new AppleModule_ProvideGsonBuilderFactory(module);
  }

  public static GsonBuilder provideGsonBuilder(AppleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonBuilder());
  }
}
