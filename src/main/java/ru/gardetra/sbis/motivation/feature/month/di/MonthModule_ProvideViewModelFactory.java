/*
 * Supplies the month screen's MonthVM. get() takes the toolbar view model, the pager view model,
 * the Storage and the MonthConfigurationEntity from four providers and passes them, with the
 * module, to provideViewModel. That static method calls MonthModule.provideViewModel and throws if
 * it returns null, so a caller of get() receives either a view model or an exception.
 */
package ru.gardetra.sbis.motivation.feature.month.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthConfigurationEntity;
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthPagerVM;
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthToolbarVM;
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthVM;

/**
 * Shares the MonthFragmentScope name with MonthCommandFactory_Factory and the other MonthModule
 * factories. The MonthCurrentModule factories record FragmentScope instead.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MonthModule_ProvideViewModelFactory implements Factory<MonthVM> {
  private final MonthModule module;

  private final Provider<MonthToolbarVM> toolbarVMProvider;

  private final Provider<MonthPagerVM> pagerVMProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<MonthConfigurationEntity> monthConfigurationEntityProvider;

  public MonthModule_ProvideViewModelFactory(MonthModule module,
      Provider<MonthToolbarVM> toolbarVMProvider, Provider<MonthPagerVM> pagerVMProvider,
      Provider<Storage> storageProvider,
      Provider<MonthConfigurationEntity> monthConfigurationEntityProvider) {
    this.module = module;
    this.toolbarVMProvider = toolbarVMProvider;
    this.pagerVMProvider = pagerVMProvider;
    this.storageProvider = storageProvider;
    this.monthConfigurationEntityProvider = monthConfigurationEntityProvider;
  }

  @Override
  public MonthVM get() {
    // The toolbar and pager view models are requested before Storage and the configuration entity.
    // Each call yields a new MonthVM, since nothing is cached here.
    return provideViewModel(module, toolbarVMProvider.get(), pagerVMProvider.get(), storageProvider.get(), monthConfigurationEntityProvider.get());
  }

  public static MonthModule_ProvideViewModelFactory create(MonthModule module,
      Provider<MonthToolbarVM> toolbarVMProvider, Provider<MonthPagerVM> pagerVMProvider,
      Provider<Storage> storageProvider,
      Provider<MonthConfigurationEntity> monthConfigurationEntityProvider) {
    return new MonthModule_ProvideViewModelFactory(module, toolbarVMProvider, pagerVMProvider, storageProvider, monthConfigurationEntityProvider);
  }

  public static MonthVM provideViewModel(MonthModule instance, MonthToolbarVM toolbarVM,
      MonthPagerVM pagerVM, Storage storage,
      MonthConfigurationEntity monthConfigurationEntity) {
    // checkNotNullFromProvides returns the module's result unchanged unless it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(toolbarVM, pagerVM, storage, monthConfigurationEntity));
  }
}
