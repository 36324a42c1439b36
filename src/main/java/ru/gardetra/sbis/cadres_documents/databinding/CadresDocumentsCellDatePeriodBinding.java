/*
 * Holds the views of the date-period cell layout and the DatePeriodCell they are bound to, and
 * creates instances either by inflating that layout or by binding a view already inflated from it.
 * The factories without a component pass DataBindingUtil's default component to the matching
 * overload that takes one, and only those overloads touch the layout resource. Subclasses supply
 * setViewModel and the binding logic, and getViewModel reads back the field they write.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DatePeriodCell;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

public abstract class CadresDocumentsCellDatePeriodBinding extends ViewDataBinding {
  /**
   * Outer container of the cell; the implementation applies the cell's padding to this view.
   */
  @NonNull
  public final ConstraintLayout daysPeriodContainer;

  @NonNull
  public final TextInputView daysPeriodInput;

  /**
   * Frame around the input; the implementation attaches the cell's date-click action here, not to
   * the input itself.
   */
  @NonNull
  public final FrameLayout daysPeriodInputFrame;

  /**
   * The bound cell; null until setViewModel is called, and it may be set back to null.
   */
  @Bindable
  protected DatePeriodCell mViewModel;

  public CadresDocumentsCellDatePeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout daysPeriodContainer, TextInputView daysPeriodInput,
      FrameLayout daysPeriodInputFrame) {
    // The local field count tells the base class how many observable slots to keep for change
    // listening.
    super(_bindingComponent, _root, _localFieldCount);
    this.daysPeriodContainer = daysPeriodContainer;
    this.daysPeriodInput = daysPeriodInput;
    this.daysPeriodInputFrame = daysPeriodInputFrame;
  }

  public abstract void setViewModel(@Nullable DatePeriodCell viewModel);

  @Nullable
  public DatePeriodCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CadresDocumentsCellDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so inflation always ends in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CadresDocumentsCellDatePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CadresDocumentsCellDatePeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsCellDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CadresDocumentsCellDatePeriodBinding>inflateInternal(inflater, R.layout.cadres_documents_cell_date_period, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsCellDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CadresDocumentsCellDatePeriodBinding>inflateInternal(inflater, R.layout.cadres_documents_cell_date_period, null, false, component);
  }

  @Deprecated
  public static CadresDocumentsCellDatePeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind choose the binding class for the view, and the result is cast to
    // this type.
    return (CadresDocumentsCellDatePeriodBinding)bind(component, view, R.layout.cadres_documents_cell_date_period);
  }
}
