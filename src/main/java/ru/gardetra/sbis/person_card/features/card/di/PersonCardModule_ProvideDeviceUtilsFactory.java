/*
 * Hands out the DeviceUtils that PersonCardModule builds from the PersonCardFragment. get() takes
 * the fragment from its provider on each call and passes it to the static provideDeviceUtils,
 * which rejects a null result; the main view factory in this package takes a Provider<DeviceUtils>
 * of the same type.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideDeviceUtilsFactory implements Factory<DeviceUtils> {
  private final PersonCardModule module;

  // Read on every get(), so the DeviceUtils is built from whatever fragment the provider returns
  // at that moment.
  private final Provider<PersonCardFragment> fragmentProvider;

  public PersonCardModule_ProvideDeviceUtilsFactory(PersonCardModule module, Provider<PersonCardFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeviceUtils get() {
    return provideDeviceUtils(module, fragmentProvider.get());
  }

  public static PersonCardModule_ProvideDeviceUtilsFactory create(PersonCardModule module, Provider<PersonCardFragment> fragmentProvider) {
    return new PersonCardModule_ProvideDeviceUtilsFactory(module, fragmentProvider);
  }

  public static DeviceUtils provideDeviceUtils(PersonCardModule instance, PersonCardFragment fragment) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceUtils(fragment));
  }
}
