/*
 * Supplies a ReadStatusScreenEntity by passing an EntityFactory for that entity to
 * ReadStatusScreenEntityModule. Each get() pulls the factory from factoryProvider and calls the
 * module through the static helper, which throws if the module returns null. The factory provider
 * has the same type as the one the repository factory receives, so the screen entity and the
 * repository are built from the same kind of EntityFactory.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.screen_entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntity;
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory;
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
public final class ReadStatusScreenEntityModule_ProvideReadStatusListScreenEntityFactory implements Factory<ReadStatusScreenEntity> {
  private final ReadStatusScreenEntityModule module;

  // Consulted anew on each get(); no factory is held by this class between calls.
  private final Provider<EntityFactory<ReadStatusScreenEntity, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> factoryProvider;

  public ReadStatusScreenEntityModule_ProvideReadStatusListScreenEntityFactory(
      ReadStatusScreenEntityModule module,
      Provider<EntityFactory<ReadStatusScreenEntity, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReadStatusScreenEntity get() {
    // Because nothing is cached here, each call asks the module for a screen entity again.
    return provideReadStatusListScreenEntity(module, factoryProvider.get());
  }

  public static ReadStatusScreenEntityModule_ProvideReadStatusListScreenEntityFactory create(
      ReadStatusScreenEntityModule module,
      Provider<EntityFactory<ReadStatusScreenEntity, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> factoryProvider) {
    // Static counterpart of the constructor; a null module or provider is only detected when get()
    // first runs.
    return new ReadStatusScreenEntityModule_ProvideReadStatusListScreenEntityFactory(module, factoryProvider);
  }

  public static ReadStatusScreenEntity provideReadStatusListScreenEntity(
      ReadStatusScreenEntityModule instance,
      EntityFactory<ReadStatusScreenEntity, ListResult<MessageReceiverReadStatus, HashMap<String, String>>> factory) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReadStatusListScreenEntity(factory));
  }
}
