/*
 * Exposes the videocall_supplement_member_view layout as a typed binding with a final avatar view
 * reference and a bindable MemberVM. Subclasses implement setViewModel, and getViewModel returns
 * the stored model. Instances come from inflate overloads or from bind on an existing root. The
 * plain overloads fetch DataBindingUtil's default component and delegate to the deprecated ones
 * that take it explicitly.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM;
import ru.gardetra.sbis.videocall.ui.views.LightThemedPersonView;

public abstract class VideocallSupplementMemberViewBinding extends ViewDataBinding {
  /**
   * The avatar is the only view exposed publicly; the subclass keeps the layout's other bound
   * views private.
   */
  @NonNull
  public final LightThemedPersonView videocallAvatar;

  @Bindable
  protected MemberVM mViewModel;

  /**
   * This constructor is public, unlike the protected ones of the other abstract bindings here; it
   * only stores the located avatar view.
   */
  public VideocallSupplementMemberViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LightThemedPersonView videocallAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videocallAvatar = videocallAvatar;
  }

  @Nullable
  public MemberVM getViewModel() {
        return mViewModel;
    }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null clears the bound
   * views on the next pass.
   */
  public abstract void setViewModel(@Nullable MemberVM viewModel);

  @NonNull
  public static VideocallSupplementMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideocallSupplementMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideocallSupplementMemberViewBinding>inflateInternal(inflater,ru.gardetra.sbis.videocall.R.layout.videocall_supplement_member_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideocallSupplementMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideocallSupplementMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<VideocallSupplementMemberViewBinding>inflateInternal(inflater,ru.gardetra.sbis.videocall.R.layout.videocall_supplement_member_view, null, false, component);
  }

  /**
   * The view must be the root of videocall_supplement_member_view. It uses the default binding
   * component.
   */
  public static VideocallSupplementMemberViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocallSupplementMemberViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind resolves the layout id to this binding type, so view must come from
    // this layout.
    return (VideocallSupplementMemberViewBinding)bind(component, view, ru.gardetra.sbis.videocall.R.layout.videocall_supplement_member_view);
  }
}
