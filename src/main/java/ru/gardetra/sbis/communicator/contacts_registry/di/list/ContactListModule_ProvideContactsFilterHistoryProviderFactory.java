/*
 * Dagger factory that obtains the contacts filter history provider from ContactListModule and
 * hands it a Context. get fetches the Context from its provider on each call and passes it to the
 * static provide method. That method delegates to the module and throws NullPointerException if
 * the module returns null. The factory keeps only the module and the provider, so any reuse of the
 * result within the list scope happens outside it.
 */
package ru.gardetra.sbis.communicator.contacts_registry.di.list;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.contacts_registry.ui.filters.ContactsFilterHistoryProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.contacts_registry.di.list.ContactListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactListModule_ProvideContactsFilterHistoryProviderFactory implements Factory<ContactsFilterHistoryProvider> {
  private final ContactListModule module;

  private final Provider<Context> contextProvider;

  public ContactListModule_ProvideContactsFilterHistoryProviderFactory(ContactListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsFilterHistoryProvider get() {
    return provideContactsFilterHistoryProvider(module, contextProvider.get());
  }

  public static ContactListModule_ProvideContactsFilterHistoryProviderFactory create(
      ContactListModule module, Provider<Context> contextProvider) {
    // Resolves nothing yet; the Context is requested only when get runs.
    return new ContactListModule_ProvideContactsFilterHistoryProviderFactory(module, contextProvider);
  }

  public static ContactsFilterHistoryProvider provideContactsFilterHistoryProvider(
      ContactListModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsFilterHistoryProvider(context));
  }
}
