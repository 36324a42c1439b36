/*
 * Provides the ProfileView factory from five inputs: the hosting MyProfileFragment, DeviceUtils, a
 * Boolean tablet flag, a person UUID and a ScrollHelper. get() resolves each provider in order and
 * passes the values to ProfileModule through the static helper, which throws a
 * NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.UUID;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileModule_ProvideProfileViewFactoryFactory implements Factory<ProfileView.Factory> {
  private final ProfileModule module;

  private final Provider<MyProfileFragment> fragmentProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  // The flag travels boxed as Boolean because Provider is generic over object types.
  private final Provider<Boolean> isTabletProvider;

  private final Provider<UUID> personUUIDProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public ProfileModule_ProvideProfileViewFactoryFactory(ProfileModule module, Provider<MyProfileFragment> fragmentProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<Boolean> isTabletProvider, Provider<UUID> personUUIDProvider, Provider<ScrollHelper> scrollHelperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.isTabletProvider = isTabletProvider;
    this.personUUIDProvider = personUUIDProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  @Override
  public ProfileView.Factory get() {
    // The fragment is resolved on every call along with the other inputs. The view factory built
    // here is tied to whichever fragment instance the graph returns at that moment.
    return provideProfileViewFactory(module, fragmentProvider.get(), deviceUtilsProvider.get(), isTabletProvider.get(), personUUIDProvider.get(), scrollHelperProvider.get());
  }

  public static ProfileModule_ProvideProfileViewFactoryFactory create(ProfileModule module, Provider<MyProfileFragment> fragmentProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<Boolean> isTabletProvider, Provider<UUID> personUUIDProvider, Provider<ScrollHelper> scrollHelperProvider) {
    return new ProfileModule_ProvideProfileViewFactoryFactory(module, fragmentProvider, deviceUtilsProvider, isTabletProvider, personUUIDProvider, scrollHelperProvider);
  }

  public static ProfileView.Factory provideProfileViewFactory(ProfileModule instance, MyProfileFragment fragment, DeviceUtils deviceUtils, Boolean isTablet, UUID personUUID, ScrollHelper scrollHelper) {
    // The argument order follows the module's parameters: fragment, device utils, tablet flag,
    // person UUID, scroll helper.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileViewFactory(fragment, deviceUtils, isTablet, personUUID, scrollHelper));
  }
}
