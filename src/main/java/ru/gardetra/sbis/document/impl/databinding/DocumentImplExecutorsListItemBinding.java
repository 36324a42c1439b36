/*
 * Base binding for one executors list row. It holds the four views found in the row layout and the
 * bound item view model, and offers static inflate and bind factories. Each variant without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. The
 * inflate twins build document_impl_executors_list_item through inflateInternal, and bind(View)
 * attaches to a view that already holds that layout. Subclasses decide how setViewModel stores the
 * model, and getViewModel returns the field as it is.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.document.impl.R;

/**
 * Binding for one row of the document executors list: photo or folder icon, title and subtitle,
 * bound to a DocumentExecutorItemViewModel.
 */
public abstract class DocumentImplExecutorsListItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView documentImplExecutorsListItemContactSubtitle;

  @NonNull
  public final SbisTextView documentImplExecutorsListItemContactTitle;

  @NonNull
  public final LinearLayout documentImplExecutorsListItemContainer;

  @NonNull
  public final PersonCollageView documentImplExecutorsListItemPersonPhoto;

  @Bindable
  protected ru.gardetra.sbis.document.impl.executors.DocumentExecutorItemViewModel mViewModel;

  /**
   * Takes the views already found in the inflated row and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  public DocumentImplExecutorsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView documentImplExecutorsListItemContactSubtitle,
      SbisTextView documentImplExecutorsListItemContactTitle,
      LinearLayout documentImplExecutorsListItemContainer,
      PersonCollageView documentImplExecutorsListItemPersonPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplExecutorsListItemContactSubtitle = documentImplExecutorsListItemContactSubtitle;
    this.documentImplExecutorsListItemContactTitle = documentImplExecutorsListItemContactTitle;
    this.documentImplExecutorsListItemContainer = documentImplExecutorsListItemContainer;
    this.documentImplExecutorsListItemPersonPhoto = documentImplExecutorsListItemPersonPhoto;
  }

  public abstract void setViewModel(
      @Nullable ru.gardetra.sbis.document.impl.executors.DocumentExecutorItemViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.document.impl.executors.DocumentExecutorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplExecutorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplExecutorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentImplExecutorsListItemBinding>inflateInternal(inflater, R.layout.document_impl_executors_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentImplExecutorsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the row to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplExecutorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentImplExecutorsListItemBinding>inflateInternal(inflater, R.layout.document_impl_executors_list_item, null, false, component);
  }

  public static DocumentImplExecutorsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplExecutorsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the row layout id; the cast holds only when view was built from that
    // layout.
    return (DocumentImplExecutorsListItemBinding)bind(component, view, R.layout.document_impl_executors_list_item);
  }
}
