/*
 * Produces the MobileDocflowFactory by passing the MyDocumentsDetailFilter to the module's
 * provideMobileDocflowFactory. Because the filter comes from the detail fragment, this binding
 * depends on the fragment indirectly through the filter binding. Each get() fetches the filter
 * again and calls the module, and this class stores no result.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter;
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
public final class MyDocumentsDetailModule_ProvideMobileDocflowFactoryFactory implements Factory<MobileDocflowFactory> {
  private final MyDocumentsDetailModule module;

  private final Provider<MyDocumentsDetailFilter> filterProvider;

  public MyDocumentsDetailModule_ProvideMobileDocflowFactoryFactory(MyDocumentsDetailModule module,
      Provider<MyDocumentsDetailFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public MobileDocflowFactory get() {
    return provideMobileDocflowFactory(module, filterProvider.get());
  }

  public static MyDocumentsDetailModule_ProvideMobileDocflowFactoryFactory create(
      MyDocumentsDetailModule module, Provider<MyDocumentsDetailFilter> filterProvider) {
    return new MyDocumentsDetailModule_ProvideMobileDocflowFactoryFactory(module, filterProvider);
  }

  /**
   * A null factory from the module is converted into a NullPointerException by
   * checkNotNullFromProvides before reaching consumers.
   */
  public static MobileDocflowFactory provideMobileDocflowFactory(MyDocumentsDetailModule instance,
      MyDocumentsDetailFilter filter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobileDocflowFactory(filter));
  }
}
