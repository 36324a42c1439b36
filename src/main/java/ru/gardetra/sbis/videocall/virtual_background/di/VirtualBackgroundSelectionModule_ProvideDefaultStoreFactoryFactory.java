/*
 * Supplies the MVIKotlin StoreFactory from the module alone, with no other inputs. The recorded
 * scope ties the binding to VirtualBackgroundSelectionScope.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.videocall.virtual_background.di.VirtualBackgroundSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class VirtualBackgroundSelectionModule_ProvideDefaultStoreFactoryFactory implements Factory<StoreFactory> {
  /**
   * The only input; the module needs nothing else to build the StoreFactory.
   */
  private final VirtualBackgroundSelectionModule module;

  public VirtualBackgroundSelectionModule_ProvideDefaultStoreFactoryFactory(
      VirtualBackgroundSelectionModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // The factory stores nothing, so each get() calls the module again.
    return provideDefaultStoreFactory(module);
  }

  public static VirtualBackgroundSelectionModule_ProvideDefaultStoreFactoryFactory create(
      VirtualBackgroundSelectionModule module) {
    return new VirtualBackgroundSelectionModule_ProvideDefaultStoreFactoryFactory(module);
  }

  public static StoreFactory provideDefaultStoreFactory(VirtualBackgroundSelectionModule instance) {
    // Rejects a null StoreFactory with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultStoreFactory());
  }
}
