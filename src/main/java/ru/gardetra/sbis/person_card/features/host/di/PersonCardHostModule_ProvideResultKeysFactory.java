/*
 * Supplies the ResultKeys binding of the host component from
 * PersonCardHostModule.provideResultKeys, which needs no other bindings. The factory holds just
 * the module and asks it again on every get().
 */
package ru.gardetra.sbis.person_card.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.host.di.PersonCardHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardHostModule_ProvideResultKeysFactory implements Factory<ResultKeys> {
  private final PersonCardHostModule module;

  public PersonCardHostModule_ProvideResultKeysFactory(PersonCardHostModule module) {
    this.module = module;
  }

  @Override
  public ResultKeys get() {
    return provideResultKeys(module);
  }

  public static PersonCardHostModule_ProvideResultKeysFactory create(PersonCardHostModule module) {
    return new PersonCardHostModule_ProvideResultKeysFactory(module);
  }

  public static ResultKeys provideResultKeys(PersonCardHostModule instance) {
    // A null from the module is rejected here with NullPointerException, so callers never receive
    // a null ResultKeys.
    return Preconditions.checkNotNullFromProvides(instance.provideResultKeys());
  }
}
