/*
 * Builds MonthToolbarVM objects for Dagger from six providers: resources, two visibility flags, a
 * command factory, a toolbar entity and a toolbar interactor. Each get() call takes one value from
 * every provider in declaration order and passes them to newInstance, which forwards them to the
 * view model constructor unchanged. The two flags share the type Boolean and are told apart by a
 * javax.inject.Named qualifier.
 */
package ru.gardetra.sbis.motivation.feature.month.view.vm.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.feature.month.di.MonthCommandFactory;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthToolbarEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.host.MonthToolbarInteractor;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthToolbarVM_Factory implements Factory<MonthToolbarVM> {
  private final Provider<ResourceProvider> resourcesProvider;

  // This and navIconsVisibleProvider have the same type, so swapping them in the constructor or in
  // create still compiles but silently exchanges the toolbar and navigation-icon flags.
  private final Provider<Boolean> toolbarVisibleProvider;

  private final Provider<Boolean> navIconsVisibleProvider;

  private final Provider<MonthCommandFactory> commandFactoryProvider;

  private final Provider<MonthToolbarEntity> monthToolbarEntityProvider;

  private final Provider<MonthToolbarInteractor> toolbarInteractorProvider;

  public MonthToolbarVM_Factory(Provider<ResourceProvider> resourcesProvider,
      Provider<Boolean> toolbarVisibleProvider, Provider<Boolean> navIconsVisibleProvider,
      Provider<MonthCommandFactory> commandFactoryProvider,
      Provider<MonthToolbarEntity> monthToolbarEntityProvider,
      Provider<MonthToolbarInteractor> toolbarInteractorProvider) {
    this.resourcesProvider = resourcesProvider;
    this.toolbarVisibleProvider = toolbarVisibleProvider;
    this.navIconsVisibleProvider = navIconsVisibleProvider;
    this.commandFactoryProvider = commandFactoryProvider;
    this.monthToolbarEntityProvider = monthToolbarEntityProvider;
    this.toolbarInteractorProvider = toolbarInteractorProvider;
  }

  @Override
  public MonthToolbarVM get() {
    // The two Boolean values are unboxed into the primitive parameters of newInstance, so a
    // provider that returns null throws NullPointerException here. Each call also builds a new
    // view model, because nothing is stored.
    return newInstance(resourcesProvider.get(), toolbarVisibleProvider.get(), navIconsVisibleProvider.get(), commandFactoryProvider.get(), monthToolbarEntityProvider.get(), toolbarInteractorProvider.get());
  }

  public static MonthToolbarVM_Factory create(Provider<ResourceProvider> resourcesProvider,
      Provider<Boolean> toolbarVisibleProvider, Provider<Boolean> navIconsVisibleProvider,
      Provider<MonthCommandFactory> commandFactoryProvider,
      Provider<MonthToolbarEntity> monthToolbarEntityProvider,
      Provider<MonthToolbarInteractor> toolbarInteractorProvider) {
    return new MonthToolbarVM_Factory(resourcesProvider, toolbarVisibleProvider, navIconsVisibleProvider, commandFactoryProvider, monthToolbarEntityProvider, toolbarInteractorProvider);
  }

  // Arguments keep the order of the view model constructor. For example, passing
  // toolbarVisible=true and navIconsVisible=false yields a toolbar that is shown without
  // navigation icons, if the constructor reads them that way.
  public static MonthToolbarVM newInstance(ResourceProvider resources, boolean toolbarVisible,
      boolean navIconsVisible, MonthCommandFactory commandFactory,
      MonthToolbarEntity monthToolbarEntity, MonthToolbarInteractor toolbarInteractor) {
    return new MonthToolbarVM(resources, toolbarVisible, navIconsVisible, commandFactory, monthToolbarEntity, toolbarInteractor);
  }
}
