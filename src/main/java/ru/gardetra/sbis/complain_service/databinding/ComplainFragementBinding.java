/*
 * Typed handle to the inflated complain_fragement layout, exposing its RecyclerView and its root
 * FrameLayout as final fields. Every inflate overload ends in inflateInternal with the same layout
 * id, while bind wraps a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil's default component. ComplainFragment inflates this binding in onCreateView and
 * later finds it again from the root view.
 */
package ru.gardetra.sbis.complain_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.complain_service.R;

/**
 * Exposes the views of complain_fragement: the root container and the list of complaints.
 */
public abstract class ComplainFragementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView complainList;

  @NonNull
  public final FrameLayout complainRoot;

  /**
   * Subclasses pass in views already found in the layout, and each field is assigned once here.
   */
  protected ComplainFragementBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView complainList, FrameLayout complainRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainList = complainList;
    this.complainRoot = complainRoot;
  }

  @NonNull
  public static ComplainFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplainFragementBinding>inflateInternal(inflater, R.layout.complain_fragement, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached, and the root's layout params from the XML
    // are not resolved against a container.
    return ViewDataBinding.<ComplainFragementBinding>inflateInternal(inflater, R.layout.complain_fragement, null, false, component);
  }

  public static ComplainFragementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainFragementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplainFragementBinding)bind(component, view, R.layout.complain_fragement);
  }
}
