/*
 * Builds ReadStatusPagingEntityFactory objects for Dagger from four injected Providers: a mapper,
 * a result helper, a stub content provider and a paging data holder. The providers are stored
 * once, at construction. Every get() asks each of them again, so the graph's bindings decide
 * whether those dependencies are shared or fresh. The static create() and newInstance() build this
 * factory, or the target itself, without going through get().
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.paging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.generated.AnchorReadStatus;
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.stub.ReadStatusStubContentProvider;
import ru.gardetra.sbis.list.base.data.ResultHelper;
import ru.gardetra.sbis.list.base.domain.entity.Mapper;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingData;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadStatusPagingEntityFactory_Factory implements Factory<ReadStatusPagingEntityFactory> {
  // Supplies the Mapper over read-status list results; its generic type must match the
  // ReadStatusPagingEntityFactory constructor parameter exactly or newInstance would not compile.
  private final Provider<Mapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> mapperProvider;

  // Supplies the ResultHelper that pairs AnchorReadStatus with the same ListResult type that the
  // mapper handles.
  private final Provider<ResultHelper<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> helperProvider;

  private final Provider<ReadStatusStubContentProvider> stubContentProvider;

  private final Provider<PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> pagingDataProvider;

  public ReadStatusPagingEntityFactory_Factory(
      Provider<Mapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> mapperProvider,
      Provider<ResultHelper<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> helperProvider,
      Provider<ReadStatusStubContentProvider> stubContentProvider,
      Provider<PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> pagingDataProvider) {
    // The providers are kept as given, with no null check, so a null provider only fails, with a
    // NullPointerException, when get() is called.
    this.mapperProvider = mapperProvider;
    this.helperProvider = helperProvider;
    this.stubContentProvider = stubContentProvider;
    this.pagingDataProvider = pagingDataProvider;
  }

  @Override
  public ReadStatusPagingEntityFactory get() {
    // Resolves the dependencies in argument order (mapper, helper, stub content, paging data) and
    // builds a new target on each call; no instance is cached here.
    return newInstance(mapperProvider.get(), helperProvider.get(), stubContentProvider.get(), pagingDataProvider.get());
  }

  public static ReadStatusPagingEntityFactory_Factory create(
      Provider<Mapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> mapperProvider,
      Provider<ResultHelper<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> helperProvider,
      Provider<ReadStatusStubContentProvider> stubContentProvider,
      Provider<PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> pagingDataProvider) {
    // Only wraps the constructor, so the component can hand in the same four providers without
    // extra logic.
    return new ReadStatusPagingEntityFactory_Factory(mapperProvider, helperProvider, stubContentProvider, pagingDataProvider);
  }

  public static ReadStatusPagingEntityFactory newInstance(
      Mapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>> mapper,
      ResultHelper<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>> helper,
      ReadStatusStubContentProvider stubContentProvider,
      PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>> pagingData) {
    // Builds the target directly from ready instances, with no Provider lookup; the argument order
    // must match ReadStatusPagingEntityFactory's constructor.
    return new ReadStatusPagingEntityFactory(mapper, helper, stubContentProvider, pagingData);
  }
}
