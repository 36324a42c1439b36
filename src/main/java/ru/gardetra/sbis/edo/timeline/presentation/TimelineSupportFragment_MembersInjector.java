/*
 * Fills the router field of a TimelineSupportFragment that already exists instead of constructing
 * one: injectMembers takes one TimelineRouterImpl from the provider and writes it into the
 * fragment through injectRouter.
 */
package ru.gardetra.sbis.edo.timeline.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.router.TimelineRouterImpl;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimelineSupportFragment_MembersInjector implements MembersInjector<TimelineSupportFragment> {
  private final Provider<TimelineRouterImpl> routerProvider;

  public TimelineSupportFragment_MembersInjector(Provider<TimelineRouterImpl> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TimelineSupportFragment> create(
      Provider<TimelineRouterImpl> routerProvider) {
    return new TimelineSupportFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TimelineSupportFragment instance) {
    // The provider is read once per injection, so whether separate fragments share a router
    // depends on how that provider is scoped.
    injectRouter(instance, routerProvider.get());
  }

  // This writes the field directly, so the router field must stay visible from this package. The
  // string in the annotation names the exact field that is set.
  @InjectedFieldSignature("ru.gardetra.sbis.edo.timeline.presentation.TimelineSupportFragment.router")
  public static void injectRouter(TimelineSupportFragment instance, TimelineRouterImpl router) {
    instance.router = router;
  }
}
