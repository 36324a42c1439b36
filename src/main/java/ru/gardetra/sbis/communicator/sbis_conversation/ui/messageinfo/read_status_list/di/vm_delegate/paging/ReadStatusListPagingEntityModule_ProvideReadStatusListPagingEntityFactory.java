/*
 * Supplies the read-status PagingEntity, typed on AnchorReadStatus, the read-status ListResult and
 * MessageReceiverReadStatusFilter, by handing a ReadStatusPagingEntityFactory to
 * ReadStatusListPagingEntityModule. Each get() pulls a factory from factoryProvider and routes it
 * through the static helper, which calls the module and throws on a null result. No instance is
 * kept between calls, so the module method runs on every get().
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
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.paging.ReadStatusPagingEntityFactory;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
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
public final class ReadStatusListPagingEntityModule_ProvideReadStatusListPagingEntityFactory implements Factory<PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>> {
  private final ReadStatusListPagingEntityModule module;

  // Queried once per get(); the factory it returns is the only input the module receives.
  private final Provider<ReadStatusPagingEntityFactory> factoryProvider;

  public ReadStatusListPagingEntityModule_ProvideReadStatusListPagingEntityFactory(
      ReadStatusListPagingEntityModule module,
      Provider<ReadStatusPagingEntityFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter> get() {
    // Fetching from factoryProvider inside get() rather than in the constructor means no factory
    // is obtained until a paging entity is requested.
    return provideReadStatusListPagingEntity(module, factoryProvider.get());
  }

  public static ReadStatusListPagingEntityModule_ProvideReadStatusListPagingEntityFactory create(
      ReadStatusListPagingEntityModule module,
      Provider<ReadStatusPagingEntityFactory> factoryProvider) {
    // Same wiring as the constructor; the module and provider are stored as given, without checks.
    return new ReadStatusListPagingEntityModule_ProvideReadStatusListPagingEntityFactory(module, factoryProvider);
  }

  public static PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter> provideReadStatusListPagingEntity(
      ReadStatusListPagingEntityModule instance, ReadStatusPagingEntityFactory factory) {
    // A null from the module is turned into a NullPointerException here rather than being passed
    // on to whoever asked for the paging entity.
    return Preconditions.checkNotNullFromProvides(instance.provideReadStatusListPagingEntity(factory));
  }
}
