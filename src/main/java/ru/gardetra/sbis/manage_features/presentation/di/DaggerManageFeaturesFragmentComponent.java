/*
 * Wires a ManageFeaturesFragment to its view model. Factory.create() checks the fragment and the
 * parent ManageFeaturesComponent for null and pairs them with a new ManageFeaturesFragmentModule.
 * When inject() is called, the chain runs bottom up: a fresh DataSource feeds a
 * GetValueInteractor, which, together with the current and personal accounts from the parent
 * component, builds the view-model factory. The module then turns that factory and the fragment
 * into the view model set on the fragment. Nothing is cached, so each inject() call repeats the
 * whole chain.
 */
package ru.gardetra.sbis.manage_features.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.manage_features.data.DataSource;
import ru.gardetra.sbis.manage_features.data.GetValueInteractor;
import ru.gardetra.sbis.manage_features.data.di.ManageFeaturesComponent;
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesFragment;
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesFragment_MembersInjector;
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesViewModel;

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

  public static final class Factory implements ManageFeaturesFragmentComponent.Factory {
    @Override
    public ManageFeaturesFragmentComponent create(ManageFeaturesFragment fragment,
        ManageFeaturesComponent manageFeaturesComponent) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(manageFeaturesComponent);
      return new ManageFeaturesFragmentComponentImpl(new ManageFeaturesFragmentModule(), manageFeaturesComponent, fragment);
    }

    private Factory() {
    }
  }

  public static final class ManageFeaturesFragmentComponentImpl implements ManageFeaturesFragmentComponent {
    private final ManageFeaturesFragmentComponentImpl manageFeaturesFragmentComponentImpl = this;

    private final ManageFeaturesFragmentModule manageFeaturesFragmentModule;

    private final ManageFeaturesFragment fragment;

    private final ManageFeaturesComponent manageFeaturesComponent;

    private ManageFeaturesFragmentComponentImpl(ManageFeaturesFragmentModule manageFeaturesFragmentModuleParam,
        ManageFeaturesComponent manageFeaturesComponentParam,
        ManageFeaturesFragment fragmentParam) {

      this.manageFeaturesFragmentModule = manageFeaturesFragmentModuleParam;
      this.fragment = fragmentParam;
      this.manageFeaturesComponent = manageFeaturesComponentParam;
    }

    private GetValueInteractor getValueInteractor() {
      // Built anew on every call, because no scope keeps a shared interactor or data source.
      return new GetValueInteractor(new DataSource());
    }

    private ManageFeaturesViewModel.Factory manageFeaturesViewModelFactory() {
      // Accounts are read from the parent component at this moment; a null personal account
      // throws, while the current account passes through unchecked.
      return ManageFeaturesFragmentModule_ProvideVMFactoryFactory.provideVMFactory(manageFeaturesFragmentModule, manageFeaturesComponent.getCurrentAccount(), Preconditions.checkNotNullFromComponent(manageFeaturesComponent.getPersonalAccount()), getValueInteractor());
    }

    private ManageFeaturesViewModel manageFeaturesViewModel() {
      return ManageFeaturesFragmentModule_ProvideViewModelFactory.provideViewModel(manageFeaturesFragmentModule, fragment, manageFeaturesViewModelFactory());
    }

    private ManageFeaturesFragment injectManageFeaturesFragment(ManageFeaturesFragment instance) {
      // The view model is built with the fragment stored at create() time, while the result is set
      // on the instance passed to inject().
      ManageFeaturesFragment_MembersInjector.injectViewModel(instance, manageFeaturesViewModel());
      return instance;
    }

    @Override
    public void inject(ManageFeaturesFragment fragmentArg) {
      injectManageFeaturesFragment(fragmentArg);
    }
  }
}
