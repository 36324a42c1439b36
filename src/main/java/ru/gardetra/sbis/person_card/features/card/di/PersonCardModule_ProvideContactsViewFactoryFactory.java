/*
 * Hands out the ContactsView.Factory built by PersonCardModule: get() forwards to the static
 * provideContactsViewFactory, which needs no other bindings and rejects a null result.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideContactsViewFactoryFactory implements Factory<ContactsView.Factory> {
  // Only dependency; no providers are needed because the module method takes no arguments.
  private final PersonCardModule module;

  public PersonCardModule_ProvideContactsViewFactoryFactory(PersonCardModule module) {
    this.module = module;
  }

  @Override
  public ContactsView.Factory get() {
    return provideContactsViewFactory(module);
  }

  public static PersonCardModule_ProvideContactsViewFactoryFactory create(PersonCardModule module) {
    return new PersonCardModule_ProvideContactsViewFactoryFactory(module);
  }

  public static ContactsView.Factory provideContactsViewFactory(PersonCardModule instance) {
    // Throws NullPointerException if the module returns null; every call reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsViewFactory());
  }
}
