/*
 * Declares the typed view handles and the view model slot of the list item binding, along with the
 * static entry points that create it. The inflate overloads end in ViewDataBinding.inflateInternal
 * with the list item layout, and bind passes that layout id to ViewDataBinding.bind, so the
 * concrete subclass is built by a DataBinderMapper. The non-deprecated overloads only add
 * DataBindingUtil's default component.
 */
package ru.gardetra.sbis.app_file_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.app_file_browser.R;
import ru.gardetra.sbis.app_file_browser.presentation.FileInfoItemViewModel;
import ru.gardetra.sbis.app_file_browser.view.CustomBaselineShiftTextView;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class AppFileBrowserListItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView appFileBrowserArrowIcon;

  @NonNull
  public final SbisCheckboxView appFileBrowserCheckbox;

  @NonNull
  public final SbisTextView appFileBrowserFileIcon;

  @NonNull
  public final CustomBaselineShiftTextView loggingName;

  @NonNull
  public final TextView loggingSize;

  /**
   * Holds the current item model, which may be null; the subclass's setViewModel writes it, and
   * getViewModel and the click handlers read it.
   */
  @Bindable
  protected FileInfoItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments are
   * the inflated layout's views and are declared non-null.
   */
  public AppFileBrowserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView appFileBrowserArrowIcon, SbisCheckboxView appFileBrowserCheckbox,
      SbisTextView appFileBrowserFileIcon, CustomBaselineShiftTextView loggingName,
      TextView loggingSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appFileBrowserArrowIcon = appFileBrowserArrowIcon;
    this.appFileBrowserCheckbox = appFileBrowserCheckbox;
    this.appFileBrowserFileIcon = appFileBrowserFileIcon;
    this.loggingName = loggingName;
    this.loggingSize = loggingSize;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FileInfoItemViewModel viewModel);

  @Nullable
  public FileInfoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent.
    return ViewDataBinding.<AppFileBrowserListItemBinding>inflateInternal(inflater, R.layout.app_file_browser_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFileBrowserListItemBinding>inflateInternal(inflater, R.layout.app_file_browser_list_item, null, false, component);
  }

  public static AppFileBrowserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFileBrowserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For this layout id the module's DataBinderMapperImpl builds the binding, so a root view
    // without its expected tag throws there rather than returning null.
    return (AppFileBrowserListItemBinding)bind(component, view, R.layout.app_file_browser_list_item);
  }
}
