/*
 * Builds a ListDateFormatter.DateTimeWithTodayShort from the module and a Context. The module
 * method's name differs from the name of the returned nested type, so the type, not the method
 * name, is what consumers request.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideTimeWithTodayAndDateElse$communicator_common_releaseFactory implements Factory<ListDateFormatter.DateTimeWithTodayShort> {
  private final CommunicatorCommonModule module;

  // Context source, read on every get() rather than stored at construction.
  private final Provider<Context> contextProvider;

  public CommunicatorCommonModule_ProvideTimeWithTodayAndDateElse$communicator_common_releaseFactory(
      CommunicatorCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ListDateFormatter.DateTimeWithTodayShort get() {
    // Each call produces a new Context lookup and a new module call; this factory holds no
    // formatter.
    return provideTimeWithTodayAndDateElse$communicator_common_release(module, contextProvider.get());
  }

  public static CommunicatorCommonModule_ProvideTimeWithTodayAndDateElse$communicator_common_releaseFactory create(
      CommunicatorCommonModule module,
      Provider<Context> contextProvider) {
    return new CommunicatorCommonModule_ProvideTimeWithTodayAndDateElse$communicator_common_releaseFactory(module, contextProvider);
  }

  public static ListDateFormatter.DateTimeWithTodayShort provideTimeWithTodayAndDateElse$communicator_common_release(
      CommunicatorCommonModule instance,
      Context context) {
    // Callable directly with a Context already resolved. A null formatter from the module becomes
    // a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeWithTodayAndDateElse$communicator_common_release(context));
  }
}
