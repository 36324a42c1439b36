/*
 * Adapts SocialModule.provideDebounceHandler to a Factory. Each get() calls the module again, so
 * one instance per component comes only from the DoubleCheck wrapper the component adds. The
 * ScopeMetadata records the PerApp scope.
 */
package ru.gardetra.sbis.auth_social.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.utils.DebounceActionHandler;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialModule_ProvideDebounceHandlerFactory implements Factory<DebounceActionHandler> {
  private final SocialModule module;

  public SocialModule_ProvideDebounceHandlerFactory(SocialModule module) {
    this.module = module;
  }

  @Override
  public DebounceActionHandler get() {
    return provideDebounceHandler(module);
  }

  public static SocialModule_ProvideDebounceHandlerFactory create(SocialModule module) {
    return new SocialModule_ProvideDebounceHandlerFactory(module);
  }

  public static DebounceActionHandler provideDebounceHandler(SocialModule instance) {
    // A null return from the module throws NullPointerException instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideDebounceHandler());
  }
}
