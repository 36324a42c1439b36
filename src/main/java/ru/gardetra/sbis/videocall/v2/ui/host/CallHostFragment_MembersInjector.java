/*
 * Dagger members injector that fills the two injectable fields of CallHostFragment, hostRouter and
 * pip, from providers. injectMembers takes a value from each provider and writes it through the
 * static setters, router first and then pip. A component that already holds the values can call
 * the static setters directly and skip the providers.
 */
package ru.gardetra.sbis.videocall.v2.ui.host;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.ui.pip.CallPipUi;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallHostFragment_MembersInjector implements MembersInjector<CallHostFragment> {
  private final Provider<CallHostRouter> hostRouterProvider;

  private final Provider<CallPipUi> pipProvider;

  public CallHostFragment_MembersInjector(Provider<CallHostRouter> hostRouterProvider,
      Provider<CallPipUi> pipProvider) {
    this.hostRouterProvider = hostRouterProvider;
    this.pipProvider = pipProvider;
  }

  public static MembersInjector<CallHostFragment> create(
      Provider<CallHostRouter> hostRouterProvider, Provider<CallPipUi> pipProvider) {
    return new CallHostFragment_MembersInjector(hostRouterProvider, pipProvider);
  }

  @Override
  public void injectMembers(CallHostFragment instance) {
    // Each injection asks the providers again, so whether the router or pip is shared depends on
    // the providers passed in, not on this class.
    injectHostRouter(instance, hostRouterProvider.get());
    injectPip(instance, pipProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.videocall.v2.ui.host.CallHostFragment.hostRouter")
  public static void injectHostRouter(CallHostFragment instance, CallHostRouter hostRouter) {
    // Writes the field directly, so the fragment's field must be visible from this package and
    // cannot be private.
    instance.hostRouter = hostRouter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.videocall.v2.ui.host.CallHostFragment.pip")
  public static void injectPip(CallHostFragment instance, CallPipUi pip) {
    instance.pip = pip;
  }
}
