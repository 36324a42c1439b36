/*
 * Builds the SelectionViewModelFactory for the selection screen from eight collaborators plus the
 * SelectionModule that combines them. The constructor, or create, only stores the module and one
 * Provider per collaborator, and nothing is resolved at that point. get then asks each Provider
 * for its value and passes all eight, with the module, to the static provideViewModelFactory,
 * which calls SelectionModule.provideViewModelFactory and null-checks its result. The factory
 * keeps no built object, so each get call resolves the providers and calls the module again.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionCommand;
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.listener.SelectedItemClickListener;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper;
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionTypeStore;
import ru.gardetra.sbis.design_selection.ui.main.vm.SelectionViewModelFactory;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.DoneButtonDelegate;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.SelectionSegmentControlDelegate;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionModule_ProvideViewModelFactoryFactory implements Factory<SelectionViewModelFactory> {
  // Module instance whose provideViewModelFactory method does the actual construction; the same
  // instance is used by every get call.
  private final SelectionModule module;

  // Each collaborator is held as a Provider rather than a value, so this factory can exist before
  // the collaborators do; values are fetched only inside get.
  private final Provider<SelectedItemClickListener<SelectionItem>> selectedItemsClickListenerProvider;

  private final Provider<DoneButtonDelegate<SelectionItem>> doneButtonViewModelProvider;

  private final Provider<HeaderButtonContract<SelectionItem, FragmentActivity>> headerButtonContractProvider;

  private final Provider<SelectionRulesHelper> rulesHelperProvider;

  private final Provider<SelectionFilterHelper> selectionFilterHelperProvider;

  // Supplies the stream of SelectionCommand values; the Flow is passed through as is and is not
  // collected here.
  private final Provider<Flow<SelectionCommand>> runtimeCommandProvider;

  private final Provider<SelectionSegmentControlDelegate<SelectionItem>> segmentControlDelegateProvider;

  private final Provider<SelectionTypeStore> selectionTypeStoreProvider;

  // Parameter order matches create and the static provideViewModelFactory; since all nine
  // parameter types differ, a misordered argument is a compile error rather than a silent swap.
  public SelectionModule_ProvideViewModelFactoryFactory(SelectionModule module,
      Provider<SelectedItemClickListener<SelectionItem>> selectedItemsClickListenerProvider,
      Provider<DoneButtonDelegate<SelectionItem>> doneButtonViewModelProvider,
      Provider<HeaderButtonContract<SelectionItem, FragmentActivity>> headerButtonContractProvider,
      Provider<SelectionRulesHelper> rulesHelperProvider,
      Provider<SelectionFilterHelper> selectionFilterHelperProvider,
      Provider<Flow<SelectionCommand>> runtimeCommandProvider,
      Provider<SelectionSegmentControlDelegate<SelectionItem>> segmentControlDelegateProvider,
      Provider<SelectionTypeStore> selectionTypeStoreProvider) {
    this.module = module;
    this.selectedItemsClickListenerProvider = selectedItemsClickListenerProvider;
    this.doneButtonViewModelProvider = doneButtonViewModelProvider;
    this.headerButtonContractProvider = headerButtonContractProvider;
    this.rulesHelperProvider = rulesHelperProvider;
    this.selectionFilterHelperProvider = selectionFilterHelperProvider;
    this.runtimeCommandProvider = runtimeCommandProvider;
    this.segmentControlDelegateProvider = segmentControlDelegateProvider;
    this.selectionTypeStoreProvider = selectionTypeStoreProvider;
  }

  @Override
  public SelectionViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in field order; a
    // provider that throws stops the build before the module is called.
    return provideViewModelFactory(module, selectedItemsClickListenerProvider.get(), doneButtonViewModelProvider.get(), headerButtonContractProvider.get(), rulesHelperProvider.get(), selectionFilterHelperProvider.get(), runtimeCommandProvider.get(), segmentControlDelegateProvider.get(), selectionTypeStoreProvider.get());
  }

  // Static counterpart of the constructor that adds nothing beyond calling it with the same
  // arguments in the same order.
  public static SelectionModule_ProvideViewModelFactoryFactory create(SelectionModule module,
      Provider<SelectedItemClickListener<SelectionItem>> selectedItemsClickListenerProvider,
      Provider<DoneButtonDelegate<SelectionItem>> doneButtonViewModelProvider,
      Provider<HeaderButtonContract<SelectionItem, FragmentActivity>> headerButtonContractProvider,
      Provider<SelectionRulesHelper> rulesHelperProvider,
      Provider<SelectionFilterHelper> selectionFilterHelperProvider,
      Provider<Flow<SelectionCommand>> runtimeCommandProvider,
      Provider<SelectionSegmentControlDelegate<SelectionItem>> segmentControlDelegateProvider,
      Provider<SelectionTypeStore> selectionTypeStoreProvider) {
    return new SelectionModule_ProvideViewModelFactoryFactory(module, selectedItemsClickListenerProvider, doneButtonViewModelProvider, headerButtonContractProvider, rulesHelperProvider, selectionFilterHelperProvider, runtimeCommandProvider, segmentControlDelegateProvider, selectionTypeStoreProvider);
  }

  // Takes already resolved values, so it can be called without a factory or Providers; it forwards
  // them unchanged and in the same order to SelectionModule.provideViewModelFactory.
  public static SelectionViewModelFactory provideViewModelFactory(SelectionModule instance,
      SelectedItemClickListener<SelectionItem> selectedItemsClickListener,
      DoneButtonDelegate<SelectionItem> doneButtonViewModel,
      HeaderButtonContract<SelectionItem, FragmentActivity> headerButtonContract,
      SelectionRulesHelper rulesHelper, SelectionFilterHelper selectionFilterHelper,
      Flow<SelectionCommand> runtimeCommand,
      SelectionSegmentControlDelegate<SelectionItem> segmentControlDelegate,
      SelectionTypeStore selectionTypeStore) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands out a null SelectionViewModelFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(selectedItemsClickListener, doneButtonViewModel, headerButtonContract, rulesHelper, selectionFilterHelper, runtimeCommand, segmentControlDelegate, selectionTypeStore));
  }
}
