/*
 * Exposes ChangeCredsModule.provideStoreFactory() as a Factory of StoreFactory. get() delegates to
 * the static provideStoreFactory, which calls the module method and rejects a null result with a
 * NullPointerException via checkNotNullFromProvides. Each get() calls the module again. The
 * component adds DoubleCheck on top, so one StoreFactory serves a whole component.
 */
package ru.gardetra.sbis.auth_settings.password.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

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
public final class ChangeCredsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ChangeCredsModule module;

  public ChangeCredsModule_ProvideStoreFactoryFactory(ChangeCredsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ChangeCredsModule_ProvideStoreFactoryFactory create(ChangeCredsModule module) {
    return new ChangeCredsModule_ProvideStoreFactoryFactory(module);
  }

  // Shares the null check with get(). A module method returning null fails here instead of later
  // inside ChangeCredsStoreFactory.
  public static StoreFactory provideStoreFactory(ChangeCredsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
