/*
 * Dagger factory for DocOpenerBootstrapper. Each get() reads a state restorer and the open request
 * from their providers and constructs a new bootstrapper.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.edo.common.mvi.StateRestorer;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState;
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest;

/**
 * Reusable scope lets a component reuse a bootstrapper, but this factory builds a new one on every
 * get().
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocOpenerBootstrapper_Factory implements Factory<DocOpenerBootstrapper> {
  // DocOpenerScreenDIModule binds this to StateCapsule<DocOpenerState>. The wildcard accepts any
  // StateRestorer subtype.
  private final Provider<? extends StateRestorer<DocOpenerState>> stateRestorerProvider;

  // The request bound with @BindsInstance when the screen component is created.
  private final Provider<OpenDocRequest> openDocRequestProvider;

  private DocOpenerBootstrapper_Factory(
      Provider<? extends StateRestorer<DocOpenerState>> stateRestorerProvider,
      Provider<OpenDocRequest> openDocRequestProvider) {
    this.stateRestorerProvider = stateRestorerProvider;
    this.openDocRequestProvider = openDocRequestProvider;
  }

  @Override
  public DocOpenerBootstrapper get() {
    return newInstance(stateRestorerProvider.get(), openDocRequestProvider.get());
  }

  public static DocOpenerBootstrapper_Factory create(
      Provider<? extends StateRestorer<DocOpenerState>> stateRestorerProvider,
      Provider<OpenDocRequest> openDocRequestProvider) {
    return new DocOpenerBootstrapper_Factory(stateRestorerProvider, openDocRequestProvider);
  }

  // Builds from ready values, bypassing the providers.
  public static DocOpenerBootstrapper newInstance(StateRestorer<DocOpenerState> stateRestorer,
      OpenDocRequest openDocRequest) {
    return new DocOpenerBootstrapper(stateRestorer, openDocRequest);
  }
}
