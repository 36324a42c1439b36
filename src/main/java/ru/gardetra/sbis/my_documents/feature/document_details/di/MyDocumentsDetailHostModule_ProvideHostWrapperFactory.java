/*
 * Supplies a MyDocumentsDetailBaseWrapper to Dagger by reading a MyDocumentsType from its provider
 * and passing it to the module's provideHostWrapper method. The factory keeps no cached instance,
 * so each get() resolves the type again and calls the module again. The qualifier metadata records
 * that this binding carries a javax.inject.Named qualifier, so injection sites must use the
 * matching name to receive it.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.MyDocumentsType;
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailBaseWrapper;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.my_documents.feature.document_details.di.HostScope")
public final class MyDocumentsDetailHostModule_ProvideHostWrapperFactory implements Factory<MyDocumentsDetailBaseWrapper> {
  private final MyDocumentsDetailHostModule module;

  private final Provider<MyDocumentsType> typeProvider;

  public MyDocumentsDetailHostModule_ProvideHostWrapperFactory(MyDocumentsDetailHostModule module,
      Provider<MyDocumentsType> typeProvider) {
    this.module = module;
    this.typeProvider = typeProvider;
  }

  @Override
  public MyDocumentsDetailBaseWrapper get() {
    return provideHostWrapper(module, typeProvider.get());
  }

  public static MyDocumentsDetailHostModule_ProvideHostWrapperFactory create(
      MyDocumentsDetailHostModule module, Provider<MyDocumentsType> typeProvider) {
    return new MyDocumentsDetailHostModule_ProvideHostWrapperFactory(module, typeProvider);
  }

  /**
   * A null returned by the module is turned into a NullPointerException by
   * checkNotNullFromProvides, so callers never receive a null wrapper.
   */
  public static MyDocumentsDetailBaseWrapper provideHostWrapper(MyDocumentsDetailHostModule instance,
      MyDocumentsType type) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostWrapper(type));
  }
}
