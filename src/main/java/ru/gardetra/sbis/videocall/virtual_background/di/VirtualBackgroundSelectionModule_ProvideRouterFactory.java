/*
 * Supplies the screen router from the module, which needs no further inputs. The recorded scope
 * ties the binding to VirtualBackgroundSelectionScope.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.videocall.virtual_background.ui.VirtualBackgroundScreenRouter;

@ScopeMetadata("ru.gardetra.sbis.videocall.virtual_background.di.VirtualBackgroundSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class VirtualBackgroundSelectionModule_ProvideRouterFactory implements Factory<VirtualBackgroundScreenRouter> {
  /**
   * The only state this factory holds; no router is kept here.
   */
  private final VirtualBackgroundSelectionModule module;

  public VirtualBackgroundSelectionModule_ProvideRouterFactory(
      VirtualBackgroundSelectionModule module) {
    this.module = module;
  }

  @Override
  public VirtualBackgroundScreenRouter get() {
    // Each get() asks the module again, so this factory alone never returns a cached router.
    return provideRouter(module);
  }

  public static VirtualBackgroundSelectionModule_ProvideRouterFactory create(
      VirtualBackgroundSelectionModule module) {
    return new VirtualBackgroundSelectionModule_ProvideRouterFactory(module);
  }

  public static VirtualBackgroundScreenRouter provideRouter(
      VirtualBackgroundSelectionModule instance) {
    // A null router from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
