/*
 * Adapts the CRMAnotherOperatorModule's store-factory provide method into a Dagger Factory of
 * CRMAnotherOperatorStoreFactory. get() reads the StoreFactory, executor and params providers at
 * call time and forwards those values, together with the module, to the static provide helper.
 * That helper calls the module and rejects a null result. The scope metadata names
 * CRMAnotherOperatorScope, and the caching itself comes from the component, which wraps this
 * factory in DoubleCheck.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorExecutor;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorStoreFactory;
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di.CRMAnotherOperatorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CRMAnotherOperatorModule_ProvideCRMAnotherOperatorStoreFactoryFactory implements Factory<CRMAnotherOperatorStoreFactory> {
  // The module does the actual construction. It is held directly rather than through a Provider
  // because it stays fixed for the factory's lifetime.
  private final CRMAnotherOperatorModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CRMAnotherOperatorExecutor> executorProvider;

  private final Provider<CRMAnotherOperatorParams> paramsProvider;

  public CRMAnotherOperatorModule_ProvideCRMAnotherOperatorStoreFactoryFactory(
      CRMAnotherOperatorModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<CRMAnotherOperatorExecutor> executorProvider,
      Provider<CRMAnotherOperatorParams> paramsProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public CRMAnotherOperatorStoreFactory get() {
    // All three providers are read on every call, so the result reflects whatever those providers
    // return at that moment; this class keeps no result between calls.
    return provideCRMAnotherOperatorStoreFactory(module, storeFactoryProvider.get(), executorProvider.get(), paramsProvider.get());
  }

  // Only wraps the constructor, so components can build the factory without naming its constructor
  // directly.
  public static CRMAnotherOperatorModule_ProvideCRMAnotherOperatorStoreFactoryFactory create(
      CRMAnotherOperatorModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<CRMAnotherOperatorExecutor> executorProvider,
      Provider<CRMAnotherOperatorParams> paramsProvider) {
    return new CRMAnotherOperatorModule_ProvideCRMAnotherOperatorStoreFactoryFactory(module, storeFactoryProvider, executorProvider, paramsProvider);
  }

  public static CRMAnotherOperatorStoreFactory provideCRMAnotherOperatorStoreFactory(
      CRMAnotherOperatorModule instance, StoreFactory storeFactory,
      CRMAnotherOperatorExecutor executor, CRMAnotherOperatorParams params) {
    // Throws NullPointerException when the module method returns null, because a provided binding
    // is not allowed to be null here.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMAnotherOperatorStoreFactory(storeFactory, executor, params));
  }
}
