/*
 * Creates list collection observers from a callback the caller supplies plus an injected mutable
 * shared flow of stub types. get pulls the flow from its provider on each call, so whether
 * observers share one flow depends on that provider, not on this class. newInstance only calls the
 * observer constructor, and create builds this factory from the flow provider.
 */
package ru.gardetra.sbis.communicator_support_channel_list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.gardetra.sbis.service.generated.ItemWithIndex;
import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel;
import ru.gardetra.sbis.crud3.domain.ObserverCallback;
import ru.gardetra.sbis.service.generated.StubType;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChannelsListCollectionObserver_Factory {
  private final Provider<MutableSharedFlow<StubType>> onStubTypeFlowProvider;

  public SupportChannelsListCollectionObserver_Factory(
      Provider<MutableSharedFlow<StubType>> onStubTypeFlowProvider) {
    this.onStubTypeFlowProvider = onStubTypeFlowProvider;
  }

  // The callback comes from the caller and the flow is resolved here, and both go to newInstance
  // in constructor order.
  public SupportChannelsListCollectionObserver get(
      ObserverCallback<ItemWithIndex<SupportChatsViewModel>, SupportChatsViewModel> callback) {
    return newInstance(callback, onStubTypeFlowProvider.get());
  }

  public static SupportChannelsListCollectionObserver_Factory create(
      Provider<MutableSharedFlow<StubType>> onStubTypeFlowProvider) {
    return new SupportChannelsListCollectionObserver_Factory(onStubTypeFlowProvider);
  }

  public static SupportChannelsListCollectionObserver newInstance(
      ObserverCallback<ItemWithIndex<SupportChatsViewModel>, SupportChatsViewModel> callback,
      MutableSharedFlow<StubType> onStubTypeFlow) {
    return new SupportChannelsListCollectionObserver(callback, onStubTypeFlow);
  }
}
