/*
 * Creates a BlockedExecutor from three injected inputs: the blocked-screen repository, the
 * BlockedDataMode arguments and the CoroutineContext the executor runs in. get resolves all three
 * providers in argument order and passes them to newInstance, so each call produces a new
 * executor. The static create and newInstance let a component build the factory or the executor
 * without using an instance of this class.
 */
package ru.gardetra.sbis.login.screens.blocked.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import ru.gardetra.sbis.login.screens.blocked.data.BlockedRepository;
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedDataMode;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedExecutor_Factory implements Factory<BlockedExecutor> {
  private final Provider<BlockedRepository> repositoryProvider;

  private final Provider<BlockedDataMode> argsProvider;

  // No qualifier is recorded for this binding, so the executor runs on whichever unqualified
  // CoroutineContext the component provides.
  private final Provider<CoroutineContext> executorContextProvider;

  public BlockedExecutor_Factory(Provider<BlockedRepository> repositoryProvider,
      Provider<BlockedDataMode> argsProvider,
      Provider<CoroutineContext> executorContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.argsProvider = argsProvider;
    this.executorContextProvider = executorContextProvider;
  }

  @Override
  public BlockedExecutor get() {
    return newInstance(repositoryProvider.get(), argsProvider.get(), executorContextProvider.get());
  }

  public static BlockedExecutor_Factory create(Provider<BlockedRepository> repositoryProvider,
      Provider<BlockedDataMode> argsProvider,
      Provider<CoroutineContext> executorContextProvider) {
    return new BlockedExecutor_Factory(repositoryProvider, argsProvider, executorContextProvider);
  }

  public static BlockedExecutor newInstance(BlockedRepository repository, BlockedDataMode args,
      CoroutineContext executorContext) {
    return new BlockedExecutor(repository, args, executorContext);
  }
}
