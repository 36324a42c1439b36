/*
 * Supplies ReadStatusScreenEntityFactoryImpl to Dagger from two injected Providers. One is for the
 * read-status PagingEntity, typed by AnchorReadStatus, the ListResult of MessageReceiverReadStatus
 * and MessageReceiverReadStatusFilter. The other is for a FilterProvider of that same filter type.
 * get() resolves both and hands them to newInstance, which calls the target's constructor, while
 * create() only wraps this class's constructor.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.generated.AnchorReadStatus;
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus;
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter;
import ru.gardetra.sbis.list.base.data.filter.FilterProvider;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadStatusScreenEntityFactoryImpl_Factory implements Factory<ReadStatusScreenEntityFactoryImpl> {
  // Its third type argument, MessageReceiverReadStatusFilter, is the same type that the
  // FilterProvider field below is parameterised with.
  private final Provider<PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>> pagingEntityProvider;

  private final Provider<FilterProvider<MessageReceiverReadStatusFilter>> filterCreatorProvider;

  public ReadStatusScreenEntityFactoryImpl_Factory(
      Provider<PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>> pagingEntityProvider,
      Provider<FilterProvider<MessageReceiverReadStatusFilter>> filterCreatorProvider) {
    // Both providers are stored without null checks and are not read until get() runs.
    this.pagingEntityProvider = pagingEntityProvider;
    this.filterCreatorProvider = filterCreatorProvider;
  }

  @Override
  public ReadStatusScreenEntityFactoryImpl get() {
    // Each call resolves the paging entity before the filter provider and returns a fresh
    // ReadStatusScreenEntityFactoryImpl; whether the two arguments are shared across calls depends
    // on how they are bound in the graph.
    return newInstance(pagingEntityProvider.get(), filterCreatorProvider.get());
  }

  public static ReadStatusScreenEntityFactoryImpl_Factory create(
      Provider<PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>> pagingEntityProvider,
      Provider<FilterProvider<MessageReceiverReadStatusFilter>> filterCreatorProvider) {
    return new ReadStatusScreenEntityFactoryImpl_Factory(pagingEntityProvider, filterCreatorProvider);
  }

  public static ReadStatusScreenEntityFactoryImpl newInstance(
      PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter> pagingEntity,
      FilterProvider<MessageReceiverReadStatusFilter> filterCreator) {
    return new ReadStatusScreenEntityFactoryImpl(pagingEntity, filterCreator);
  }
}
