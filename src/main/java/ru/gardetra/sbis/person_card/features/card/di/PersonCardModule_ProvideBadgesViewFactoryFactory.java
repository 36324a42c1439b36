/*
 * Hands out a BadgesView.Factory that PersonCardModule builds from the fragment, the person's UUID
 * and the card configuration. get() reads each provider once per call and passes the values to the
 * static provideBadgesViewFactory, which calls the module and rejects a null result; the factory
 * keeps no instance of its own.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.UUID;
import javax.inject.Provider;
import ru.gardetra.sbis.person_card.features.actual_badges.ui.BadgesView;
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideBadgesViewFactoryFactory implements Factory<BadgesView.Factory> {
  private final PersonCardModule module;

  private final Provider<PersonCardFragment> fragmentProvider;

  // Supplies the person UUID; the store factory and DialogsHelper_Factory also read a
  // Provider<UUID> of the same type.
  private final Provider<UUID> personUUIDProvider;

  private final Provider<PersonCardConfiguration> configurationProvider;

  public PersonCardModule_ProvideBadgesViewFactoryFactory(PersonCardModule module, Provider<PersonCardFragment> fragmentProvider, Provider<UUID> personUUIDProvider, Provider<PersonCardConfiguration> configurationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.personUUIDProvider = personUUIDProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BadgesView.Factory get() {
    // Providers are read in argument order, fragment first, and a new BadgesView.Factory is
    // requested from the module on each call.
    return provideBadgesViewFactory(module, fragmentProvider.get(), personUUIDProvider.get(), configurationProvider.get());
  }

  public static PersonCardModule_ProvideBadgesViewFactoryFactory create(PersonCardModule module, Provider<PersonCardFragment> fragmentProvider, Provider<UUID> personUUIDProvider, Provider<PersonCardConfiguration> configurationProvider) {
    return new PersonCardModule_ProvideBadgesViewFactoryFactory(module, fragmentProvider, personUUIDProvider, configurationProvider);
  }

  public static BadgesView.Factory provideBadgesViewFactory(PersonCardModule instance, PersonCardFragment fragment, UUID personUUID, PersonCardConfiguration configuration) {
    // A null from the module method raises NullPointerException here rather than reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideBadgesViewFactory(fragment, personUUID, configuration));
  }
}
