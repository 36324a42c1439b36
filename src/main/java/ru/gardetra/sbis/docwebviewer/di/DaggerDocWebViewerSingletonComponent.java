/*
 * Implements DocWebViewerSingletonComponent. factory() returns a Factory whose create checks the
 * DocWebViewerDependency for null and then builds the component with a fresh
 * DocWebViewerSingletonModule. The component returns that dependency unchanged. It exposes a
 * DocWebViewerFeature through a DoubleCheck-wrapped provider, so the module method runs at most
 * once per component and later calls reuse its result.
 */
package ru.gardetra.sbis.docwebviewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.docwebviewer.contract.DocWebViewerDependency;
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature;

@DaggerGenerated
public final class DaggerDocWebViewerSingletonComponent {
  /**
   * Private and empty, so the class is never instantiated and factory() is the only entry point.
   */
  private DaggerDocWebViewerSingletonComponent() {
  }

  public static DocWebViewerSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements DocWebViewerSingletonComponent.Factory {
    @Override
    public DocWebViewerSingletonComponent create(DocWebViewerDependency dependency) {
      // A null dependency fails here with a NullPointerException instead of surfacing later in
      // code that calls getDependency.
      Preconditions.checkNotNull(dependency);
      // Each create call makes a new module and component, so separate components never share a
      // feature instance.
      return new DocWebViewerSingletonComponentImpl(new DocWebViewerSingletonModule(), dependency);
    }

    private Factory() {
    }
  }

  public static final class DocWebViewerSingletonComponentImpl implements DocWebViewerSingletonComponent {
    private final DocWebViewerDependency dependency;

    private final DocWebViewerSingletonComponentImpl docWebViewerSingletonComponentImpl = this;

    private Provider<DocWebViewerFeature> provideDocumentWebViewerFeature$docwebviewer_releaseProvider;

    private DocWebViewerSingletonComponentImpl(DocWebViewerSingletonModule docWebViewerSingletonModuleParam,
        DocWebViewerDependency dependencyParam) {
      dependency = dependencyParam;
      initialize(docWebViewerSingletonModuleParam, dependencyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DocWebViewerSingletonModule docWebViewerSingletonModuleParam,
        final DocWebViewerDependency dependencyParam) {
      // DoubleCheck memoizes the module's provider with thread-safe locking. Without it, every
      // getDocWebViewerFeature call would build a new feature.
      this.provideDocumentWebViewerFeature$docwebviewer_releaseProvider = DoubleCheck.provider(DocWebViewerSingletonModule_ProvideDocumentWebViewerFeature$docwebviewer_releaseFactory.create(docWebViewerSingletonModuleParam));
    }

    @Override
    public DocWebViewerDependency getDependency() {
      return dependency;
    }

    @Override
    public DocWebViewerFeature getDocWebViewerFeature() {
      // The first call creates the feature. Every later call on this component returns that same
      // object.
      return provideDocumentWebViewerFeature$docwebviewer_releaseProvider.get();
    }
  }
}
