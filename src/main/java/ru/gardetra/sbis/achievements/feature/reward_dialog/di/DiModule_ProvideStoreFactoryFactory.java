/*
 * Adapts the reward dialog DiModule's provideStoreFactory to Dagger's Factory interface. It is a
 * separate class from the publication one because each package has its own DiModule.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.reward_dialog.di.RewardDialogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final DiModule module;

  public DiModule_ProvideStoreFactoryFactory(DiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Calls the module anew on each get(); the reward dialog component wraps this factory in
    // DoubleCheck so one StoreFactory is made per component.
    return provideStoreFactory(module);
  }

  public static DiModule_ProvideStoreFactoryFactory create(DiModule module) {
    return new DiModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(DiModule instance) {
    // A null from the module method becomes an immediate NullPointerException instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
