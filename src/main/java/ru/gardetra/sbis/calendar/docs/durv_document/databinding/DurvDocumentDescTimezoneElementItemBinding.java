/*
 * Binds the layout that shows one timezone line of a document description to a
 * DurvTimezoneDescElement.ElementData view model. Every static inflate and bind method routes into
 * ViewDataBinding with this layout's resource id. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. The object returned is the concrete
 * subclass, which owns setViewModel and pushes the model's timezone text into documentTimeZone.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.docs.durv_document.R;
import ru.gardetra.sbis.calendar.docs.durv_document.presentation.DurvTimezoneDescElement;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class DurvDocumentDescTimezoneElementItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView documentTimeZone;

  /**
   * Holds the last view model given to setViewModel; it is null until one is set, and getViewModel
   * reads it back.
   */
  @Bindable
  protected DurvTimezoneDescElement.ElementData mViewModel;

  public DurvDocumentDescTimezoneElementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView documentTimeZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentTimeZone = documentTimeZone;
  }

  /**
   * The subclass stores the value in mViewModel and marks the binding dirty, so the timezone text
   * is rewritten on the next rebind.
   */
  public abstract void setViewModel(@Nullable DurvTimezoneDescElement.ElementData viewModel);

  @Nullable
  public DurvTimezoneDescElement.ElementData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DurvDocumentDescTimezoneElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DurvDocumentDescTimezoneElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root still supplies layout parameters during inflation, but the
    // view is returned without being added to it.
    return ViewDataBinding.<DurvDocumentDescTimezoneElementItemBinding>inflateInternal(inflater, R.layout.durv_document_desc_timezone_element_item, root, attachToRoot, component);
  }

  @NonNull
  public static DurvDocumentDescTimezoneElementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DurvDocumentDescTimezoneElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DurvDocumentDescTimezoneElementItemBinding>inflateInternal(inflater, R.layout.durv_document_desc_timezone_element_item, null, false, component);
  }

  public static DurvDocumentDescTimezoneElementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DurvDocumentDescTimezoneElementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id and the result is cast, so
    // the view must be the root of this layout.
    return (DurvDocumentDescTimezoneElementItemBinding)ViewDataBinding.bind(component, view, R.layout.durv_document_desc_timezone_element_item);
  }
}
