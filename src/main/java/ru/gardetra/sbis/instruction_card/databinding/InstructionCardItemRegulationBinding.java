/*
 * Typed binding for a regulation list item layout. It holds four views, the creation date and
 * title texts plus an important icon and a state icon, and one bindable RegulationItem variable.
 * The view fields are fixed at construction, while the item arrives through the abstract
 * setViewModel, which the subclass implements by marking bindings dirty. Every static inflate and
 * bind overload resolves to instruction_card_item_regulation, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package ru.gardetra.sbis.instruction_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.instruction_card.R;
import ru.gardetra.sbis.instruction_card_edo.ui.RegulationItem;

public abstract class InstructionCardItemRegulationBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplCreationDate;

  @NonNull
  public final SbisTextView documentImplImportantIcon;

  @NonNull
  public final SbisTextView documentImplStateIcon;

  @NonNull
  public final TextView documentImplTitle;

  /**
   * Holds the last value passed to setViewModel and may be null. The getter returns it as is.
   */
  @Bindable
  protected RegulationItem mViewModel;

  public InstructionCardItemRegulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentImplCreationDate,
      SbisTextView documentImplImportantIcon, SbisTextView documentImplStateIcon,
      TextView documentImplTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplCreationDate = documentImplCreationDate;
    this.documentImplImportantIcon = documentImplImportantIcon;
    this.documentImplStateIcon = documentImplStateIcon;
    this.documentImplTitle = documentImplTitle;
  }

  /**
   * Implementations store the item and request a rebind, so the views change on the next binding
   * pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable RegulationItem viewModel);

  @Nullable
  public RegulationItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InstructionCardItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list item creation, pass the parent with attachToRoot false: layout params then come
    // from the parent without the view being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstructionCardItemRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstructionCardItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstructionCardItemRegulationBinding>inflateInternal(inflater, R.layout.instruction_card_item_regulation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InstructionCardItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<InstructionCardItemRegulationBinding>inflateInternal(inflater, R.layout.instruction_card_item_regulation, null, false, component);
  }

  public static InstructionCardItemRegulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstructionCardItemRegulationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this item layout.
    return (InstructionCardItemRegulationBinding)bind(component, view, R.layout.instruction_card_item_regulation);
  }
}
