/*
 * Builds the AddDocSelectionPresenter from a ResourceProvider and an AddDocSelectionModel by
 * passing both to AddDocSelectionModule.INSTANCE and rejecting a null result. The two providers
 * are kept so that get() resolves the dependencies when a presenter is requested, not when the
 * factory is made.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDocSelectionModule_ProvideAddDocSelectionPresenterFactory implements Factory<AddDocSelectionPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AddDocSelectionModel> modelProvider;

  public AddDocSelectionModule_ProvideAddDocSelectionPresenterFactory(
      Provider<ResourceProvider> resourceProvider, Provider<AddDocSelectionModel> modelProvider) {
    this.resourceProvider = resourceProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddDocSelectionPresenter get() {
    // Both providers are queried on each call, the resource provider first, and the module is
    // asked for a new presenter each time. Keeping a single presenter relies on the caller
    // wrapping this factory.
    return provideAddDocSelectionPresenter(resourceProvider.get(), modelProvider.get());
  }

  public static AddDocSelectionModule_ProvideAddDocSelectionPresenterFactory create(
      Provider<ResourceProvider> resourceProvider, Provider<AddDocSelectionModel> modelProvider) {
    return new AddDocSelectionModule_ProvideAddDocSelectionPresenterFactory(resourceProvider, modelProvider);
  }

  public static AddDocSelectionPresenter provideAddDocSelectionPresenter(
      ResourceProvider resourceProvider, AddDocSelectionModel model) {
    return Preconditions.checkNotNullFromProvides(AddDocSelectionModule.INSTANCE.provideAddDocSelectionPresenter(resourceProvider, model));
  }
}
