/*
 * Hands out the PersonCardView.Factory that PersonCardModule builds from the fragment, a
 * DeviceUtils and two Boolean flags for tablet and landscape mode. get() reads all four providers
 * on each call and forwards them to the static provideMainViewFactory, which rejects a null
 * result.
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
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardView;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideMainViewFactoryFactory implements Factory<PersonCardView.Factory> {
  private final PersonCardModule module;

  private final Provider<PersonCardFragment> fragmentProvider;

  // Same DeviceUtils type that PersonCardModule_ProvideDeviceUtilsFactory produces.
  private final Provider<DeviceUtils> deviceUtilsProvider;

  // Both Boolean providers share one type, so only their position in the constructor keeps tablet
  // and landscape apart; swapping the two arguments still compiles but mixes the flags.
  private final Provider<Boolean> isTabletProvider;

  // Read fresh on each get(), so a new value from this provider affects only factories created
  // after it.
  private final Provider<Boolean> isLandscapeModeProvider;

  public PersonCardModule_ProvideMainViewFactoryFactory(PersonCardModule module, Provider<PersonCardFragment> fragmentProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<Boolean> isTabletProvider, Provider<Boolean> isLandscapeModeProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.isTabletProvider = isTabletProvider;
    this.isLandscapeModeProvider = isLandscapeModeProvider;
  }

  @Override
  public PersonCardView.Factory get() {
    // Providers are read in parameter order, fragment, DeviceUtils, tablet, landscape, and the
    // flags are passed as boxed Boolean values.
    return provideMainViewFactory(module, fragmentProvider.get(), deviceUtilsProvider.get(), isTabletProvider.get(), isLandscapeModeProvider.get());
  }

  public static PersonCardModule_ProvideMainViewFactoryFactory create(PersonCardModule module, Provider<PersonCardFragment> fragmentProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<Boolean> isTabletProvider, Provider<Boolean> isLandscapeModeProvider) {
    return new PersonCardModule_ProvideMainViewFactoryFactory(module, fragmentProvider, deviceUtilsProvider, isTabletProvider, isLandscapeModeProvider);
  }

  public static PersonCardView.Factory provideMainViewFactory(PersonCardModule instance, PersonCardFragment fragment, DeviceUtils deviceUtils, Boolean isTablet, Boolean isLandscapeMode) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewFactory(fragment, deviceUtils, isTablet, isLandscapeMode));
  }
}
