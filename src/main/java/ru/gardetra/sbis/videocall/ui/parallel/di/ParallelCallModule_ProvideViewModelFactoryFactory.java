/*
 * Dagger factory for ParallelCallViewModelFactory. get() reads the VideoCallManager, the
 * PersonCollageLineViewPool and the room UUID from their providers. It passes them to the module's
 * provideViewModelFactory through the static helper, which throws a NullPointerException if the
 * module returns null. The resulting factory then builds ParallelCallViewModel instances for that
 * room.
 */
package ru.gardetra.sbis.videocall.ui.parallel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager;
import ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParallelCallModule_ProvideViewModelFactoryFactory implements Factory<ParallelCallViewModelFactory> {
  private final ParallelCallModule module;

  private final Provider<VideoCallManager> callManagerProvider;

  private final Provider<PersonCollageLineViewPool> personViewPoolProvider;

  // Supplies the room UUID the view model is built for; it is read on each get().
  private final Provider<UUID> roomIdProvider;

  public ParallelCallModule_ProvideViewModelFactoryFactory(ParallelCallModule module,
      Provider<VideoCallManager> callManagerProvider,
      Provider<PersonCollageLineViewPool> personViewPoolProvider, Provider<UUID> roomIdProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
    this.personViewPoolProvider = personViewPoolProvider;
    this.roomIdProvider = roomIdProvider;
  }

  @Override
  public ParallelCallViewModelFactory get() {
    // The providers are read in parameter order. Nothing is cached here, so each call asks every
    // provider again and may receive a new pool and a new factory.
    return provideViewModelFactory(module, callManagerProvider.get(), personViewPoolProvider.get(), roomIdProvider.get());
  }

  public static ParallelCallModule_ProvideViewModelFactoryFactory create(ParallelCallModule module,
      Provider<VideoCallManager> callManagerProvider,
      Provider<PersonCollageLineViewPool> personViewPoolProvider, Provider<UUID> roomIdProvider) {
    return new ParallelCallModule_ProvideViewModelFactoryFactory(module, callManagerProvider, personViewPoolProvider, roomIdProvider);
  }

  public static ParallelCallViewModelFactory provideViewModelFactory(ParallelCallModule instance,
      VideoCallManager callManager, PersonCollageLineViewPool personViewPool, UUID roomId) {
    // Callers that already hold the three values can use this helper directly, without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(callManager, personViewPool, roomId));
  }
}
