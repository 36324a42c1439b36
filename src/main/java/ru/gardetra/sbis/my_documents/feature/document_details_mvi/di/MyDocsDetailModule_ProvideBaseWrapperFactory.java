/*
 * Supplies a MyDocumentsDetailBaseWrapper built by the module from the screen's
 * MyDocsDetailOpenModel. get() pulls the open model from its provider on every call and passes it
 * with the module to the static provideBaseWrapper. That method forwards to the module and turns a
 * null result into a NullPointerException.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailBaseWrapper;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailOpenModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
public final class MyDocsDetailModule_ProvideBaseWrapperFactory implements Factory<MyDocumentsDetailBaseWrapper> {
  private final MyDocsDetailModule module;

  /**
   * The open model is the only input, so the wrapper depends solely on the arguments the screen
   * was opened with.
   */
  private final Provider<MyDocsDetailOpenModel> openArgProvider;

  public MyDocsDetailModule_ProvideBaseWrapperFactory(MyDocsDetailModule module,
      Provider<MyDocsDetailOpenModel> openArgProvider) {
    this.module = module;
    this.openArgProvider = openArgProvider;
  }

  @Override
  public MyDocumentsDetailBaseWrapper get() {
    // No caching happens in this class, so each call asks the provider and the module again.
    return provideBaseWrapper(module, openArgProvider.get());
  }

  public static MyDocsDetailModule_ProvideBaseWrapperFactory create(MyDocsDetailModule module,
      Provider<MyDocsDetailOpenModel> openArgProvider) {
    return new MyDocsDetailModule_ProvideBaseWrapperFactory(module, openArgProvider);
  }

  public static MyDocumentsDetailBaseWrapper provideBaseWrapper(MyDocsDetailModule instance,
      MyDocsDetailOpenModel openArg) {
    // checkNotNullFromProvides enforces a non-null result.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseWrapper(openArg));
  }
}
