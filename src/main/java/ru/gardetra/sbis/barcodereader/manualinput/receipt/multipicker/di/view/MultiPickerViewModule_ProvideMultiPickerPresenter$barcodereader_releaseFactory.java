/*
 * Factory for the module's presenter binding. It holds the module plus providers for the picker
 * list and the view model. Each get() pulls both values from the providers and asks the module for
 * a presenter. create and the constructor do the same wiring, and the static method is the only
 * place that calls the module.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract;
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel;
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem;

/**
 * ScopeMetadata only records the PerActivity scope. This class caches nothing, so each get()
 * yields a new presenter unless whoever holds the factory caches it.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiPickerViewModule_ProvideMultiPickerPresenter$barcodereader_releaseFactory implements Factory<MultiPickerViewContract.Presenter> {
  private final MultiPickerViewModule module;

  private final Provider<ArrayList<MultiPickerDataItem>> multiPickerListProvider;

  private final Provider<MultiPickerViewModel> viewModelProvider;

  public MultiPickerViewModule_ProvideMultiPickerPresenter$barcodereader_releaseFactory(
      MultiPickerViewModule module, Provider<ArrayList<MultiPickerDataItem>> multiPickerListProvider,
      Provider<MultiPickerViewModel> viewModelProvider) {
    this.module = module;
    this.multiPickerListProvider = multiPickerListProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MultiPickerViewContract.Presenter get() {
    // The providers are queried on every call, so each presenter gets whatever list and view model
    // they return at that moment.
    return provideMultiPickerPresenter$barcodereader_release(module, multiPickerListProvider.get(), viewModelProvider.get());
  }

  public static MultiPickerViewModule_ProvideMultiPickerPresenter$barcodereader_releaseFactory create(
      MultiPickerViewModule module, Provider<ArrayList<MultiPickerDataItem>> multiPickerListProvider,
      Provider<MultiPickerViewModel> viewModelProvider) {
    return new MultiPickerViewModule_ProvideMultiPickerPresenter$barcodereader_releaseFactory(module, multiPickerListProvider, viewModelProvider);
  }

  public static MultiPickerViewContract.Presenter provideMultiPickerPresenter$barcodereader_release(
      MultiPickerViewModule module, ArrayList<MultiPickerDataItem> multiPickerList,
      MultiPickerViewModel viewModel) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, which
    // enforces the non-null binding.
    return Preconditions.checkNotNullFromProvides(module.provideMultiPickerPresenter$barcodereader_release(multiPickerList, viewModel));
  }
}
