/*
 * Supplies SelectionContactsResultManagerImpl to the contacts component by calling
 * ContactsModule.provideSelectionContactsResultManager, which takes no dependencies.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.clients_contact_list.domain.SelectionContactsResultManagerImpl;

/**
 * Unscoped: DaggerContactsComponent passes this factory unwrapped into
 * ContactsStoreFactory_Factory, so each ContactsStoreFactory built there triggers another module
 * call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsModule_ProvideSelectionContactsResultManagerFactory implements Factory<SelectionContactsResultManagerImpl> {
  private final ContactsModule module;

  public ContactsModule_ProvideSelectionContactsResultManagerFactory(ContactsModule module) {
    this.module = module;
  }

  @Override
  public SelectionContactsResultManagerImpl get() {
    return provideSelectionContactsResultManager(module);
  }

  public static ContactsModule_ProvideSelectionContactsResultManagerFactory create(
      ContactsModule module) {
    return new ContactsModule_ProvideSelectionContactsResultManagerFactory(module);
  }

  public static SelectionContactsResultManagerImpl provideSelectionContactsResultManager(
      ContactsModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null result fails here instead of reaching the store factory.
    return Preconditions.checkNotNullFromProvides(module.provideSelectionContactsResultManager());
  }
}
