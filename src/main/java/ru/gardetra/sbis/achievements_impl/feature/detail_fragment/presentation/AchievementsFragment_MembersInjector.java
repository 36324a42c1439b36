/*
 * Sets the four injectable fields of AchievementsFragment: the timeline component, popup menu
 * factory, scroll helper and view model. It works as a Dagger MembersInjector built from four
 * providers. Its static inject methods can also be called directly, as the fragment component
 * does, with values it resolved itself.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.menu.PopupMenuFactory;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementsFragment_MembersInjector implements MembersInjector<AchievementsFragment> {
  // Providers are stored and not read until injectMembers, so each injection may yield new objects
  // unless a provider memoizes.
  private final Provider<TimelineComponentForVMAdapter> timelineComponentProvider;

  private final Provider<PopupMenuFactory> popupMenuFactoryProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<AchievementsViewModel> viewModelProvider;

  public AchievementsFragment_MembersInjector(
      Provider<TimelineComponentForVMAdapter> timelineComponentProvider,
      Provider<PopupMenuFactory> popupMenuFactoryProvider, Provider<ScrollHelper> scrollHelperProvider,
      Provider<AchievementsViewModel> viewModelProvider) {
    this.timelineComponentProvider = timelineComponentProvider;
    this.popupMenuFactoryProvider = popupMenuFactoryProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AchievementsFragment> create(
      Provider<TimelineComponentForVMAdapter> timelineComponentProvider,
      Provider<PopupMenuFactory> popupMenuFactoryProvider, Provider<ScrollHelper> scrollHelperProvider,
      Provider<AchievementsViewModel> viewModelProvider) {
    return new AchievementsFragment_MembersInjector(timelineComponentProvider, popupMenuFactoryProvider, scrollHelperProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AchievementsFragment instance) {
    // Fields are set in this order: timeline component, popup menu factory, scroll helper, then
    // view model. If a provider throws, fields already assigned keep their values.
    injectTimelineComponent(instance, timelineComponentProvider.get());
    injectPopupMenuFactory(instance, popupMenuFactoryProvider.get());
    injectScrollHelper(instance, scrollHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns the field directly, so the field must be reachable from this package; the annotation
  // records its fully qualified name.
  @InjectedFieldSignature("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment.timelineComponent")
  public static void injectTimelineComponent(AchievementsFragment instance,
      TimelineComponentForVMAdapter timelineComponent) {
    instance.timelineComponent = timelineComponent;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment.popupMenuFactory")
  public static void injectPopupMenuFactory(AchievementsFragment instance,
      PopupMenuFactory popupMenuFactory) {
    instance.popupMenuFactory = popupMenuFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment.scrollHelper")
  public static void injectScrollHelper(AchievementsFragment instance, ScrollHelper scrollHelper) {
    instance.scrollHelper = scrollHelper;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment.viewModel")
  public static void injectViewModel(AchievementsFragment instance,
      AchievementsViewModel viewModel) {
    // Overwrites any earlier value, so calling injection twice replaces the view model with
    // whatever the provider returns then.
    instance.viewModel = viewModel;
  }
}
