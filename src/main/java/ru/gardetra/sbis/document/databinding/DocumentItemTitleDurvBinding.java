/*
 * Abstract binding for the document_item_title_durv layout. It holds that layout's six views as
 * final fields, plus three bindable variables: a time-zone string, a nullable time-zone visibility
 * flag and a RegulationWithStatuses. Static inflate and bind methods create it from the layout
 * resource or from an existing view. The subclass supplies the setters, which store a variable and
 * schedule a rebind.
 */
package ru.gardetra.sbis.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsImageView;

import ru.gardetra.sbis.document.R;
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses;

public abstract class DocumentItemTitleDurvBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentCreationDate;
  @NonNull
  public final TextView documentDeletionMark;
  @NonNull
  public final TextView documentImportantIcon;
  @NonNull
  public final TextView documentItemTimeZone;
  @NonNull
  public final IconicsImageView documentStateIcon;
  @NonNull
  public final TextView documentTitle;
  /**
   * These are read back through the getters below. Only the subclass setters mark the binding
   * dirty, so assigning these public fields directly does not refresh any view.
   */
  @Bindable
  public String mTimeZone;
  @Bindable
  public Boolean mTimeZoneVisibility;
  @Bindable
  public RegulationWithStatuses mData;

  /**
   * _localFieldCount tells the base class how many observable fields this binding can listen to.
   * The subclass passes 1, for the observable important flag.
   */
  public DocumentItemTitleDurvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentCreationDate, TextView documentDeletionMark, TextView documentImportantIcon,
      TextView documentItemTimeZone, IconicsImageView documentStateIcon, TextView documentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCreationDate = documentCreationDate;
    this.documentDeletionMark = documentDeletionMark;
    this.documentImportantIcon = documentImportantIcon;
    this.documentItemTimeZone = documentItemTimeZone;
    this.documentStateIcon = documentStateIcon;
    this.documentTitle = documentTitle;
  }

  public abstract void setTimeZone(@Nullable String timeZone);

  public abstract void setTimeZoneVisibility(@Nullable Boolean timeZoneVisibility);

  public abstract void setData(@Nullable RegulationWithStatuses data);

  @Nullable
  public String getTimeZone() {
    return mTimeZone;
  }

  @Nullable
  public Boolean getTimeZoneVisibility() {
    return mTimeZoneVisibility;
  }

  @Nullable
  public RegulationWithStatuses getData() {
    return mData;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static DocumentItemTitleDurvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentItemTitleDurvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DocumentItemTitleDurvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.document_item_title_durv, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static DocumentItemTitleDurvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentItemTitleDurvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DocumentItemTitleDurvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.document_item_title_durv, null, false, component);
  }

  /**
   * Binds a view that was already inflated instead of inflating a new one. The cast assumes the
   * view came from document_item_title_durv.
   */
  public static DocumentItemTitleDurvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentItemTitleDurvBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DocumentItemTitleDurvBinding)bind(component, view, R.layout.document_item_title_durv);
  }
}
