/*
 * Builds the list stub provider for the salary calendar screen by handing SalaryCalendarModule two
 * providers, one for StubUpdateHandler and one for ListErrorHandler. Unlike most sibling
 * factories, it never calls get() on its inputs. The providers themselves go to the module, so the
 * handlers are created only when, and as often as, the module's provider resolves them. get() and
 * the static provideStubContentProvider end in the same module call.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class SalaryCalendarModule_ProvideStubContentProviderFactory implements Factory<StubContentProvider<Object>> {
  private final SalaryCalendarModule module;

  /**
   * Passed on unresolved; this class never creates a StubUpdateHandler itself.
   */
  private final Provider<StubUpdateHandler> stubHandlerProvider;

  /**
   * Also passed on unresolved, so a failure while building the error handler surfaces inside the
   * module's code, not here.
   */
  private final Provider<ListErrorHandler> errorHandlerProvider;

  public SalaryCalendarModule_ProvideStubContentProviderFactory(SalaryCalendarModule module,
      Provider<StubUpdateHandler> stubHandlerProvider,
      Provider<ListErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.stubHandlerProvider = stubHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StubContentProvider<Object> get() {
    // The providers go through as they are, so no handler is built at this point.
    return provideStubContentProvider(module, stubHandlerProvider, errorHandlerProvider);
  }

  public static SalaryCalendarModule_ProvideStubContentProviderFactory create(
      SalaryCalendarModule module, Provider<StubUpdateHandler> stubHandlerProvider,
      Provider<ListErrorHandler> errorHandlerProvider) {
    return new SalaryCalendarModule_ProvideStubContentProviderFactory(module, stubHandlerProvider, errorHandlerProvider);
  }

  public static StubContentProvider<Object> provideStubContentProvider(SalaryCalendarModule instance,
      Provider<StubUpdateHandler> stubHandlerProvider,
      Provider<ListErrorHandler> errorHandlerProvider) {
    // Throws NullPointerException if the module yields null, so a missing stub provider fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideStubContentProvider(stubHandlerProvider, errorHandlerProvider));
  }
}
