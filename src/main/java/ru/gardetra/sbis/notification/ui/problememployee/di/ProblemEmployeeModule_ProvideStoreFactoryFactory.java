/*
 * Supplies the StoreFactory for the problem-employee scope by asking the ProblemEmployeeModule
 * given at construction. Both get() and the static provideStoreFactory call
 * module.provideStoreFactory() and check the result for null.
 */
package ru.gardetra.sbis.notification.ui.problememployee.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.notification.ui.problememployee.di.ProblemEmployeeScope")
@QualifierMetadata
@DaggerGenerated
public final class ProblemEmployeeModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ProblemEmployeeModule module;

  public ProblemEmployeeModule_ProvideStoreFactoryFactory(ProblemEmployeeModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ProblemEmployeeModule_ProvideStoreFactoryFactory create(
      ProblemEmployeeModule module) {
    return new ProblemEmployeeModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ProblemEmployeeModule instance) {
    // A null from the module method throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
