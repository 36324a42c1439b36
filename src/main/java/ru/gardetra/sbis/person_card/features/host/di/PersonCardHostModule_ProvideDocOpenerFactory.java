/*
 * Supplies DocOpener instances to the person card host component by delegating to
 * PersonCardHostModule.provideDocOpener. The factory holds only the module, so every get() asks
 * the module again and keeps no instance of its own.
 */
package ru.gardetra.sbis.person_card.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.host.di.PersonCardHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardHostModule_ProvideDocOpenerFactory implements Factory<DocOpener> {
  private final PersonCardHostModule module;

  public PersonCardHostModule_ProvideDocOpenerFactory(PersonCardHostModule module) {
    this.module = module;
  }

  @Override
  public DocOpener get() {
    return provideDocOpener(module);
  }

  public static PersonCardHostModule_ProvideDocOpenerFactory create(PersonCardHostModule module) {
    return new PersonCardHostModule_ProvideDocOpenerFactory(module);
  }

  public static DocOpener provideDocOpener(PersonCardHostModule instance) {
    // Throws NullPointerException if the module method returns null, so a DocOpener handed out
    // here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocOpener());
  }
}
