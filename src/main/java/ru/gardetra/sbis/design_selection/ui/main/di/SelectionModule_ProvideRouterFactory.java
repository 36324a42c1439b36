/*
 * Builds a SelectionRouter from a Fragment and a container id through
 * SelectionModule.provideRouter. get() takes both values from their providers and passes them to
 * the static provideRouter. The empty ScopeMetadata leaves this binding without a scope.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.ui.main.router.SelectionRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectionModule_ProvideRouterFactory implements Factory<SelectionRouter> {
  private final SelectionModule module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * The provider yields a boxed Integer, but provideRouter takes an int, so a null from this
   * provider fails with NullPointerException while unboxing in get().
   */
  private final Provider<Integer> containerIdProvider;

  public SelectionModule_ProvideRouterFactory(SelectionModule module,
      Provider<Fragment> fragmentProvider, Provider<Integer> containerIdProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.containerIdProvider = containerIdProvider;
  }

  @Override
  public SelectionRouter get() {
    return provideRouter(module, fragmentProvider.get(), containerIdProvider.get());
  }

  public static SelectionModule_ProvideRouterFactory create(SelectionModule module,
      Provider<Fragment> fragmentProvider, Provider<Integer> containerIdProvider) {
    return new SelectionModule_ProvideRouterFactory(module, fragmentProvider, containerIdProvider);
  }

  public static SelectionRouter provideRouter(SelectionModule instance, Fragment fragment,
      int containerId) {
    // A null router from the module is rejected with NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment, containerId));
  }
}
