/*
 * Supplies the router command delegate straight from the module, with no inputs, and rejects a
 * null result. The metadata records a Named qualifier and fragment scope, and the component wraps
 * this factory in DoubleCheck, so both open commands and the view model factory share one
 * delegate.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.my_documents.feature.host.DocumentsRouterCommandDelegate;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsListModule_ProvideDocsRouterCommandDelegateFactory implements Factory<DocumentsRouterCommandDelegate> {
  private final MyDocsListModule module;

  public MyDocsListModule_ProvideDocsRouterCommandDelegateFactory(MyDocsListModule module) {
    this.module = module;
  }

  @Override
  public DocumentsRouterCommandDelegate get() {
    // No caching here; each call runs the module method again unless a wrapping provider caches
    // it.
    return provideDocsRouterCommandDelegate(module);
  }

  public static MyDocsListModule_ProvideDocsRouterCommandDelegateFactory create(
      MyDocsListModule module) {
    return new MyDocsListModule_ProvideDocsRouterCommandDelegateFactory(module);
  }

  public static DocumentsRouterCommandDelegate provideDocsRouterCommandDelegate(
      MyDocsListModule instance) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocsRouterCommandDelegate());
  }
}
