/*
 * Declares the data-binding holder for auth_sso_panel_content, exposing eleven views and a
 * bindable SsoVM. The views are a click area, titles, a container, a stub proxy, a RecyclerView, a
 * more-content ConstraintLayout, a loading indicator, a search input and two stubs. The class is
 * abstract: a subclass implements setViewModel, and getViewModel reads the protected field. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.auth_sso_panel_content.
 * Overloads that take no component use DataBindingUtil's default one.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.R;

/**
 * Binding for R.layout.auth_sso_panel_content.
 */
public abstract class AuthSsoPanelContentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View authFitContentClickArea;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView authSearchTitle;

  @NonNull
  public final android.widget.FrameLayout authSocContainer;

  /**
   * Holds a ViewStubProxy rather than a view. The stub's content exists only once the stub is
   * inflated, so callers reach it through this proxy instead of a direct field.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy authSocialLastProviderStub;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView authSocialList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout authSocialMoreContent;

  @NonNull
  public final ru.gardetra.sbis.design.progress.SbisLoadingIndicator authSocialProgress;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.searchinput.SearchInput authSocialSearch;

  @NonNull
  public final android.widget.TextView authSocialTitle;

  @NonNull
  public final ru.gardetra.sbis.design.stubview.StubView authSsoStub;

  @NonNull
  public final android.widget.TextView authTextOnlyStub;

  /**
   * Panel model returned by getViewModel; it is null until assigned.
   */
  @Bindable
  protected ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM mViewModel;

  /**
   * Takes the views in the same order the fields are declared and stores each one as given, after
   * passing the component, root and local field count to ViewDataBinding.
   */
  protected AuthSsoPanelContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View authFitContentClickArea,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView authSearchTitle,
      android.widget.FrameLayout authSocContainer,
      androidx.databinding.ViewStubProxy authSocialLastProviderStub,
      androidx.recyclerview.widget.RecyclerView authSocialList,
      androidx.constraintlayout.widget.ConstraintLayout authSocialMoreContent,
      ru.gardetra.sbis.design.progress.SbisLoadingIndicator authSocialProgress,
      ru.gardetra.sbis.design.view.input.searchinput.SearchInput authSocialSearch,
      android.widget.TextView authSocialTitle,
      ru.gardetra.sbis.design.stubview.StubView authSsoStub,
      android.widget.TextView authTextOnlyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authFitContentClickArea = authFitContentClickArea;
    this.authSearchTitle = authSearchTitle;
    this.authSocContainer = authSocContainer;
    this.authSocialLastProviderStub = authSocialLastProviderStub;
    this.authSocialList = authSocialList;
    this.authSocialMoreContent = authSocialMoreContent;
    this.authSocialProgress = authSocialProgress;
    this.authSocialSearch = authSocialSearch;
    this.authSocialTitle = authSocialTitle;
    this.authSsoStub = authSsoStub;
    this.authTextOnlyStub = authTextOnlyStub;
  }

  /**
   * Left to a subclass, which must store the model and apply it to the bound views.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM viewModel);

  @Nullable
  public ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSsoPanelContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSsoPanelContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthSsoPanelContentBinding>inflateInternal(inflater, R.layout.auth_sso_panel_content, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSsoPanelContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflation with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSsoPanelContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout parameters are not derived from any container.
    return ViewDataBinding.<AuthSsoPanelContentBinding>inflateInternal(inflater, R.layout.auth_sso_panel_content, null, false, component);
  }

  public static AuthSsoPanelContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSsoPanelContentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. The view must have been
    // inflated from auth_sso_panel_content.
    return (AuthSsoPanelContentBinding)bind(component, view, R.layout.auth_sso_panel_content);
  }
}
