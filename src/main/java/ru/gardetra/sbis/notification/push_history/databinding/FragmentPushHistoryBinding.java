/*
 * Binds the push history screen layout to typed references for its switch, list and top navigation
 * bar. The static bind and inflate overloads pass the layout resource to the data binding runtime
 * and cast the result to this type. The overloads without a component argument use the runtime's
 * default component.
 */
package ru.gardetra.sbis.notification.push_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.notification.push_history.R;
import ru.gardetra.sbis.sbis_switch.Switch;

public abstract class FragmentPushHistoryBinding extends ViewDataBinding {
  /**
   * The views are assigned once at construction and never reassigned, so they refer only to the
   * hierarchy this binding was created from.
   */
  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SbisTopNavigationView sbisTopNavigationView;

  /**
   * The concrete binding calls this after it has located each view; the field count is the number
   * of observed fields, and the concrete binding passes zero.
   */
  public FragmentPushHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch enableSwitch, RecyclerView listView, SbisTopNavigationView sbisTopNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableSwitch = enableSwitch;
    this.listView = listView;
    this.sbisTopNavigationView = sbisTopNavigationView;
  }

  public static FragmentPushHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up through the push history layout id, so the view is expected to be
    // the root of that layout.
    return (FragmentPushHistoryBinding)bind(component, view, R.layout.fragment_push_history);
  }

  @Deprecated
  @NonNull
  public static FragmentPushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPushHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the caller must add the returned root to a
    // hierarchy itself.
    return (FragmentPushHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push_history, null, false, component);
  }
}
