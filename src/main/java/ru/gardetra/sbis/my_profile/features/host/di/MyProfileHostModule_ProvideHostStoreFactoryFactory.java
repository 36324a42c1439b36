/*
 * Supplies a MyProfileHostStoreFactory by asking the store factory and person UUID providers for
 * their current values and passing both to MyProfileHostModule.provideHostStoreFactory.
 */
package ru.gardetra.sbis.my_profile.features.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.host.di.MyProfileHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyProfileHostModule_ProvideHostStoreFactoryFactory implements Factory<MyProfileHostStoreFactory> {
  // The module instance whose provide method does the actual construction.
  private final MyProfileHostModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UUID> personUUIDProvider;

  public MyProfileHostModule_ProvideHostStoreFactoryFactory(MyProfileHostModule module,
      Provider<StoreFactory> storeFactoryProvider, Provider<UUID> personUUIDProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.personUUIDProvider = personUUIDProvider;
  }

  @Override
  public MyProfileHostStoreFactory get() {
    // Both providers are called on every get, storeFactory first, then the module method builds
    // the result; nothing is cached in this class.
    return provideHostStoreFactory(module, storeFactoryProvider.get(), personUUIDProvider.get());
  }

  // create only wraps its arguments; nothing is provided until get is called.
  public static MyProfileHostModule_ProvideHostStoreFactoryFactory create(MyProfileHostModule module,
      Provider<StoreFactory> storeFactoryProvider, Provider<UUID> personUUIDProvider) {
    return new MyProfileHostModule_ProvideHostStoreFactoryFactory(module, storeFactoryProvider, personUUIDProvider);
  }

  public static MyProfileHostStoreFactory provideHostStoreFactory(MyProfileHostModule instance,
      StoreFactory storeFactory, UUID personUUID) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideHostStoreFactory(storeFactory, personUUID));
  }
}
