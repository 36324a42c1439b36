/*
 * Adapts the controller factory to InstructionCardComponent.Injector: inject passes the fragment
 * to InstructionCardController_Factory.get and returns the controller built from it. The two
 * static creators differ only in the Provider type they return, javax.inject or Dagger's own. Both
 * wrap a single new instance, so repeated get calls yield the same Injector.
 */
package ru.gardetra.sbis.instruction_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.instruction_card.InstructionCardFragment;
import ru.gardetra.sbis.instruction_card.ui.InstructionCardController;
import ru.gardetra.sbis.instruction_card.ui.InstructionCardController_Factory;

@DaggerGenerated
public final class InstructionCardComponent_Injector_Impl implements InstructionCardComponent.Injector {
  private final InstructionCardController_Factory delegateFactory;

  public InstructionCardComponent_Injector_Impl(InstructionCardController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InstructionCardController inject(InstructionCardFragment argument) {
    return delegateFactory.get(argument);
  }

  public static Provider<InstructionCardComponent.Injector> create(
      InstructionCardController_Factory delegateFactory) {
    return InstanceFactory.create(new InstructionCardComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InstructionCardComponent.Injector> createFactoryProvider(
      InstructionCardController_Factory delegateFactory) {
    return InstanceFactory.create(new InstructionCardComponent_Injector_Impl(delegateFactory));
  }
}
