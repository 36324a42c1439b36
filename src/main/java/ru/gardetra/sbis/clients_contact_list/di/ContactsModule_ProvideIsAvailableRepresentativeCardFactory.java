/*
 * Supplies a Boolean qualified by IsAvailableRepresentativeCard from the held ContactsModule. The
 * scope metadata is empty, so the module is asked again on each get.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.clients_contact_list.di.IsAvailableRepresentativeCard")
@DaggerGenerated
public final class ContactsModule_ProvideIsAvailableRepresentativeCardFactory implements Factory<Boolean> {
  private final ContactsModule module;

  public ContactsModule_ProvideIsAvailableRepresentativeCardFactory(ContactsModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive result of the static method is boxed into a Boolean here.
    return provideIsAvailableRepresentativeCard(module);
  }

  public static ContactsModule_ProvideIsAvailableRepresentativeCardFactory create(
      ContactsModule module) {
    return new ContactsModule_ProvideIsAvailableRepresentativeCardFactory(module);
  }

  public static boolean provideIsAvailableRepresentativeCard(ContactsModule instance) {
    // No null check is needed because the module returns a primitive boolean.
    return instance.provideIsAvailableRepresentativeCard();
  }
}
