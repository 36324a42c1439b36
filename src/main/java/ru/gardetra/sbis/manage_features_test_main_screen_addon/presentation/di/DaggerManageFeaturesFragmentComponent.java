/*
 * Builds the object graph that injects a ManageFeaturesFragment. factory() returns a Factory whose
 * create rejects a null fragment and pairs it with a new module inside a component. Calling inject
 * then builds the graph on demand: the module supplies the user account, personal account and
 * feature toggle service, these make a view model factory, and that factory plus the fragment make
 * the view model assigned to the fragment's field. No provider or value is kept between calls, so
 * each inject asks the module for everything again.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesFragment;
import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesFragment_MembersInjector;
import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerManageFeaturesFragmentComponent {
  private DaggerManageFeaturesFragmentComponent() {
  }

  public static ManageFeaturesFragmentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ManageFeaturesFragmentComponent.Factory {
    @Override
    public ManageFeaturesFragmentComponent create(ManageFeaturesFragment fragment) {
      // Rejecting null here means the fragment held by the component, which is later passed to
      // provideViewModel, is never null.
      Preconditions.checkNotNull(fragment);
      return new ManageFeaturesFragmentComponentImpl(new ManageFeaturesFragmentModule(), fragment);
    }
  }

  private static final class ManageFeaturesFragmentComponentImpl implements ManageFeaturesFragmentComponent {
    private final ManageFeaturesFragmentModule manageFeaturesFragmentModule;

    private final ManageFeaturesFragmentComponentImpl manageFeaturesFragmentComponentImpl = this;

    private final ManageFeaturesFragment fragment;

    private ManageFeaturesFragmentComponentImpl(ManageFeaturesFragmentModule manageFeaturesFragmentModuleParam,
        ManageFeaturesFragment fragmentParam) {
      this.manageFeaturesFragmentModule = manageFeaturesFragmentModuleParam;
      this.fragment = fragmentParam;
    }

    private ManageFeaturesFragment injectManageFeaturesFragment(ManageFeaturesFragment instance) {
      ManageFeaturesFragment_MembersInjector.injectViewModel(instance, manageFeaturesViewModel());
      return instance;
    }

    private ManageFeaturesViewModel manageFeaturesViewModel() {
      // A view model factory is built first on every call, because nothing is stored; calling
      // inject twice runs every module method twice.
      return ManageFeaturesFragmentModule_ProvideViewModelFactory.provideViewModel(manageFeaturesFragmentModule, fragment, manageFeaturesViewModelFactory());
    }

    private ManageFeaturesViewModel.Factory manageFeaturesViewModelFactory() {
      // Arguments are evaluated left to right, so the module is asked for the user account, then
      // the personal account, then the feature service, and only then for the view model factory.
      return ManageFeaturesFragmentModule_ProvideVMFactoryFactory.provideVMFactory(manageFeaturesFragmentModule, ManageFeaturesFragmentModule_ProvideUserAccountFactory.provideUserAccount(manageFeaturesFragmentModule), ManageFeaturesFragmentModule_ProvidePersonalAccountFactory.providePersonalAccount(manageFeaturesFragmentModule), ManageFeaturesFragmentModule_ProvideSbisFeatureServiceFactory.provideSbisFeatureService(manageFeaturesFragmentModule));
    }

    @Override
    public void inject(ManageFeaturesFragment fragment) {
      injectManageFeaturesFragment(fragment);
    }
  }
}
