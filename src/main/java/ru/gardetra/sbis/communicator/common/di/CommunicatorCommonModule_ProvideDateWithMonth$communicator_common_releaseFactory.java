/*
 * Provides a ListDateFormatter.DateWithMonth from a CommunicatorCommonModule. The module method
 * takes no arguments, so no Context or other input is involved. The result is checked for null.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideDateWithMonth$communicator_common_releaseFactory implements Factory<ListDateFormatter.DateWithMonth> {
  // Sole state of the factory; fixed at construction.
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideDateWithMonth$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public ListDateFormatter.DateWithMonth get() {
    // Calls the module again each time, as nothing is cached here.
    return provideDateWithMonth$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideDateWithMonth$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    // Equivalent to the constructor; a null module is not rejected until get().
    return new CommunicatorCommonModule_ProvideDateWithMonth$communicator_common_releaseFactory(module);
  }

  public static ListDateFormatter.DateWithMonth provideDateWithMonth$communicator_common_release(
      CommunicatorCommonModule instance) {
    // A null formatter from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDateWithMonth$communicator_common_release());
  }
}
