/*
 * Produces the PassageFactory by passing the MyDocumentsDetailFilter to the module's
 * provideMyDocsPassageFactory. It shares that filter input with the base wrapper and
 * MobileDocflowFactory bindings. Each get() re-resolves the filter and asks the module again,
 * holding no instance between calls.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter;
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
public final class MyDocumentsDetailModule_ProvideMyDocsPassageFactoryFactory implements Factory<PassageFactory> {
  private final MyDocumentsDetailModule module;

  private final Provider<MyDocumentsDetailFilter> filterProvider;

  public MyDocumentsDetailModule_ProvideMyDocsPassageFactoryFactory(MyDocumentsDetailModule module,
      Provider<MyDocumentsDetailFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public PassageFactory get() {
    return provideMyDocsPassageFactory(module, filterProvider.get());
  }

  public static MyDocumentsDetailModule_ProvideMyDocsPassageFactoryFactory create(
      MyDocumentsDetailModule module, Provider<MyDocumentsDetailFilter> filterProvider) {
    return new MyDocumentsDetailModule_ProvideMyDocsPassageFactoryFactory(module, filterProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
   * PassageFactory injection never yields null.
   */
  public static PassageFactory provideMyDocsPassageFactory(MyDocumentsDetailModule instance,
      MyDocumentsDetailFilter filter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyDocsPassageFactory(filter));
  }
}
