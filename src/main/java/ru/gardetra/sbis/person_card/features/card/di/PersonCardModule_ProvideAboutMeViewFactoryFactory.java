/*
 * Supplies an AboutMeView.Factory by calling the module's provideAboutMeViewFactory with a
 * configuration taken from its provider. get does the lookup and call each time; the static method
 * is the entry point for other generated code. The ScopeMetadata names the fragment scope, yet
 * this class itself stores no result.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.person_card.features.about_me.ui.AboutMeView;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideAboutMeViewFactoryFactory implements Factory<AboutMeView.Factory> {
  private final PersonCardModule module;

  private final Provider<PersonCardConfiguration> configurationProvider;

  public PersonCardModule_ProvideAboutMeViewFactoryFactory(PersonCardModule module, Provider<PersonCardConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AboutMeView.Factory get() {
    // Asks the provider for the configuration on every get, then calls the module with it.
    return provideAboutMeViewFactory(module, configurationProvider.get());
  }

  public static PersonCardModule_ProvideAboutMeViewFactoryFactory create(PersonCardModule module, Provider<PersonCardConfiguration> configurationProvider) {
    return new PersonCardModule_ProvideAboutMeViewFactoryFactory(module, configurationProvider);
  }

  public static AboutMeView.Factory provideAboutMeViewFactory(PersonCardModule instance, PersonCardConfiguration configuration) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
    // returns null, so callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutMeViewFactory(configuration));
  }
}
