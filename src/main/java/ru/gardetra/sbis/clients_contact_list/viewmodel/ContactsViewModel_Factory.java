/*
 * Supplies ContactsViewModel objects, which take no constructor arguments, through one shared
 * factory instance.
 */
package ru.gardetra.sbis.clients_contact_list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
    @Override
    public ContactsViewModel get() {
        // Each call builds a fresh view model; nothing is cached between calls.
        return newInstance();
    }

    public static ContactsViewModel_Factory create() {
        // The holder class is initialised on first access, so the shared factory is created lazily
        // and only once.
        return InstanceHolder.INSTANCE;
    }

    public static ContactsViewModel newInstance() {
        return new ContactsViewModel();
    }

    public static final class InstanceHolder {
        private static final ContactsViewModel_Factory INSTANCE = new ContactsViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
