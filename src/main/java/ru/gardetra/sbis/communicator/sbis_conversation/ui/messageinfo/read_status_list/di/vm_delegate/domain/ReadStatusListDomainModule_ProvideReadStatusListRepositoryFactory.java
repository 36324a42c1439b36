/*
 * Supplies the read-status list Repository to the dependency graph by handing an EntityFactory for
 * ReadStatusScreenEntity and a ServiceWrapper over the read-status ListResult to
 * ReadStatusListDomainModule. The constructor or create stores the module and two providers. Each
 * get() call pulls one value from each provider and passes both to the static helper, which calls
 * the module's method and rejects a null result. Nothing is kept between calls, so every get()
 * goes through the module again.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus;
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntity;
import ru.gardetra.sbis.list.base.data.ServiceWrapper;
import ru.gardetra.sbis.list.base.domain.boundary.Repository;
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * The scope annotation only records ReadStatusListViewScope as metadata; this class itself stores
 * no result between get() calls.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.ReadStatusListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReadStatusListDomainModule_ProvideReadStatusListRepositoryFactory implements Factory<Repository<ReadStatusScreenEntity, MessageReceiverReadStatusFilter>> {
  private final ReadStatusListDomainModule module;

  // Its EntityFactory converts the same ListResult type that the ServiceWrapper from
  // serviceWrapperProvider is typed on, which is what lets the module combine the two.
  private final Provider<EntityFactory<ReadStatusScreenEntity, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> screenEntityFactoryProvider;

  private final Provider<ServiceWrapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>> serviceWrapperProvider;

  public ReadStatusListDomainModule_ProvideReadStatusListRepositoryFactory(
      ReadStatusListDomainModule module,
      Provider<EntityFactory<ReadStatusScreenEntity, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> screenEntityFactoryProvider,
      Provider<ServiceWrapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>> serviceWrapperProvider) {
    this.module = module;
    this.screenEntityFactoryProvider = screenEntityFactoryProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  @Override
  public Repository<ReadStatusScreenEntity, MessageReceiverReadStatusFilter> get() {
    // Java evaluates arguments left to right, so the entity factory provider is queried before the
    // service wrapper provider; if either throws, the module method is never reached.
    return provideReadStatusListRepository(module, screenEntityFactoryProvider.get(), serviceWrapperProvider.get());
  }

  // Static counterpart of the constructor, taking the same three arguments in the same order; it
  // adds no checks, so a null module only surfaces at the first get().
  public static ReadStatusListDomainModule_ProvideReadStatusListRepositoryFactory create(
      ReadStatusListDomainModule module,
      Provider<EntityFactory<ReadStatusScreenEntity, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> screenEntityFactoryProvider,
      Provider<ServiceWrapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>> serviceWrapperProvider) {
    return new ReadStatusListDomainModule_ProvideReadStatusListRepositoryFactory(module, screenEntityFactoryProvider, serviceWrapperProvider);
  }

  public static Repository<ReadStatusScreenEntity, MessageReceiverReadStatusFilter> provideReadStatusListRepository(
      ReadStatusListDomainModule instance,
      EntityFactory<ReadStatusScreenEntity, ListResult<MessageReceiverReadStatus, HashMap<String, String>>> screenEntityFactory,
      ServiceWrapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter> serviceWrapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller of get() never receives a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideReadStatusListRepository(screenEntityFactory, serviceWrapper));
  }
}
