/*
 * Creates InstructionCardController instances. The caller supplies the fragment when calling get,
 * while the view factory, store factory, router, parameters and phase button state provider come
 * from stored Providers. Unlike the other factories here it does not implement Factory, because
 * its get needs that extra argument. The constructor and create only store the providers, and
 * newInstance forwards everything to the controller constructor.
 */
package ru.gardetra.sbis.instruction_card.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.instruction_card.InstructionCardFragment;
import ru.gardetra.sbis.instruction_card.data.InstructionCardParameters;
import ru.gardetra.sbis.instruction_card.store.InstructionCardStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructionCardController_Factory {
  /**
   * Holds a provider of a function from View to InstructionCardView. The function is handed to the
   * controller unapplied, so this factory builds no view. The wildcards accept functions that take
   * any supertype of View and return any subtype of InstructionCardView.
   */
  private final Provider<Function1<? super View, ? extends InstructionCardView>> viewFactoryProvider;

  private final Provider<InstructionCardStoreFactory> storeFactoryProvider;

  private final Provider<InstructionCardRouter> routerProvider;

  private final Provider<InstructionCardParameters> instructionCardParametersProvider;

  /**
   * This field is a Provider of PhaseButtonStateProvider, while the newInstance parameter with the
   * same name is the resolved object itself.
   */
  private final Provider<PhaseButtonStateProvider> phaseButtonStateProvider;

  public InstructionCardController_Factory(
      Provider<Function1<? super View, ? extends InstructionCardView>> viewFactoryProvider,
      Provider<InstructionCardStoreFactory> storeFactoryProvider,
      Provider<InstructionCardRouter> routerProvider,
      Provider<InstructionCardParameters> instructionCardParametersProvider,
      Provider<PhaseButtonStateProvider> phaseButtonStateProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.instructionCardParametersProvider = instructionCardParametersProvider;
    this.phaseButtonStateProvider = phaseButtonStateProvider;
  }

  public static InstructionCardController_Factory create(
      Provider<Function1<? super View, ? extends InstructionCardView>> viewFactoryProvider,
      Provider<InstructionCardStoreFactory> storeFactoryProvider,
      Provider<InstructionCardRouter> routerProvider,
      Provider<InstructionCardParameters> instructionCardParametersProvider,
      Provider<PhaseButtonStateProvider> phaseButtonStateProvider) {
    return new InstructionCardController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, instructionCardParametersProvider, phaseButtonStateProvider);
  }

  public static InstructionCardController newInstance(InstructionCardFragment fragment,
      Function1<? super View, ? extends InstructionCardView> viewFactory,
      InstructionCardStoreFactory storeFactory, InstructionCardRouter router,
      InstructionCardParameters instructionCardParameters,
      PhaseButtonStateProvider phaseButtonStateProvider) {
    return new InstructionCardController(fragment, viewFactory, storeFactory, router, instructionCardParameters, phaseButtonStateProvider);
  }

  public InstructionCardController get(InstructionCardFragment fragment) {
    // Each call queries all five providers again. A controller built for one fragment therefore
    // reuses nothing fetched for an earlier one, unless the providers themselves return shared
    // objects.
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), instructionCardParametersProvider.get(), phaseButtonStateProvider.get());
  }
}
