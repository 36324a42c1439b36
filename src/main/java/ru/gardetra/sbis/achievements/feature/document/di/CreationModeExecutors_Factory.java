/*
 * Assembles CreationModeExecutors from two creation executors, one for after-edit and one for
 * before-edit, each obtained from its own Provider. create() stores the providers in a new
 * factory. get() asks the after-edit provider first, then the before-edit provider, and hands both
 * to newInstance(), which calls the constructor. No result is cached here, so each get() yields a
 * new CreationModeExecutors.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationAfterEditExecutor;
import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationBeforeEditExecutor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreationModeExecutors_Factory implements Factory<CreationModeExecutors> {
  /**
   * Holding providers rather than executors means both executors are resolved only when get()
   * runs.
   */
  private final Provider<CreationAfterEditExecutor> afterEditProvider;

  private final Provider<CreationBeforeEditExecutor> beforeEditProvider;

  public CreationModeExecutors_Factory(Provider<CreationAfterEditExecutor> afterEditProvider,
      Provider<CreationBeforeEditExecutor> beforeEditProvider) {
    this.afterEditProvider = afterEditProvider;
    this.beforeEditProvider = beforeEditProvider;
  }

  @Override
  public CreationModeExecutors get() {
    // Both providers are asked on every call; if the after-edit provider throws, the before-edit
    // one is never reached.
    return newInstance(afterEditProvider.get(), beforeEditProvider.get());
  }

  public static CreationModeExecutors_Factory create(
      Provider<CreationAfterEditExecutor> afterEditProvider,
      Provider<CreationBeforeEditExecutor> beforeEditProvider) {
    return new CreationModeExecutors_Factory(afterEditProvider, beforeEditProvider);
  }

  public static CreationModeExecutors newInstance(CreationAfterEditExecutor afterEdit,
      CreationBeforeEditExecutor beforeEdit) {
    // The argument order, after-edit then before-edit, follows the constructor. Callers holding
    // both executors can skip the providers.
    return new CreationModeExecutors(afterEdit, beforeEdit);
  }
}
