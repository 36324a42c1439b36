/*
 * Builds MyDocsDetailRepository objects for the dependency graph. get() asks the injected provider
 * for a StaffDocumentControllerWrapper and passes it to the repository constructor. The static
 * create and newInstance methods let callers build the factory, or the repository, without going
 * through get().
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.StaffDocumentControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsDetailRepository_Factory implements Factory<MyDocsDetailRepository> {
  // Supplies the single constructor argument. The component passes a DoubleCheck-wrapped provider
  // here, so the wrapper it returns is shared with other users.
  private final Provider<StaffDocumentControllerWrapper> serviceWrapperProvider;

  public MyDocsDetailRepository_Factory(
      Provider<StaffDocumentControllerWrapper> serviceWrapperProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  @Override
  public MyDocsDetailRepository get() {
    // This class caches nothing, so each call makes a new repository. The component wraps this
    // factory in DoubleCheck so that only one repository is built per component.
    return newInstance(serviceWrapperProvider.get());
  }

  public static MyDocsDetailRepository_Factory create(
      Provider<StaffDocumentControllerWrapper> serviceWrapperProvider) {
    return new MyDocsDetailRepository_Factory(serviceWrapperProvider);
  }

  public static MyDocsDetailRepository newInstance(StaffDocumentControllerWrapper serviceWrapper) {
    return new MyDocsDetailRepository(serviceWrapper);
  }
}
