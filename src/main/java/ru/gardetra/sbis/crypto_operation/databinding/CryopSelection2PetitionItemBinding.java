/*
 * Gives typed access to the title and reason text views of a petition row, and holds the
 * PetitionItemData bound to it. Callers set the data through setViewModel, which the Impl subclass
 * implements to mark the binding dirty and request a rebind. getViewModel returns whatever was
 * last set, or null before any set. Inflating and binding go through ViewDataBinding with the
 * cryop_selection2_petition_item layout id; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.R;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.item.PetitionItemData;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Base type for R.layout.cryop_selection2_petition_item: the petition row with its title and the
 * reason why it can't be chosen. The layout declares one variable, viewModel.
 */
public abstract class CryopSelection2PetitionItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView cryopSelection2PetitionItemReason;

  @NonNull
  public final SbisTextView cryopSelection2PetitionItemTitle;

  @Bindable
  protected PetitionItemData mViewModel;

  /**
   * The reason view comes before the title here, and the Impl subclass passes its slots in that
   * order.
   */
  public CryopSelection2PetitionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView cryopSelection2PetitionItemReason,
      SbisTextView cryopSelection2PetitionItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopSelection2PetitionItemReason = cryopSelection2PetitionItemReason;
    this.cryopSelection2PetitionItemTitle = cryopSelection2PetitionItemTitle;
  }

  /**
   * Null is accepted: on the next pass the title text is set to null and the reason is left as it
   * was.
   */
  public abstract void setViewModel(@Nullable PetitionItemData viewModel);

  @Nullable
  public PetitionItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CryopSelection2PetitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2PetitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type requires the layout id to map to this binding class.
    return ViewDataBinding.<CryopSelection2PetitionItemBinding>inflateInternal(inflater, R.layout.cryop_selection2_petition_item, root, attachToRoot, component);
  }

  @NonNull
  public static CryopSelection2PetitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2PetitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CryopSelection2PetitionItemBinding>inflateInternal(inflater, R.layout.cryop_selection2_petition_item, null, false, component);
  }

  /**
   * view must be the root of a petition-item tree, because the result is cast to this type.
   */
  public static CryopSelection2PetitionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopSelection2PetitionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CryopSelection2PetitionItemBinding)bind(component, view, R.layout.cryop_selection2_petition_item);
  }
}
