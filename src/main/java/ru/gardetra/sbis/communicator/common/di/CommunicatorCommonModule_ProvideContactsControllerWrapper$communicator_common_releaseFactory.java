/*
 * Wraps access to contacts by building a ContactsControllerWrapper from a DependencyProvider of
 * ContactsController. That DependencyProvider comes from an injected Provider and goes to a
 * CommunicatorCommonModule method. On each get() the Provider is resolved first, then the module
 * is called, and a null result becomes an exception.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper;
import ru.gardetra.sbis.communicator.generated.ContactsController;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideContactsControllerWrapper$communicator_common_releaseFactory implements Factory<ContactsControllerWrapper> {
  private final CommunicatorCommonModule module;

  // Provider of a DependencyProvider. Only the outer layer is resolved here, and the
  // ContactsController is never fetched by this class.
  private final Provider<DependencyProvider<ContactsController>> contactsControllerProviderProvider;

  public CommunicatorCommonModule_ProvideContactsControllerWrapper$communicator_common_releaseFactory(
      CommunicatorCommonModule module,
      Provider<DependencyProvider<ContactsController>> contactsControllerProviderProvider) {
    this.module = module;
    this.contactsControllerProviderProvider = contactsControllerProviderProvider;
  }

  @Override
  public ContactsControllerWrapper get() {
    // The Provider is read on every call, so the wrapper is built from whatever DependencyProvider
    // it returns at that moment. No wrapper is kept between calls.
    return provideContactsControllerWrapper$communicator_common_release(module, contactsControllerProviderProvider.get());
  }

  public static CommunicatorCommonModule_ProvideContactsControllerWrapper$communicator_common_releaseFactory create(
      CommunicatorCommonModule module,
      Provider<DependencyProvider<ContactsController>> contactsControllerProviderProvider) {
    // Works as the constructor does; neither argument is checked for null.
    return new CommunicatorCommonModule_ProvideContactsControllerWrapper$communicator_common_releaseFactory(module, contactsControllerProviderProvider);
  }

  public static ContactsControllerWrapper provideContactsControllerWrapper$communicator_common_release(
      CommunicatorCommonModule instance,
      DependencyProvider<ContactsController> contactsControllerProvider) {
    // The DependencyProvider is passed as given. A null wrapper from the module makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsControllerWrapper$communicator_common_release(contactsControllerProvider));
  }
}
