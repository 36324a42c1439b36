/*
 * Supplies ReceiveDocumentsFactory objects built from a ReceiveDocumentsHolder and an
 * ApplyButtonControllerImpl, each taken from its own provider. get requests the holder, then the
 * controller, and forwards both to newInstance, which runs the constructor. This class holds no
 * instance between calls, so each get creates a new factory object, and the FragmentScope
 * annotation is metadata only.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.ReceiveDocumentsHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ApplyButtonControllerImpl;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiveDocumentsFactory_Factory implements Factory<ReceiveDocumentsFactory> {
  private final Provider<ReceiveDocumentsHolder> holderProvider;

  private final Provider<ApplyButtonControllerImpl> applyButtonControllerProvider;

  public ReceiveDocumentsFactory_Factory(Provider<ReceiveDocumentsHolder> holderProvider,
      Provider<ApplyButtonControllerImpl> applyButtonControllerProvider) {
    this.holderProvider = holderProvider;
    this.applyButtonControllerProvider = applyButtonControllerProvider;
  }

  @Override
  public ReceiveDocumentsFactory get() {
    // Java evaluates arguments left to right, so a failing holder provider stops the call before
    // the controller provider is asked.
    return newInstance(holderProvider.get(), applyButtonControllerProvider.get());
  }

  public static ReceiveDocumentsFactory_Factory create(
      Provider<ReceiveDocumentsHolder> holderProvider,
      Provider<ApplyButtonControllerImpl> applyButtonControllerProvider) {
    return new ReceiveDocumentsFactory_Factory(holderProvider, applyButtonControllerProvider);
  }

  // Static construction path shared with get; arguments must follow the constructor's
  // holder-then-controller order.
  public static ReceiveDocumentsFactory newInstance(ReceiveDocumentsHolder holder,
      ApplyButtonControllerImpl applyButtonController) {
    return new ReceiveDocumentsFactory(holder, applyButtonController);
  }
}
