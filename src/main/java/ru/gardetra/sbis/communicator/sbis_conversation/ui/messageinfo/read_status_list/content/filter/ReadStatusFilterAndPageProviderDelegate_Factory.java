/*
 * Supplies ReadStatusFilterAndPageProviderDelegate to Dagger by combining a read-status
 * PagingEntity with a ReadStatusListFilterCreator. Each call to get() resolves both providers and
 * passes the results to newInstance, which invokes the delegate's constructor. create() is a
 * static wrapper around this factory's constructor.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.generated.AnchorReadStatus;
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus;
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadStatusFilterAndPageProviderDelegate_Factory implements Factory<ReadStatusFilterAndPageProviderDelegate> {
  // This is the same PagingEntity type that the screen entity factory receives, keyed by
  // AnchorReadStatus and filtered by MessageReceiverReadStatusFilter.
  private final Provider<PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>> listPagingEntityProvider;

  // The screen entity factory takes a generic FilterProvider, but this delegate depends on the
  // concrete ReadStatusListFilterCreator type.
  private final Provider<ReadStatusListFilterCreator> filterCreatorProvider;

  public ReadStatusFilterAndPageProviderDelegate_Factory(
      Provider<PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>> listPagingEntityProvider,
      Provider<ReadStatusListFilterCreator> filterCreatorProvider) {
    // Stored as given; a null provider shows up only as a NullPointerException inside get().
    this.listPagingEntityProvider = listPagingEntityProvider;
    this.filterCreatorProvider = filterCreatorProvider;
  }

  @Override
  public ReadStatusFilterAndPageProviderDelegate get() {
    // Providers are called in constructor-argument order, paging entity first, and a new delegate
    // object is built on every call.
    return newInstance(listPagingEntityProvider.get(), filterCreatorProvider.get());
  }

  public static ReadStatusFilterAndPageProviderDelegate_Factory create(
      Provider<PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>> listPagingEntityProvider,
      Provider<ReadStatusListFilterCreator> filterCreatorProvider) {
    return new ReadStatusFilterAndPageProviderDelegate_Factory(listPagingEntityProvider, filterCreatorProvider);
  }

  public static ReadStatusFilterAndPageProviderDelegate newInstance(
      PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter> listPagingEntity,
      ReadStatusListFilterCreator filterCreator) {
    return new ReadStatusFilterAndPageProviderDelegate(listPagingEntity, filterCreator);
  }
}
