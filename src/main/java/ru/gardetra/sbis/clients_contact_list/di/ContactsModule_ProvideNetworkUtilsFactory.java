/*
 * Supplies NetworkUtils by calling provideNetworkUtils on the held ContactsModule. The scope
 * metadata is empty, so each get calls the module again.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final ContactsModule module;

  public ContactsModule_ProvideNetworkUtilsFactory(ContactsModule module) {
    this.module = module;
  }

  @Override
  public NetworkUtils get() {
    // Delegates to the static method.
    return provideNetworkUtils(module);
  }

  public static ContactsModule_ProvideNetworkUtilsFactory create(ContactsModule module) {
    return new ContactsModule_ProvideNetworkUtilsFactory(module);
  }

  public static NetworkUtils provideNetworkUtils(ContactsModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils());
  }
}
