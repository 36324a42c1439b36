/*
 * Supplies PagingData over the read-status ListResult by passing a ResultHelper to
 * ReadStatusListPagingEntityModule. The helper is typed on AnchorReadStatus as well as the
 * ListResult, while the provided PagingData is typed only on the ListResult, so the anchor type
 * does not appear in what this factory hands out. Each get() fetches a helper, calls the module
 * through the static method and rejects a null result.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.paging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.generated.AnchorReadStatus;
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus;
import ru.gardetra.sbis.list.base.data.ResultHelper;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingData;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.ReadStatusListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReadStatusListPagingEntityModule_ProvideReadStatusPagingDataFactory implements Factory<PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> {
  // The same module type backs the paging-entity factory; this class calls only
  // provideReadStatusPagingData on it.
  private final ReadStatusListPagingEntityModule module;

  private final Provider<ResultHelper<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> helperProvider;

  public ReadStatusListPagingEntityModule_ProvideReadStatusPagingDataFactory(
      ReadStatusListPagingEntityModule module,
      Provider<ResultHelper<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>> get() {
    // The helper is taken from helperProvider on every call, so each get() runs the module method
    // with whatever helper the provider returns at that moment.
    return provideReadStatusPagingData(module, helperProvider.get());
  }

  public static ReadStatusListPagingEntityModule_ProvideReadStatusPagingDataFactory create(
      ReadStatusListPagingEntityModule module,
      Provider<ResultHelper<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> helperProvider) {
    // Equivalent to calling the constructor; it stores the module and provider without checks.
    return new ReadStatusListPagingEntityModule_ProvideReadStatusPagingDataFactory(module, helperProvider);
  }

  public static PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>> provideReadStatusPagingData(
      ReadStatusListPagingEntityModule instance,
      ResultHelper<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>> helper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null PagingData.
    return Preconditions.checkNotNullFromProvides(instance.provideReadStatusPagingData(helper));
  }
}
