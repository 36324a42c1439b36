/*
 * Implements the component's `Injector` by passing the fragment on to
 * `ReactionAuthorsController_Factory`. Its static methods wrap one injector in an
 * `InstanceFactory`, so every provider `get` returns that same object.
 */
package ru.gardetra.sbis.design.reactions.authors.host.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsController;
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsController_Factory;

/**
 * Builds a ReactionAuthorsController for a given fragment by delegating to the controller
 * factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionAuthorsComponent_Injector_Impl implements ReactionAuthorsComponent.Injector {
  // Holds the controller's other dependencies; only the fragment is supplied per call.
  private final ReactionAuthorsController_Factory delegateFactory;

  public ReactionAuthorsComponent_Injector_Impl(ReactionAuthorsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReactionAuthorsController inject(Fragment fragment) {
    // Each call builds a new controller for the given fragment.
    return delegateFactory.get(fragment);
  }

  public static Provider<ReactionAuthorsComponent.Injector> create(
      ReactionAuthorsController_Factory delegateFactory) {
    // Returns the `javax.inject.Provider` form of the provider; it holds a single injector
    // instance.
    return InstanceFactory.create(new ReactionAuthorsComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReactionAuthorsComponent.Injector> createFactoryProvider(
      ReactionAuthorsController_Factory delegateFactory) {
    // Identical to `create`, except that it returns the `dagger.internal.Provider` type.
    return InstanceFactory.create(new ReactionAuthorsComponent_Injector_Impl(delegateFactory));
  }
}
