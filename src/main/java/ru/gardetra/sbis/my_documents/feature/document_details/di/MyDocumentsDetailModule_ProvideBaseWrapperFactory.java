/*
 * Turns the detail filter into a MyDocumentsDetailBaseWrapper. get() fetches a
 * MyDocumentsDetailFilter and passes it to the module's provideBaseWrapper. The filter type is the
 * one that MyDocumentsDetailModule_ProvideDocumentFilterFactory builds from the fragment, giving
 * the path fragment, filter, wrapper. The host module's provideHostWrapper yields the same wrapper
 * type from a MyDocumentsType instead.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailBaseWrapper;
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
public final class MyDocumentsDetailModule_ProvideBaseWrapperFactory implements Factory<MyDocumentsDetailBaseWrapper> {
  private final MyDocumentsDetailModule module;

  private final Provider<MyDocumentsDetailFilter> filterProvider;

  public MyDocumentsDetailModule_ProvideBaseWrapperFactory(MyDocumentsDetailModule module,
      Provider<MyDocumentsDetailFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public MyDocumentsDetailBaseWrapper get() {
    return provideBaseWrapper(module, filterProvider.get());
  }

  public static MyDocumentsDetailModule_ProvideBaseWrapperFactory create(
      MyDocumentsDetailModule module, Provider<MyDocumentsDetailFilter> filterProvider) {
    return new MyDocumentsDetailModule_ProvideBaseWrapperFactory(module, filterProvider);
  }

  /**
   * A null wrapper from the module is rejected with a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static MyDocumentsDetailBaseWrapper provideBaseWrapper(MyDocumentsDetailModule instance,
      MyDocumentsDetailFilter filter) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseWrapper(filter));
  }
}
