/*
 * Declares the view-binding contract for the files picker fragment layout. It holds typed
 * references to the header, tab, content and footer views, plus a bindable view-model slot. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.files_picker_fragment; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel, which stores the
 * model and schedules a rebind.
 */
package ru.gardetra.sbis.design.files_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisLinkButton;
import ru.gardetra.sbis.design.files_picker.R;
import ru.gardetra.sbis.design.files_picker.view.SbisFilesPickerViewModel;
import ru.gardetra.sbis.design.files_picker.view.picker_panel.TabPanelView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class FilesPickerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisButton addUnitsButton;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentHeader;

  @NonNull
  public final SbisLinkButton contentHeaderCancelButton;

  @NonNull
  public final SbisTextView contentHeaderMoreButton;

  @NonNull
  public final SbisTextView contentHeaderSelectedFiles;

  @NonNull
  public final FrameLayout contentTabs;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final View footerShadow;

  @NonNull
  public final TabPanelView tabPanel;

  /**
   * Written only by the subclass's setViewModel; it stays null until a model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  public SbisFilesPickerViewModel mViewModel;

  /**
   * The views must arrive in exactly this order to land in the matching final fields.
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass's
   * LiveData subscriptions.
   */
  public FilesPickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisButton addUnitsButton, RelativeLayout contentContainer, ConstraintLayout contentHeader,
      SbisLinkButton contentHeaderCancelButton, SbisTextView contentHeaderMoreButton,
      SbisTextView contentHeaderSelectedFiles, FrameLayout contentTabs,
      LinearLayout footerContainer, View footerShadow, TabPanelView tabPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUnitsButton = addUnitsButton;
    this.contentContainer = contentContainer;
    this.contentHeader = contentHeader;
    this.contentHeaderCancelButton = contentHeaderCancelButton;
    this.contentHeaderMoreButton = contentHeaderMoreButton;
    this.contentHeaderSelectedFiles = contentHeaderSelectedFiles;
    this.contentTabs = contentTabs;
    this.footerContainer = footerContainer;
    this.footerShadow = footerShadow;
    this.tabPanel = tabPanel;
  }

  /**
   * An implementation must store the model in mViewModel and request a rebind, or the views keep
   * showing the previous model's state.
   */
  public abstract void setViewModel(@Nullable SbisFilesPickerViewModel viewModel);

  @Nullable
  public SbisFilesPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilesPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilesPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilesPickerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built over the existing view; the cast relies
    // on that layout mapping to this type.
    return (FilesPickerFragmentBinding)bind(component, view, R.layout.files_picker_fragment);
  }

  @Deprecated
  @NonNull
  public static FilesPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads that take a parent end here; attachToRoot controls whether the
    // inflated root is added to root.
    return ViewDataBinding.<FilesPickerFragmentBinding>inflateInternal(inflater, R.layout.files_picker_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilesPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout params from a parent are not applied and nothing
    // is attached.
    return ViewDataBinding.<FilesPickerFragmentBinding>inflateInternal(inflater, R.layout.files_picker_fragment, null, false, component);
  }

  public static FilesPickerFragmentBinding bind(@NonNull View view) {
    // Resolves the binding with the default component through the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
