/*
 * Implements the component's Injector by forwarding each fragment to the controller factory. That
 * factory pulls the remaining dependencies from its providers and returns a new controller on
 * every call. Both static create methods wrap one Injector object in an InstanceFactory, so every
 * get() on that provider returns the same object. The two methods differ only in the Provider type
 * they return.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentController;
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentController_Factory;

/**
 * Builds a ReactionAuthorsContentController for a given fragment by delegating to the controller
 * factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionAuthorsContentComponent_Injector_Impl implements ReactionAuthorsContentComponent.Injector {
  // Shared by every inject call; it holds the providers for the controller's other dependencies.
  private final ReactionAuthorsContentController_Factory delegateFactory;

  public ReactionAuthorsContentComponent_Injector_Impl(ReactionAuthorsContentController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReactionAuthorsContentController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<ReactionAuthorsContentComponent.Injector> create(
      ReactionAuthorsContentController_Factory delegateFactory) {
    return InstanceFactory.create(new ReactionAuthorsContentComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReactionAuthorsContentComponent.Injector> createFactoryProvider(
      ReactionAuthorsContentController_Factory delegateFactory) {
    return InstanceFactory.create(new ReactionAuthorsContentComponent_Injector_Impl(delegateFactory));
  }
}
