/*
 * Adapts ContactMapper_Factory to the ContactMapperFactory interface, so callers can build a
 * ContactMapper from a selection type and a shared selected-id LiveData chosen at runtime. The
 * static create wraps one adapter instance in a Provider that returns that same instance on every
 * get.
 */
package ru.gardetra.sbis.clients_contact_list.data;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_contact_list.feature.SelectionType;

/**
 * Фабрика, создающая {@link ContactMapper}.
 */
@DaggerGenerated
public final class ContactMapperFactory_Impl implements ContactMapperFactory {
  private final ContactMapper_Factory delegateFactory;

  public ContactMapperFactory_Impl(ContactMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Both arguments are forwarded unchanged; they are the only inputs the ContactMapper constructor
   * receives.
   */
  @Override
  public ContactMapper create(SelectionType selectionType,
      MutableLiveData<Set<UUID>> selectedIdsLiveData) {
    return delegateFactory.get(selectionType, selectedIdsLiveData);
  }

  public static Provider<ContactMapperFactory> create(ContactMapper_Factory delegateFactory) {
    return InstanceFactory.create(new ContactMapperFactory_Impl(delegateFactory));
  }
}
