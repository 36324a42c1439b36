/*
 * Builds the web viewer singleton component: factory() returns a Factory whose create() rejects a
 * null dependency and wraps it in a WebViewerSingletonComponentImpl. That component hands back the
 * same stored dependency from getDependency().
 */
package ru.gardetra.sbis.webviewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.webviewer.contract.WebViewerDependency;

import unnamed.AccessMarker;

/**
 * Класс для генерации DI для сборка модуля.
 */
@DaggerGenerated
public final class DaggerWebViewerSingletonComponent {
  private DaggerWebViewerSingletonComponent() {
  }

  /**
   * Создает фабрику для компонента.
   */
  public static WebViewerSingletonComponent.Factory factory() {
    // The marker argument is never read, because the public constructor only delegates to the
    // private one, so null is enough here.
    return new Factory(null);
  }

  public static final class Factory implements WebViewerSingletonComponent.Factory {
    public Factory(AccessMarker marker) {
      this();
    }

    @Override
    public WebViewerSingletonComponent create(WebViewerDependency dependency) {
      // Throws before any component exists, so getDependency() never returns null.
      Preconditions.checkNotNull(dependency);
      return new WebViewerSingletonComponentImpl(dependency, null);
    }

    private Factory() {
    }
  }

  public static final class WebViewerSingletonComponentImpl implements WebViewerSingletonComponent {
    private final WebViewerSingletonComponentImpl webViewerSingletonComponentImpl = this;
    private final WebViewerDependency dependency;

    public WebViewerSingletonComponentImpl(WebViewerDependency dependencyParam, AccessMarker marker) {
      // The marker is ignored, and the private constructor only stores the dependency.
      this(dependencyParam);
    }

    @Override
    public WebViewerDependency getDependency() {
      return dependency;
    }

    private WebViewerSingletonComponentImpl(WebViewerDependency dependencyParam) {
      this.dependency = dependencyParam;
    }
  }
}
