/*
 * Lets Dagger obtain a PersonHostRouter from PersonCardHostModule. The constructor stores the
 * module and three providers; get() asks each provider for its value and hands the module, the
 * tablet MotivationRouter, PersonCardArgs and PersonCardConfiguration to the static
 * providePersonHostRouter, which calls the module and rejects a null result. No value is cached
 * here, so each get() produces another router and queries the providers again.
 */
package ru.gardetra.sbis.person_card.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.features.host.PersonHostRouter;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration;
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs;
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.host.di.PersonCardHostScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardHostModule_ProvidePersonHostRouterFactory implements Factory<PersonHostRouter> {
  private final PersonCardHostModule module;

  private final Provider<MotivationRouter> motivationRouterForTabletProvider;

  private final Provider<PersonCardArgs> personCardArgsProvider;

  private final Provider<PersonCardConfiguration> configurationProvider;

  // Stores references only; nothing is read from the providers until get() runs.
  public PersonCardHostModule_ProvidePersonHostRouterFactory(PersonCardHostModule module,
      Provider<MotivationRouter> motivationRouterForTabletProvider,
      Provider<PersonCardArgs> personCardArgsProvider,
      Provider<PersonCardConfiguration> configurationProvider) {
    this.module = module;
    this.motivationRouterForTabletProvider = motivationRouterForTabletProvider;
    this.personCardArgsProvider = personCardArgsProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PersonHostRouter get() {
    // Providers are read in argument order on every call: router first, then args, then
    // configuration.
    return providePersonHostRouter(module, motivationRouterForTabletProvider.get(), personCardArgsProvider.get(), configurationProvider.get());
  }

  public static PersonCardHostModule_ProvidePersonHostRouterFactory create(
      PersonCardHostModule module, Provider<MotivationRouter> motivationRouterForTabletProvider,
      Provider<PersonCardArgs> personCardArgsProvider,
      Provider<PersonCardConfiguration> configurationProvider) {
    return new PersonCardHostModule_ProvidePersonHostRouterFactory(module, motivationRouterForTabletProvider, personCardArgsProvider, configurationProvider);
  }

  // Static form usable without a factory object; the module instance must be non-null, since its
  // method is called on it directly.
  public static PersonHostRouter providePersonHostRouter(PersonCardHostModule instance,
      MotivationRouter motivationRouterForTablet, PersonCardArgs personCardArgs,
      PersonCardConfiguration configuration) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null router fails here instead of at a later use.
    return Preconditions.checkNotNullFromProvides(instance.providePersonHostRouter(motivationRouterForTablet, personCardArgs, configuration));
  }
}
