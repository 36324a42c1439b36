/*
 * Hands out the WorkInfoView.Factory that PersonCardModule builds from the card configuration.
 * get() reads the configuration provider on each call and passes the value to the static
 * provideWorkInfoViewFactory, which rejects a null result.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideWorkInfoViewFactoryFactory implements Factory<WorkInfoView.Factory> {
  private final PersonCardModule module;

  // Same PersonCardConfiguration type the badges view and store factories read.
  private final Provider<PersonCardConfiguration> configurationProvider;

  public PersonCardModule_ProvideWorkInfoViewFactoryFactory(PersonCardModule module, Provider<PersonCardConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public WorkInfoView.Factory get() {
    // No result is kept, so each call builds a new factory through the module with the
    // configuration the provider returns at that moment.
    return provideWorkInfoViewFactory(module, configurationProvider.get());
  }

  public static PersonCardModule_ProvideWorkInfoViewFactoryFactory create(PersonCardModule module, Provider<PersonCardConfiguration> configurationProvider) {
    return new PersonCardModule_ProvideWorkInfoViewFactoryFactory(module, configurationProvider);
  }

  public static WorkInfoView.Factory provideWorkInfoViewFactory(PersonCardModule instance, PersonCardConfiguration configuration) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkInfoViewFactory(configuration));
  }
}
