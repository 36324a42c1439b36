/*
 * Supplies the MyDocsDetailOpenModel by asking the module to extract it from the
 * MyDocsDetailFragment. get() resolves the fragment from its provider on every call and hands it
 * to the static provideOpenArgs, which forwards to the module and throws on null. Other bindings
 * in this package take a MyDocsDetailOpenModel as input.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailFragment;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailOpenModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
public final class MyDocsDetailModule_ProvideOpenArgsFactory implements Factory<MyDocsDetailOpenModel> {
  private final MyDocsDetailModule module;

  /**
   * The fragment is the source of the opening arguments, so this binding can only resolve once a
   * fragment is available to the graph.
   */
  private final Provider<MyDocsDetailFragment> fragmentProvider;

  public MyDocsDetailModule_ProvideOpenArgsFactory(MyDocsDetailModule module,
      Provider<MyDocsDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MyDocsDetailOpenModel get() {
    // The fragment is fetched first; if that fails, the module is never called.
    return provideOpenArgs(module, fragmentProvider.get());
  }

  public static MyDocsDetailModule_ProvideOpenArgsFactory create(MyDocsDetailModule module,
      Provider<MyDocsDetailFragment> fragmentProvider) {
    return new MyDocsDetailModule_ProvideOpenArgsFactory(module, fragmentProvider);
  }

  public static MyDocsDetailOpenModel provideOpenArgs(MyDocsDetailModule instance,
      MyDocsDetailFragment fragment) {
    // A missing open model becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenArgs(fragment));
  }
}
