/*
 * Supplies the social-networks section's view factory from
 * ProfileModule.provideSocialNetworksViewFactory, which takes no inputs. get() shares the static
 * helper's path, so a null from the module fails with a NullPointerException on either route.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileModule_ProvideSocialNetworksViewFactoryFactory implements Factory<SocialNetworksView.Factory> {
  private final ProfileModule module;

  public ProfileModule_ProvideSocialNetworksViewFactoryFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public SocialNetworksView.Factory get() {
    // This class holds no instance, so each call reaches the module again; any reuse within the
    // screen's scope has to come from whoever holds this factory.
    return provideSocialNetworksViewFactory(module);
  }

  public static ProfileModule_ProvideSocialNetworksViewFactoryFactory create(ProfileModule module) {
    return new ProfileModule_ProvideSocialNetworksViewFactoryFactory(module);
  }

  public static SocialNetworksView.Factory provideSocialNetworksViewFactory(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialNetworksViewFactory());
  }
}
