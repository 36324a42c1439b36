/*
 * Dagger factory for ProfileLoadInteractor. It stores the module and four providers, and each get
 * resolves them in order (videocall controller, employee profile wrapper, VideoCallDependency,
 * auth service) before handing the values to the module's provide method. The static create and
 * provide methods mirror the instance path, so a component can build the factory or call the
 * provide step with ready values. The null check on the result is the only logic of its own.
 */
package ru.gardetra.sbis.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.videocall.contract.VideoCallDependency;
import ru.gardetra.sbis.videocall.data.interactor.ProfileLoadInteractor;
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallSingletonModule_ProvideProfileLoadInteractor$videocall_releaseFactory implements Factory<ProfileLoadInteractor> {
  private final VideocallSingletonModule module;

  private final Provider<DependencyProvider<IVideocallcontroller>> videocallControllerProvider;

  private final Provider<DependencyProvider<EmployeeProfileControllerWrapper>> wrapperDependencyProviderProvider;

  private final Provider<VideoCallDependency> videoCallDependencyProvider;

  // Its type matches what VideocallSingletonModule_ProvideAuthService$videocall_releaseFactory
  // produces.
  private final Provider<DependencyProvider<AuthService>> authServiceProviderProvider;

  // Stores the providers without calling them; nothing is resolved until get.
  public VideocallSingletonModule_ProvideProfileLoadInteractor$videocall_releaseFactory(VideocallSingletonModule module, Provider<DependencyProvider<IVideocallcontroller>> videocallControllerProvider, Provider<DependencyProvider<EmployeeProfileControllerWrapper>> wrapperDependencyProviderProvider, Provider<VideoCallDependency> videoCallDependencyProvider, Provider<DependencyProvider<AuthService>> authServiceProviderProvider) {
    this.module = module;
    this.videocallControllerProvider = videocallControllerProvider;
    this.wrapperDependencyProviderProvider = wrapperDependencyProviderProvider;
    this.videoCallDependencyProvider = videoCallDependencyProvider;
    this.authServiceProviderProvider = authServiceProviderProvider;
  }

  @Override
  public ProfileLoadInteractor get() {
    // All four providers are resolved on every call, left to right; a provider that throws stops
    // the call, so the later ones are never reached.
    return provideProfileLoadInteractor$videocall_release(module, videocallControllerProvider.get(), wrapperDependencyProviderProvider.get(), videoCallDependencyProvider.get(), authServiceProviderProvider.get());
  }

  public static VideocallSingletonModule_ProvideProfileLoadInteractor$videocall_releaseFactory create(VideocallSingletonModule module, Provider<DependencyProvider<IVideocallcontroller>> videocallControllerProvider, Provider<DependencyProvider<EmployeeProfileControllerWrapper>> wrapperDependencyProviderProvider, Provider<VideoCallDependency> videoCallDependencyProvider, Provider<DependencyProvider<AuthService>> authServiceProviderProvider) {
    return new VideocallSingletonModule_ProvideProfileLoadInteractor$videocall_releaseFactory(module, videocallControllerProvider, wrapperDependencyProviderProvider, videoCallDependencyProvider, authServiceProviderProvider);
  }

  public static ProfileLoadInteractor provideProfileLoadInteractor$videocall_release(VideocallSingletonModule instance, DependencyProvider<IVideocallcontroller> videocallController, DependencyProvider<EmployeeProfileControllerWrapper> wrapperDependencyProvider, VideoCallDependency videoCallDependency, DependencyProvider<AuthService> authServiceProvider) {
    // A null interactor from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileLoadInteractor$videocall_release(videocallController, wrapperDependencyProvider, videoCallDependency, authServiceProvider));
  }
}
