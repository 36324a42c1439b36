/*
 * Assembles a VerifyStoreFactory from the MVIKotlin StoreFactory, an Executor, the VerifyConfig
 * and the VerifyCase. Each get reads all four providers and returns a new VerifyStoreFactory, and
 * this class caches nothing.
 */
package ru.gardetra.sbis.login.verification.verify.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.verify.store.data.VerifyCase;
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyStoreFactory_Factory implements Factory<VerifyStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<VerifyConfig> configProvider;

  private final Provider<VerifyCase> caseProvider;

  public VerifyStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider, Provider<VerifyConfig> configProvider,
      Provider<VerifyCase> caseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
    this.caseProvider = caseProvider;
  }

  /**
   * Providers are read in this order: store factory, executor, config, case. The config comes
   * before the case here, which is the reverse of the Executor constructor, where the case is
   * first.
   */
  @Override
  public VerifyStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get(), configProvider.get(), caseProvider.get());
  }

  public static VerifyStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider, Provider<VerifyConfig> configProvider,
      Provider<VerifyCase> caseProvider) {
    return new VerifyStoreFactory_Factory(storeFactoryProvider, executorProvider, configProvider, caseProvider);
  }

  /**
   * This static form performs the same construction for callers that already hold the four values.
   */
  public static VerifyStoreFactory newInstance(StoreFactory storeFactory, Executor executor,
      VerifyConfig config, VerifyCase verifyCase) {
    return new VerifyStoreFactory(storeFactory, executor, config, verifyCase);
  }
}
