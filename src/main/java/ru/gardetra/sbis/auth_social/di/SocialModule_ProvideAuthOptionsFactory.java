/*
 * Dagger factory for SocialModule's AuthOptions binding. get calls the module's provideAuthOptions
 * each time and caches nothing, so any reuse comes from the component holding it.
 * checkNotNullFromProvides throws if the module returns null.
 */
package ru.gardetra.sbis.auth_social.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialModule_ProvideAuthOptionsFactory implements Factory<AuthOptions> {
  private final SocialModule module;

  public SocialModule_ProvideAuthOptionsFactory(SocialModule module) {
    this.module = module;
  }

  @Override
  public AuthOptions get() {
    return provideAuthOptions(module);
  }

  public static SocialModule_ProvideAuthOptionsFactory create(SocialModule module) {
    return new SocialModule_ProvideAuthOptionsFactory(module);
  }

  // Static form used by get, so the module call also works without creating a factory instance.
  public static AuthOptions provideAuthOptions(SocialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOptions());
  }
}
