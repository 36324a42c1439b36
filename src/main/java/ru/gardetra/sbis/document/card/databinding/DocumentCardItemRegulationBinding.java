/*
 * Holds the binding for the card layout whose single bound view is a custom text view subclass
 * showing a Regulation view model. Short inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads call inflateInternal or the
 * base bind with the document_card_item_regulation layout id. The subclass implements
 * setViewModel, and the getter returns the stored model.
 */
package ru.gardetra.sbis.document.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.document.card.R;
import ru.gardetra.sbis.document.card.details.Regulation;

public abstract class DocumentCardItemRegulationBinding extends ViewDataBinding {
  /**
   * Filled by the subclass's setViewModel and read when the title is written into the view; it is
   * null before a model is set.
   */
  @Bindable
  protected Regulation mViewModel;

  @NonNull
  public final SbisTextView documentCardRegulation;

  /**
   * The view is typed as the custom text view class, so the subclass constructor casts the mapped
   * view to that type.
   */
  public DocumentCardItemRegulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView documentCardRegulation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCardRegulation = documentCardRegulation;
  }

  /**
   * The subclass decides how the model's title reaches the view.
   */
  public abstract void setViewModel(@Nullable Regulation viewModel);

  @Nullable
  public Regulation getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentCardItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in for the missing argument, while parent and attach behavior
    // follow the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentCardItemRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DocumentCardItemRegulationBinding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentCardItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentCardItemRegulationBinding>inflateInternal(inflater, R.layout.document_card_item_regulation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentCardItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentCardItemRegulationBinding>inflateInternal(inflater, R.layout.document_card_item_regulation, null, false, component);
  }

  @Deprecated
  public static DocumentCardItemRegulationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for a view inflated from the regulation layout id.
    return (DocumentCardItemRegulationBinding)bind(component, view, R.layout.document_card_item_regulation);
  }
}
