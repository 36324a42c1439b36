/*
 * Builds ContactMapper instances and holds no state, so get and the static newInstance both call
 * the ContactMapper constructor with the selection type and selected-id LiveData passed in.
 */
package ru.gardetra.sbis.clients_contact_list.data;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;
import java.util.UUID;

import ru.gardetra.sbis.clients_contact_list.feature.SelectionType;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactMapper_Factory {
  /**
   * This is the instance entry point used by ContactMapperFactory_Impl.create; it only delegates
   * to newInstance.
   */
  public ContactMapper get(SelectionType selectionType,
      MutableLiveData<Set<UUID>> selectedIdsLiveData) {
    return newInstance(selectionType, selectedIdsLiveData);
  }

  public static ContactMapper_Factory create() {
    return new ContactMapper_Factory();
  }

  public static ContactMapper newInstance(SelectionType selectionType,
      MutableLiveData<Set<UUID>> selectedIdsLiveData) {
    return new ContactMapper(selectionType, selectedIdsLiveData);
  }
}
