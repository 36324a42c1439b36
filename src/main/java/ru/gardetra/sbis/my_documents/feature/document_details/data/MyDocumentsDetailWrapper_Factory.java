/*
 * Creates MyDocumentsDetailWrapper objects around a MyDocumentsDetailBaseWrapper. The factory has
 * no scope, so each get() resolves the base wrapper from its provider and constructs a new
 * wrapper.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailBaseWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocumentsDetailWrapper_Factory implements Factory<MyDocumentsDetailWrapper> {
  private final Provider<MyDocumentsDetailBaseWrapper> baseWrapperProvider;

  public MyDocumentsDetailWrapper_Factory(
      Provider<MyDocumentsDetailBaseWrapper> baseWrapperProvider) {
    this.baseWrapperProvider = baseWrapperProvider;
  }

  @Override
  public MyDocumentsDetailWrapper get() {
    return newInstance(baseWrapperProvider.get());
  }

  public static MyDocumentsDetailWrapper_Factory create(
      Provider<MyDocumentsDetailBaseWrapper> baseWrapperProvider) {
    return new MyDocumentsDetailWrapper_Factory(baseWrapperProvider);
  }

  // Lets callers that already hold a base wrapper build the object directly. The argument goes to
  // the constructor with no null check here.
  public static MyDocumentsDetailWrapper newInstance(MyDocumentsDetailBaseWrapper baseWrapper) {
    return new MyDocumentsDetailWrapper(baseWrapper);
  }
}
