/*
 * Builds the mass-passage MVI graph from an Android context, a config, a session key and an
 * optional saved-state bundle. A state capsule restored from that bundle feeds both the
 * bootstrapper and the binder. The store combines the bootstrapper, the reducer, the executor, the
 * config and the session key. All providers are set up once in initialize, in dependency order,
 * and callers reach the graph only through getStateSaver and getBinder.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.UUID;

import ru.gardetra.sbis.cryptography.generated.CryptographyApi;
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper;
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer;
import ru.gardetra.sbis.edo.common.mvi.MviStore;
import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.common.mvi.StateSaver;
import ru.gardetra.sbis.edo.common.mvi.base.MviBinder;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesBinder;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesBinder_Factory;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesBootstrapper;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesBootstrapper_Factory;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesEvent;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesState;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesStateReducer_Factory;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesStore;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesStore_Factory;
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutor;
import ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs.MassPassagesExecutorDispatchers;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMassPassagesDIComponent {
  private DaggerMassPassagesDIComponent() {
  }

  public static MassPassagesDIComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MassPassagesDIComponent.Factory {
    private Factory() {
    }

    @Override
    public MassPassagesDIComponent create(Context context, MassPassagesConfig config, UUID sessionKey,
        Bundle savedStateBundle) {
      // savedStateBundle is not checked, since it may be null; it is wrapped with createNullable
      // below.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(sessionKey);
      return new MassPassagesDIComponentImpl(new MassPassagesDIModule(), context, config, sessionKey, savedStateBundle);
    }
  }

  public static final class MassPassagesDIComponentImpl implements MassPassagesDIComponent {
    /**
     * Self-reference in Dagger's component layout; nothing in the shown code reads it.
     */
    private final MassPassagesDIComponentImpl massPassagesDIComponentImpl = this;

    private Provider<MassPassagesBootstrapper> massPassagesBootstrapperProvider;

    private Provider<Bundle> savedStateProvider;

    private Provider<StateCapsule<MassPassagesState>> stateCapsuleProvider;

    private Provider<MviBootstrapper<MassPassagesState, MassPassagesAction>> asBootstrapperProvider;

    private Provider<MviStateReducer<MassPassagesState, MassPassagesAction>> asStateReducerProvider;

    private Provider<MassPassagesConfig> configProvider;

    private Provider<ControllerFactory<CryptographyApi>> cryptographyApiFactoryProvider;

    private Provider<UUID> sessionKeyProvider;

    private Provider<MassPassagesExecutorDispatchers> massPassagesExecutorDispatchersProvider;

    private Provider<MassPassagesExecutor> massPassagesExecutorProvider;

    private Provider<MassPassagesStore> massPassagesStoreProvider;

    private Provider<MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent>> asStoreProvider;

    private Provider<MassPassagesBinder> massPassagesBinderProvider;

    private Provider<MviBinder<MassPassagesState, MassPassagesAction, MassPassagesEvent, MassPassagesState, MassPassagesEvent, MassPassagesAction>> asBinderProvider;

    private MassPassagesDIComponentImpl(MassPassagesDIModule massPassagesDIModuleParam, Context contextParam,
        MassPassagesConfig configParam, UUID sessionKeyParam, Bundle savedStateBundleParam) {

      initialize(massPassagesDIModuleParam, contextParam, configParam, sessionKeyParam, savedStateBundleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MassPassagesDIModule massPassagesDIModuleParam,
        final Context contextParam, final MassPassagesConfig configParam, final UUID sessionKeyParam,
        final Bundle savedStateBundleParam) {
      // createNullable lets this provider return null when no bundle was passed, so the state
      // capsule factory then receives null.
      this.savedStateProvider = InstanceFactory.createNullable(savedStateBundleParam);
      // DoubleCheck keeps one capsule for the component's life, so getStateSaver and the binder
      // share one object; a second capsule would save state the binder never changed.
      this.stateCapsuleProvider = DoubleCheck.provider(MassPassagesDIModule_StateCapsuleFactory.create(massPassagesDIModuleParam, savedStateProvider));
      // The cast turns the dagger.internal.Provider into the javax.inject.Provider the factory
      // expects. SingleCheck memoises the bootstrapper without locking.
      this.massPassagesBootstrapperProvider = SingleCheck.provider(MassPassagesBootstrapper_Factory.create((javax.inject.Provider) stateCapsuleProvider));
      // Exposes the same bootstrapper under its MviBootstrapper type; the raw cast changes only
      // the static type, and the DoubleCheck wrapper adds a locked cache over the single instance.
      this.asBootstrapperProvider = DoubleCheck.provider((Provider) massPassagesBootstrapperProvider);
      // The reducer factory takes no inputs; DoubleCheck makes every consumer share one reducer.
      this.asStateReducerProvider = DoubleCheck.provider((Provider) MassPassagesStateReducer_Factory.create());
      this.configProvider = InstanceFactory.create(configParam);
      this.cryptographyApiFactoryProvider = DoubleCheck.provider(MassPassagesDIModule_CryptographyApiFactoryFactory.create(massPassagesDIModuleParam));
      this.sessionKeyProvider = InstanceFactory.create(sessionKeyParam);
      this.massPassagesExecutorDispatchersProvider = DoubleCheck.provider(MassPassagesDIModule_MassPassagesExecutorDispatchersFactory.create(massPassagesDIModuleParam));
      // This has to come after the config, cryptography factory, session key and dispatcher
      // providers, because it captures them. The executor itself is built lazily on the first
      // get(), not here.
      this.massPassagesExecutorProvider = DoubleCheck.provider(MassPassagesDIModule_MassPassagesExecutorFactory.create(massPassagesDIModuleParam, configProvider, cryptographyApiFactoryProvider, sessionKeyProvider, massPassagesExecutorDispatchersProvider));
      // The store provider reads fields assigned on the lines above, so moving this line earlier
      // would pass null providers into the store factory.
      this.massPassagesStoreProvider = SingleCheck.provider(MassPassagesStore_Factory.create(asBootstrapperProvider, asStateReducerProvider, massPassagesExecutorProvider, configProvider, sessionKeyProvider));
      this.asStoreProvider = DoubleCheck.provider((Provider) massPassagesStoreProvider);
      // The binder gets the same capsule provider as getStateSaver, so saved state matches what
      // the binder renders.
      this.massPassagesBinderProvider = SingleCheck.provider(MassPassagesBinder_Factory.create((javax.inject.Provider) stateCapsuleProvider, asStoreProvider));
      this.asBinderProvider = DoubleCheck.provider((Provider) massPassagesBinderProvider);
    }

    @Override
    public StateSaver getStateSaver() {
      // Repeated calls return the same capsule because of the DoubleCheck wrapper.
      return stateCapsuleProvider.get();
    }

    @Override
    public MviBinder<MassPassagesState, MassPassagesAction, MassPassagesEvent, MassPassagesState, MassPassagesEvent, MassPassagesAction> getBinder(
        ) {
      // The first call builds the chain binder, store, then bootstrapper, reducer, executor and
      // capsule; later calls return the cached binder.
      return asBinderProvider.get();
    }
  }
}
