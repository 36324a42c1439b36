/*
 * Fills CardFragment's controllerFactory field with a CardControllerAssistedFactory taken from a
 * provider. injectMembers resolves the provider and then delegates to the static
 * injectControllerFactory, which does the plain field assignment.
 */
package ru.gardetra.sbis.e_signatures.screens.card.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.e_signatures.screens.card.di.CardControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  private final Provider<CardControllerAssistedFactory> controllerFactoryProvider;

  public CardFragment_MembersInjector(
      Provider<CardControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<CardFragment> create(
      Provider<CardControllerAssistedFactory> controllerFactoryProvider) {
    return new CardFragment_MembersInjector(controllerFactoryProvider);
  }

  // Resolves the provider on every call, so injecting the same fragment twice replaces the field
  // with whatever the provider returns at that moment.
  @Override
  public void injectMembers(CardFragment instance) {
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  // Assigns the field directly from outside CardFragment, so controllerFactory cannot be private
  // and must be visible in this package. The annotation records the field's fully qualified name.
  @InjectedFieldSignature("ru.gardetra.sbis.e_signatures.screens.card.presentation.CardFragment.controllerFactory")
  public static void injectControllerFactory(CardFragment instance,
      CardControllerAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }
}
