/*
 * Supplies the DependencyProvider of MotivationController by calling
 * BadgesListModule.provideMotivationController, which takes no arguments, so this factory needs
 * only the module. Its output has the type that BadgesListWrapper_Factory takes as its controller
 * dependency.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.MotivationController;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListModule_ProvideMotivationControllerFactory implements Factory<DependencyProvider<MotivationController>> {
  private final BadgesListModule module;

  public BadgesListModule_ProvideMotivationControllerFactory(BadgesListModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<MotivationController> get() {
    // With no inputs to resolve, each call goes straight to the module method, and whether that
    // returns the same object each time is up to the module.
    return provideMotivationController(module);
  }

  public static BadgesListModule_ProvideMotivationControllerFactory create(BadgesListModule module) {
    return new BadgesListModule_ProvideMotivationControllerFactory(module);
  }

  public static DependencyProvider<MotivationController> provideMotivationController(
      BadgesListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationController());
  }
}
