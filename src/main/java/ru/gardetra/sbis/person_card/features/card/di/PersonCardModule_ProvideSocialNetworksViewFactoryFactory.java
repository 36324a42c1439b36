/*
 * Hands out the SocialNetworksView.Factory built by PersonCardModule: get() forwards to the static
 * provideSocialNetworksViewFactory, which calls the no-argument module method and rejects a null
 * result.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideSocialNetworksViewFactoryFactory implements Factory<SocialNetworksView.Factory> {
  // Sole state; no providers are needed since the module method has no parameters.
  private final PersonCardModule module;

  public PersonCardModule_ProvideSocialNetworksViewFactoryFactory(PersonCardModule module) {
    this.module = module;
  }

  @Override
  public SocialNetworksView.Factory get() {
    // Each call reaches the module again; nothing is cached.
    return provideSocialNetworksViewFactory(module);
  }

  public static PersonCardModule_ProvideSocialNetworksViewFactoryFactory create(PersonCardModule module) {
    return new PersonCardModule_ProvideSocialNetworksViewFactoryFactory(module);
  }

  public static SocialNetworksView.Factory provideSocialNetworksViewFactory(PersonCardModule instance) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialNetworksViewFactory());
  }
}
