/*
 * Dagger factory that creates InviteToSabyHelper through ContactListModule, which builds it from
 * the contact list interactor. get resolves the interactor provider each time and passes the value
 * to the static provideInviteToSabyHelper. That method delegates to the module and turns a null
 * return into NullPointerException. The factory caches nothing, so each get calls the module
 * again.
 */
package ru.gardetra.sbis.communicator.contacts_registry.di.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.contacts_registry.list.ContactListInteractor;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.invite.InviteToSabyHelper;

@ScopeMetadata("ru.gardetra.sbis.communicator.contacts_registry.di.list.ContactListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactListModule_ProvideInviteToSabyHelperFactory implements Factory<InviteToSabyHelper> {
  private final ContactListModule module;

  private final Provider<ContactListInteractor> interactorProvider;

  public ContactListModule_ProvideInviteToSabyHelperFactory(ContactListModule module,
      Provider<ContactListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InviteToSabyHelper get() {
    // The interactor is obtained from its provider on every call, so whether helpers share one
    // depends on that provider's binding.
    return provideInviteToSabyHelper(module, interactorProvider.get());
  }

  public static ContactListModule_ProvideInviteToSabyHelperFactory create(ContactListModule module,
      Provider<ContactListInteractor> interactorProvider) {
    return new ContactListModule_ProvideInviteToSabyHelperFactory(module, interactorProvider);
  }

  public static InviteToSabyHelper provideInviteToSabyHelper(ContactListModule instance,
      ContactListInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideInviteToSabyHelper(interactor));
  }
}
