/*
 * Supplies MassPassagesStore instances for Dagger from five providers: a bootstrapper, a state
 * reducer, an executor, a config and a UUID session key. The constructor and create store the
 * providers. Each get call draws one value from every provider and passes them, in the same order,
 * to newInstance, which calls the store constructor. newInstance can also be called directly with
 * ready instances.
 */
package ru.gardetra.sbis.edo.passage.mass_passage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper;
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer;
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutor;
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesConfig;

/**
 * The scope metadata names dagger.Reusable, but this factory caches nothing itself; get builds a
 * new store on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class MassPassagesStore_Factory implements Factory<MassPassagesStore> {
  private final Provider<MviBootstrapper<MassPassagesState, MassPassagesAction>> bootstrapperProvider;

  private final Provider<MviStateReducer<MassPassagesState, MassPassagesAction>> stateReducerProvider;

  private final Provider<MassPassagesExecutor> passagesExecutorProvider;

  private final Provider<MassPassagesConfig> configProvider;

  /**
   * Fetched at each get, so whether stores share a session key depends on how the UUID binding is
   * provided.
   */
  private final Provider<UUID> sessionKeyProvider;

  public MassPassagesStore_Factory(
      Provider<MviBootstrapper<MassPassagesState, MassPassagesAction>> bootstrapperProvider,
      Provider<MviStateReducer<MassPassagesState, MassPassagesAction>> stateReducerProvider,
      Provider<MassPassagesExecutor> passagesExecutorProvider,
      Provider<MassPassagesConfig> configProvider, Provider<UUID> sessionKeyProvider) {
    this.bootstrapperProvider = bootstrapperProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.passagesExecutorProvider = passagesExecutorProvider;
    this.configProvider = configProvider;
    this.sessionKeyProvider = sessionKeyProvider;
  }

  @Override
  public MassPassagesStore get() {
    // Java evaluates these arguments left to right, so the bootstrapper is fetched first and the
    // session key last; if any provider throws, no store is built.
    return newInstance(bootstrapperProvider.get(), stateReducerProvider.get(), passagesExecutorProvider.get(), configProvider.get(), sessionKeyProvider.get());
  }

  public static MassPassagesStore_Factory create(
      Provider<MviBootstrapper<MassPassagesState, MassPassagesAction>> bootstrapperProvider,
      Provider<MviStateReducer<MassPassagesState, MassPassagesAction>> stateReducerProvider,
      Provider<MassPassagesExecutor> passagesExecutorProvider,
      Provider<MassPassagesConfig> configProvider, Provider<UUID> sessionKeyProvider) {
    // Unlike the reducer factory, which hands out one shared instance, this builds a new factory
    // on each call because it holds the given providers.
    return new MassPassagesStore_Factory(bootstrapperProvider, stateReducerProvider, passagesExecutorProvider, configProvider, sessionKeyProvider);
  }

  /**
   * Builds a store directly from ready instances. Its argument order must match the
   * MassPassagesStore constructor, which takes two MassPassages-typed generics followed by the
   * executor, config and key.
   */
  public static MassPassagesStore newInstance(
      MviBootstrapper<MassPassagesState, MassPassagesAction> bootstrapper,
      MviStateReducer<MassPassagesState, MassPassagesAction> stateReducer,
      MassPassagesExecutor passagesExecutor,
      MassPassagesConfig config, UUID sessionKey) {
    return new MassPassagesStore(bootstrapper, stateReducer, passagesExecutor, config, sessionKey);
  }
}
