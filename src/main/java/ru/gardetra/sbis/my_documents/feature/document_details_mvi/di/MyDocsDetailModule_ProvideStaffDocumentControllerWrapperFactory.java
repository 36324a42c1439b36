/*
 * Builds the StaffDocumentControllerWrapper used by the detail screen by feeding
 * MyDocsDetailModule the MyDocsDetailOpenModel the screen was opened with. get() pulls the open
 * model from its provider and passes it, with the module, to the static
 * provideStaffDocumentControllerWrapper. That method calls the module's matching method and
 * rejects null. It takes the same MyDocsDetailOpenModel input as the PassageFactory factory, so
 * both results are derived from an open model of the same type.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.StaffDocumentControllerWrapper;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailOpenModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsDetailModule_ProvideStaffDocumentControllerWrapperFactory implements Factory<StaffDocumentControllerWrapper> {
  private final MyDocsDetailModule module;

  private final Provider<MyDocsDetailOpenModel> openArgProvider;

  public MyDocsDetailModule_ProvideStaffDocumentControllerWrapperFactory(
      MyDocsDetailModule module, Provider<MyDocsDetailOpenModel> openArgProvider) {
    this.module = module;
    this.openArgProvider = openArgProvider;
  }

  @Override
  public StaffDocumentControllerWrapper get() {
    // Each call re-reads the open model and asks the module again; this class stores neither the
    // model nor the wrapper.
    return provideStaffDocumentControllerWrapper(module, openArgProvider.get());
  }

  public static MyDocsDetailModule_ProvideStaffDocumentControllerWrapperFactory create(
      MyDocsDetailModule module, Provider<MyDocsDetailOpenModel> openArgProvider) {
    return new MyDocsDetailModule_ProvideStaffDocumentControllerWrapperFactory(module, openArgProvider);
  }

  public static StaffDocumentControllerWrapper provideStaffDocumentControllerWrapper(
      MyDocsDetailModule instance, MyDocsDetailOpenModel openArg) {
    return Preconditions.checkNotNullFromProvides(instance.provideStaffDocumentControllerWrapper(openArg));
  }
}
