/*
 * Dagger factory that supplies the Reporter by calling the module's
 * provideReporter$videocall_release with a report-controller DependencyProvider and a
 * LoginInterface. The constructor and create() only store their arguments, so nothing is resolved
 * until get() runs. get() pulls one value from each stored Provider and passes them, with the
 * module, to the static helper. The helper turns a null result into a NullPointerException through
 * Preconditions.checkNotNullFromProvides.
 */
package ru.gardetra.sbis.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.videocall.data.report.Reporter;
import ru.gardetra.sbis.videocall.generated.IVideocallReportController;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallSingletonModule_ProvideReporter$videocall_releaseFactory implements Factory<Reporter> {
  // Module whose provide method does the real construction. The factory keeps no Reporter of its
  // own, so every get() asks the module again.
  private final VideocallSingletonModule module;

  private final Provider<DependencyProvider<IVideocallReportController>> reportControllerProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public VideocallSingletonModule_ProvideReporter$videocall_releaseFactory(VideocallSingletonModule module, Provider<DependencyProvider<IVideocallReportController>> reportControllerProvider, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.reportControllerProvider = reportControllerProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public Reporter get() {
    // The providers are read on each call, the report controller first and then the login
    // interface.
    return provideReporter$videocall_release(module, reportControllerProvider.get(), loginInterfaceProvider.get());
  }

  public static VideocallSingletonModule_ProvideReporter$videocall_releaseFactory create(VideocallSingletonModule module, Provider<DependencyProvider<IVideocallReportController>> reportControllerProvider, Provider<LoginInterface> loginInterfaceProvider) {
    return new VideocallSingletonModule_ProvideReporter$videocall_releaseFactory(module, reportControllerProvider, loginInterfaceProvider);
  }

  public static Reporter provideReporter$videocall_release(VideocallSingletonModule instance, DependencyProvider<IVideocallReportController> reportController, LoginInterface loginInterface) {
    // A null from the module fails here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideReporter$videocall_release(reportController, loginInterface));
  }
}
