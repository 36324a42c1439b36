/*
 * Assembles the multi-picker view component: a Builder collects three required inputs, and the
 * component built from them hands out one presenter made from the picker list and the view model.
 * Builder setters reject null immediately, and build() rejects any input that was never set. Each
 * build() call yields a fresh component with its own module instance. Inside the component the
 * list and view model are wrapped as constant providers and the presenter provider is memoized, so
 * repeated getPresenter() calls on one component return the same object while separate components
 * each get their own.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.ArrayList;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract;
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerFragment;
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel;
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMultiPickerViewComponent {
  private DaggerMultiPickerViewComponent() {
  }

  // Entry point: call all three setters in any order, then build().
  public static MultiPickerViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements MultiPickerViewComponent.Builder {
    private AndroidComponent androidComponent;

    private ArrayList<MultiPickerDataItem> multiPickerList;

    private MultiPickerViewModel viewModel;

    private Builder() {
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      // checkNotNull throws a NullPointerException here, so a null argument fails at the setter
      // call rather than later in build().
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder multiPickerList(ArrayList<MultiPickerDataItem> arrayList) {
      this.multiPickerList = Preconditions.checkNotNull(arrayList);
      return this;
    }

    @Override
    public Builder viewModel(MultiPickerViewModel viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public MultiPickerViewComponent build() {
      // Each check throws IllegalStateException if that input was never set. They run in this
      // order, so with several inputs missing the error names androidComponent before viewModel,
      // and viewModel before multiPickerList.
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(viewModel, MultiPickerViewModel.class);
      Preconditions.checkBuilderRequirement(multiPickerList, ArrayList.class);
      // A new module is created for every build, so no module state is shared between components.
      return new MultiPickerViewComponentImpl(new MultiPickerViewModule(), androidComponent, viewModel, multiPickerList);
    }
  }

  public static final class MultiPickerViewComponentImpl implements MultiPickerViewComponent {
    private final MultiPickerViewComponentImpl multiPickerViewComponentImpl = this;

    private Provider<ArrayList<MultiPickerDataItem>> multiPickerListProvider;

    private Provider<MultiPickerViewModel> viewModelProvider;

    private Provider<MultiPickerViewContract.Presenter> provideMultiPickerPresenter$barcodereader_releaseProvider;

    private MultiPickerViewComponentImpl(MultiPickerViewModule multiPickerViewModuleParam,
        AndroidComponent androidComponentParam, MultiPickerViewModel viewModelParam,
        ArrayList<MultiPickerDataItem> multiPickerListParam) {

      initialize(multiPickerViewModuleParam, androidComponentParam, viewModelParam, multiPickerListParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MultiPickerViewModule multiPickerViewModuleParam,
        final AndroidComponent androidComponentParam, final MultiPickerViewModel viewModelParam,
        final ArrayList<MultiPickerDataItem> multiPickerListParam) {
      this.multiPickerListProvider = InstanceFactory.create(multiPickerListParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // DoubleCheck makes the presenter lazy: it is created on the first get() and cached after
      // that. The factory reads the list and view model providers assigned just above, which is
      // why those two assignments must come first.
      this.provideMultiPickerPresenter$barcodereader_releaseProvider = DoubleCheck.provider(MultiPickerViewModule_ProvideMultiPickerPresenter$barcodereader_releaseFactory.create(multiPickerViewModuleParam, multiPickerListProvider, viewModelProvider));
    }

    @Override
    public MultiPickerViewContract.Presenter getPresenter() {
      // The first call creates the presenter from the module with the list and view model given to
      // the builder; later calls on this component return that same instance.
      return provideMultiPickerPresenter$barcodereader_releaseProvider.get();
    }

    @Override
    public void inject(MultiPickerFragment multiPickerFragment) {
    }
  }
}
