/*
 * Supplies ReadStatusListActionsDelegate to Dagger. Its dependencies are a ListInteractor and a
 * ListScreenVMImpl, both parameterised by ReadStatusScreenEntity, plus the ReadStatusScreenEntity
 * itself and the PagingData over read-status list results. The four Providers are kept from
 * construction, and get() resolves them in that order and passes them to newInstance, which calls
 * the delegate's constructor. create() and newInstance() let callers build the factory or the
 * delegate without going through get().
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.reload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntity;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingData;
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadStatusListActionsDelegate_Factory implements Factory<ReadStatusListActionsDelegate> {
  private final Provider<ListInteractor<ReadStatusScreenEntity>> interactorProvider;

  // Provides the screen entity directly, apart from the interactor and view model, which are only
  // typed by it.
  private final Provider<ReadStatusScreenEntity> screenEntityProvider;

  private final Provider<ListScreenVMImpl<ReadStatusScreenEntity>> listVMProvider;

  // Has the same type, with no qualifier, as the PagingData given to
  // ReadStatusPagingEntityFactory, so Dagger resolves both from the same binding.
  private final Provider<PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> pagingDataProvider;

  public ReadStatusListActionsDelegate_Factory(
      Provider<ListInteractor<ReadStatusScreenEntity>> interactorProvider,
      Provider<ReadStatusScreenEntity> screenEntityProvider,
      Provider<ListScreenVMImpl<ReadStatusScreenEntity>> listVMProvider,
      Provider<PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> pagingDataProvider) {
    this.interactorProvider = interactorProvider;
    this.screenEntityProvider = screenEntityProvider;
    this.listVMProvider = listVMProvider;
    this.pagingDataProvider = pagingDataProvider;
  }

  @Override
  public ReadStatusListActionsDelegate get() {
    // Each call resolves the interactor, screen entity, view model and paging data in that order
    // and constructs a new delegate; nothing is cached in this factory.
    return newInstance(interactorProvider.get(), screenEntityProvider.get(), listVMProvider.get(), pagingDataProvider.get());
  }

  public static ReadStatusListActionsDelegate_Factory create(
      Provider<ListInteractor<ReadStatusScreenEntity>> interactorProvider,
      Provider<ReadStatusScreenEntity> screenEntityProvider,
      Provider<ListScreenVMImpl<ReadStatusScreenEntity>> listVMProvider,
      Provider<PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> pagingDataProvider) {
    return new ReadStatusListActionsDelegate_Factory(interactorProvider, screenEntityProvider, listVMProvider, pagingDataProvider);
  }

  public static ReadStatusListActionsDelegate newInstance(
      ListInteractor<ReadStatusScreenEntity> 
      interactor, ReadStatusScreenEntity 
      screenEntity, ListScreenVMImpl<ReadStatusScreenEntity> 
      listVM, PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>> pagingData) {
    // Argument order here must match the delegate's constructor: interactor, screen entity, view
    // model, paging data.
    return new ReadStatusListActionsDelegate(interactor, screenEntity, listVM, pagingData);
  }
}
