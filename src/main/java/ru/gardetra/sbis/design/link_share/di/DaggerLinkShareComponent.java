/*
 * Implements LinkShareComponent by forwarding to a LinkShareDependency supplied through the
 * Factory. factory() returns a Factory, create checks the dependency for null and wraps it, and
 * getWebViewFeature reads from that dependency on every call without caching the result.
 */
package ru.gardetra.sbis.design.link_share.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature;

import unnamed.AccessMarker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLinkShareComponent {
  private DaggerLinkShareComponent() {
  }

  public static LinkShareComponent.Factory factory() {
    return new Factory(null);
  }

  public static final class Factory implements LinkShareComponent.Factory {
    public Factory(AccessMarker marker) {
      this();
    }

    @Override
    public LinkShareComponent create(LinkShareDependency linkShareDependency) {
      // A null dependency fails here with a NullPointerException, so getWebViewFeature never has
      // to dereference null later.
      Preconditions.checkNotNull(linkShareDependency);
      return new LinkShareComponentImpl(linkShareDependency, null);
    }

    private Factory() {
    }
  }

  public static final class LinkShareComponentImpl implements LinkShareComponent {
    private final LinkShareComponentImpl linkShareComponentImpl = this;

    private final LinkShareDependency linkShareDependency;

    public LinkShareComponentImpl(LinkShareDependency linkShareDependency,
        AccessMarker marker) {
      // The marker argument is ignored; this public constructor only delegates to the private one.
      this(linkShareDependency);
    }

    @Override
    public WebViewFeature getWebViewFeature() {
      return linkShareDependency.getWebViewFeature();
    }

    private LinkShareComponentImpl(LinkShareDependency linkShareDependency) {

      this.linkShareDependency = linkShareDependency;
    }
  }
}
