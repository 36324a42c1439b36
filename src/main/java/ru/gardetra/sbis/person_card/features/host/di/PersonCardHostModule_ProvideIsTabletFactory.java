/*
 * Produces the Boolean bound by PersonCardHostModule.provideIsTablet, computed from the
 * PersonCardHostFragment that get() pulls from its provider. The factory stores only the module
 * and that provider, so the flag is worked out again on each get().
 */
package ru.gardetra.sbis.person_card.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.person_card.features.host.PersonCardHostFragment;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.host.di.PersonCardHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardHostModule_ProvideIsTabletFactory implements Factory<Boolean> {
  private final PersonCardHostModule module;

  private final Provider<PersonCardHostFragment> fragmentProvider;

  public PersonCardHostModule_ProvideIsTabletFactory(PersonCardHostModule module, Provider<PersonCardHostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The fragment is fetched at call time, so the flag is derived from whichever fragment the
    // provider returns at that moment.
    return provideIsTablet(module, fragmentProvider.get());
  }

  public static PersonCardHostModule_ProvideIsTabletFactory create(PersonCardHostModule module, Provider<PersonCardHostFragment> fragmentProvider) {
    return new PersonCardHostModule_ProvideIsTabletFactory(module, fragmentProvider);
  }

  // The result is a boxed Boolean, which the module may not return as null; a null throws
  // NullPointerException here.
  public static Boolean provideIsTablet(PersonCardHostModule instance, PersonCardHostFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsTablet(fragment));
  }
}
