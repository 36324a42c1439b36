/*
 * Dagger factory that builds the contact list adapter by asking ContactListModule for one, given a
 * swipe menu view pool. get resolves the pool provider on every call and passes the result to the
 * static provideAdapter, which delegates to the module and rejects a null return. The factory
 * stores no adapter, so any sharing within the scope named in the metadata is left to whatever
 * wraps it.
 */
package ru.gardetra.sbis.communicator.contacts_registry.di.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.ContactListAdapter;
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool;

@ScopeMetadata("ru.gardetra.sbis.communicator.contacts_registry.di.list.ContactListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactListModule_ProvideAdapterFactory implements Factory<ContactListAdapter> {
  private final ContactListModule module;

  private final Provider<SwipeMenuViewPool> swipeMenuViewPoolProvider;

  public ContactListModule_ProvideAdapterFactory(ContactListModule module,
      Provider<SwipeMenuViewPool> swipeMenuViewPoolProvider) {
    this.module = module;
    this.swipeMenuViewPoolProvider = swipeMenuViewPoolProvider;
  }

  @Override
  public ContactListAdapter get() {
    return provideAdapter(module, swipeMenuViewPoolProvider.get());
  }

  public static ContactListModule_ProvideAdapterFactory create(ContactListModule module,
      Provider<SwipeMenuViewPool> swipeMenuViewPoolProvider) {
    return new ContactListModule_ProvideAdapterFactory(module, swipeMenuViewPoolProvider);
  }

  public static ContactListAdapter provideAdapter(ContactListModule instance,
      SwipeMenuViewPool swipeMenuViewPool) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(swipeMenuViewPool));
  }
}
