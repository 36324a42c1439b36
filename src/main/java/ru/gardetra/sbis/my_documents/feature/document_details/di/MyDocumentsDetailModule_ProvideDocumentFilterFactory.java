/*
 * Derives the MyDocumentsDetailFilter from the MyDocumentsDetailFragment via the module's
 * provideDocumentFilter. Other bindings in this package take this filter as input: the base
 * wrapper, the MobileDocflowFactory and the PassageFactory. That places the filter at the head of
 * those chains. Each get() queries the fragment provider and the module again, with no instance
 * held here.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
public final class MyDocumentsDetailModule_ProvideDocumentFilterFactory implements Factory<MyDocumentsDetailFilter> {
  private final MyDocumentsDetailModule module;

  private final Provider<MyDocumentsDetailFragment> fragmentProvider;

  public MyDocumentsDetailModule_ProvideDocumentFilterFactory(MyDocumentsDetailModule module,
      Provider<MyDocumentsDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MyDocumentsDetailFilter get() {
    return provideDocumentFilter(module, fragmentProvider.get());
  }

  public static MyDocumentsDetailModule_ProvideDocumentFilterFactory create(
      MyDocumentsDetailModule module, Provider<MyDocumentsDetailFragment> fragmentProvider) {
    return new MyDocumentsDetailModule_ProvideDocumentFilterFactory(module, fragmentProvider);
  }

  /**
   * checkNotNullFromProvides turns a null filter into a NullPointerException, so the wrapper and
   * factory bindings built on it never receive null.
   */
  public static MyDocumentsDetailFilter provideDocumentFilter(MyDocumentsDetailModule instance,
      MyDocumentsDetailFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentFilter(fragment));
  }
}
