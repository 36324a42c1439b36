/*
 * Fills the three injectable fields of a StatementFragment from providers fixed at construction.
 * injectMembers asks each provider for a value and passes it to a static setter, which writes
 * straight into the fragment's field, so those fields must stay visible to this package. Values
 * are requested in a fixed order: the view model, then the popup menu factory, then the passage
 * component. Each injectMembers call requests them again rather than reusing earlier values.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.PopupMenuFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.StatementViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatementFragment_MembersInjector implements MembersInjector<StatementFragment> {
  // Kept for the injector's lifetime; get is called on it once per injectMembers call.
  private final Provider<StatementViewModel> viewModelProvider;

  private final Provider<PopupMenuFactory> popupMenuFactoryProvider;

  private final Provider<PassageComponent> passageComponentProvider;

  public StatementFragment_MembersInjector(Provider<StatementViewModel> viewModelProvider,
      Provider<PopupMenuFactory> popupMenuFactoryProvider,
      Provider<PassageComponent> passageComponentProvider) {
    this.viewModelProvider = viewModelProvider;
    this.popupMenuFactoryProvider = popupMenuFactoryProvider;
    this.passageComponentProvider = passageComponentProvider;
  }

  // Only wraps the three providers; nothing is requested from them until injectMembers runs.
  public static MembersInjector<StatementFragment> create(
      Provider<StatementViewModel> viewModelProvider,
      Provider<PopupMenuFactory> popupMenuFactoryProvider,
      Provider<PassageComponent> passageComponentProvider) {
    return new StatementFragment_MembersInjector(viewModelProvider, popupMenuFactoryProvider, passageComponentProvider);
  }

  @Override
  public void injectMembers(StatementFragment instance) {
    // Fields are assigned one at a time, so a provider that throws here leaves the later fields
    // unset.
    injectViewModel(instance, viewModelProvider.get());
    injectPopupMenuFactory(instance, popupMenuFactoryProvider.get());
    injectPassageComponent(instance, passageComponentProvider.get());
  }

  // The annotation records the exact field this setter writes; there is no null check, so a null
  // value is stored as given.
  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment.passageComponent")
  public static void injectPassageComponent(StatementFragment instance,
      PassageComponent passageComponent) {
    instance.passageComponent = passageComponent;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment.popupMenuFactory")
  public static void injectPopupMenuFactory(StatementFragment instance,
      PopupMenuFactory popupMenuFactory) {
    instance.popupMenuFactory = popupMenuFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment.viewModel")
  public static void injectViewModel(StatementFragment instance, StatementViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
