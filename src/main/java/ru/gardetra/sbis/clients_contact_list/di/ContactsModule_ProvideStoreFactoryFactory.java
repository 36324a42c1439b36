/*
 * Supplies the MVIKotlin StoreFactory from ContactsModule.provideStoreFactory to the contacts
 * component.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ContactsScope value marks this binding as scoped, and DaggerContactsComponent wraps the
 * factory in DoubleCheck.provider, so the module method runs at most once per component instance
 * and every store shares its result.
 */
@ScopeMetadata("ru.gardetra.sbis.clients_contact_list.di.ContactsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ContactsModule module;

  public ContactsModule_ProvideStoreFactoryFactory(ContactsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ContactsModule_ProvideStoreFactoryFactory create(ContactsModule module) {
    return new ContactsModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ContactsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideStoreFactory());
  }
}
