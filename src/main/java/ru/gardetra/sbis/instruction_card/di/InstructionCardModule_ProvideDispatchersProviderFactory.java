/*
 * Supplies the DispatchersProvider binding by calling
 * InstructionCardModule.provideDispatchersProvider on the module it was given, with no other
 * inputs. A null from the module method fails in checkNotNullFromProvides. The module is called on
 * every get. The component's DoubleCheck wrapper is what limits this to one call per component.
 */
package ru.gardetra.sbis.instruction_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.instruction_card.data.DispatchersProvider;

@ScopeMetadata("ru.gardetra.sbis.instruction_card.di.InstructionCardScope")
@QualifierMetadata
@DaggerGenerated
public final class InstructionCardModule_ProvideDispatchersProviderFactory implements Factory<DispatchersProvider> {
  private final InstructionCardModule module;

  public InstructionCardModule_ProvideDispatchersProviderFactory(InstructionCardModule module) {
    this.module = module;
  }

  @Override
  public DispatchersProvider get() {
    return provideDispatchersProvider(module);
  }

  public static InstructionCardModule_ProvideDispatchersProviderFactory create(
      InstructionCardModule module) {
    return new InstructionCardModule_ProvideDispatchersProviderFactory(module);
  }

  public static DispatchersProvider provideDispatchersProvider(InstructionCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchersProvider());
  }
}
