/*
 * Fills the three injectable fields of an existing ThemeFragment: the swipe menu view pool
 * lifecycle manager, the folders view model factory and the folder selection view model factory.
 * injectMembers reads one value from each provider and writes it through the static inject
 * methods, which assign the fields directly. For that, the fields must be reachable from this
 * package and the fragment must already be constructed. The static inject methods also let a
 * component set one field without going through a MembersInjector.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.common.util.SwipeMenuViewPoolLifecycleManager;
import ru.gardetra.sbis.communicator.themes_registry.di.factories.DialogFoldersViewModelFactory;
import ru.gardetra.sbis.communicator.themes_registry.di.factories.FoldersSelectionViewModelFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThemeFragment_MembersInjector implements MembersInjector<ThemeFragment> {
  // The class keeps Providers instead of values, so every injectMembers call reads them again. Two
  // fragments get the same object only if the provider returns the same one.
  private final Provider<SwipeMenuViewPoolLifecycleManager> swipeMenuViewPoolLifecycleManagerProvider;

  private final Provider<DialogFoldersViewModelFactory> foldersViewModelFactoryProvider;

  private final Provider<FoldersSelectionViewModelFactory> foldersSelectionProvider;

  public ThemeFragment_MembersInjector(
      Provider<SwipeMenuViewPoolLifecycleManager> swipeMenuViewPoolLifecycleManagerProvider,
      Provider<DialogFoldersViewModelFactory> foldersViewModelFactoryProvider,
      Provider<FoldersSelectionViewModelFactory> foldersSelectionProvider) {
    this.swipeMenuViewPoolLifecycleManagerProvider = swipeMenuViewPoolLifecycleManagerProvider;
    this.foldersViewModelFactoryProvider = foldersViewModelFactoryProvider;
    this.foldersSelectionProvider = foldersSelectionProvider;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeFragment.swipeMenuViewPoolLifecycleManager")
  public static void injectSwipeMenuViewPoolLifecycleManager(ThemeFragment instance,
      SwipeMenuViewPoolLifecycleManager swipeMenuViewPoolLifecycleManager) {
    instance.swipeMenuViewPoolLifecycleManager = swipeMenuViewPoolLifecycleManager;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeFragment.foldersViewModelFactory")
  public static void injectFoldersViewModelFactory(ThemeFragment instance,
      DialogFoldersViewModelFactory foldersViewModelFactory) {
    instance.foldersViewModelFactory = foldersViewModelFactory;
  }

  // The field named foldersSelectionProvider holds a FoldersSelectionViewModelFactory, not a
  // Provider. InjectedFieldSignature records the owning class and name of that field.
  @InjectedFieldSignature("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeFragment.foldersSelectionProvider")
  public static void injectFoldersSelectionProvider(ThemeFragment instance,
      FoldersSelectionViewModelFactory foldersSelectionProvider) {
    instance.foldersSelectionProvider = foldersSelectionProvider;
  }

  public static MembersInjector<ThemeFragment> create(
      Provider<SwipeMenuViewPoolLifecycleManager> swipeMenuViewPoolLifecycleManagerProvider,
      Provider<DialogFoldersViewModelFactory> foldersViewModelFactoryProvider,
      Provider<FoldersSelectionViewModelFactory> foldersSelectionProvider) {
    return new ThemeFragment_MembersInjector(swipeMenuViewPoolLifecycleManagerProvider, foldersViewModelFactoryProvider, foldersSelectionProvider);
  }

  @Override
  public void injectMembers(ThemeFragment instance) {
    // Fields are set in this order. If a provider throws, the fields after it stay unset while the
    // earlier ones already hold their new values.
    injectSwipeMenuViewPoolLifecycleManager(instance, swipeMenuViewPoolLifecycleManagerProvider.get());
    injectFoldersViewModelFactory(instance, foldersViewModelFactoryProvider.get());
    injectFoldersSelectionProvider(instance, foldersSelectionProvider.get());
  }
}
