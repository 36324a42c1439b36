/*
 * Wraps the searched-file vertical item layout as a typed binding that exposes six views and holds
 * one DiskVerticalFileSearchedVM. The views are a swipeable container, a preview and four text
 * views for the title, attributes, signs and parent folder title. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.docview_vertical_item_file_searched, and bind
 * overloads reach ViewDataBinding.bind with that id. The short forms fill in
 * DataBindingUtil.getDefaultComponent(), and the subclass decides how the model reaches the views.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.disk.R;
import ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFileSearchedVM;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class DocviewVerticalItemFileSearchedBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only by the constructor, so it keeps the same view object for
   * the binding's lifetime.
   */
  @NonNull
  public final SbisTextView attributes;

  @NonNull
  public final SbisTextView parentFolderTitle;

  /**
   * Preview view for the item; it is typed AttachmentPreviewViewV2 rather than a text view.
   */
  @NonNull
  public final AttachmentPreviewViewV2 preview;

  @NonNull
  public final SbisTextView signs;

  /**
   * Wraps the row in a SwipeableLayout, so the item can be swiped as well as shown.
   */
  @NonNull
  public final SwipeableLayout swipeView;

  @NonNull
  public final SbisTextView title;

  @Bindable
  protected DiskVerticalFileSearchedVM mViewModel;

  /**
   * The view arguments arrive in the same order as the fields are declared and are stored one to
   * one.
   */
  public DocviewVerticalItemFileSearchedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView attributes, SbisTextView parentFolderTitle,
      AttachmentPreviewViewV2 preview, SbisTextView signs, SwipeableLayout swipeView,
      SbisTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributes = attributes;
    this.parentFolderTitle = parentFolderTitle;
    this.preview = preview;
    this.signs = signs;
    this.swipeView = swipeView;
    this.title = title;
  }

  @Nullable
  public DiskVerticalFileSearchedVM getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract here, so whether setting the model marks the views for rebinding depends on the
   * subclass.
   */
  public abstract void setViewModel(@Nullable DiskVerticalFileSearchedVM viewModel);

  @NonNull
  public static DocviewVerticalItemFileSearchedBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, giving a view with no parent that is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocviewVerticalItemFileSearchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalItemFileSearchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the binding is for the inflated
    // layout in either case.
    return ViewDataBinding.<DocviewVerticalItemFileSearchedBinding>inflateInternal(inflater, R.layout.docview_vertical_item_file_searched, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalItemFileSearchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocviewVerticalItemFileSearchedBinding>inflateInternal(inflater, R.layout.docview_vertical_item_file_searched, null, false, component);
  }

  public static DocviewVerticalItemFileSearchedBinding bind(@NonNull View view) {
    // Delegates with the default component; the two-argument form casts the bound result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocviewVerticalItemFileSearchedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DocviewVerticalItemFileSearchedBinding)bind(component, view, R.layout.docview_vertical_item_file_searched);
  }
}
