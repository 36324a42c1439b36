package ru.gardetra.sbis.document.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.document.card.R;
import ru.gardetra.sbis.document.card.executors.items.ExecutorItem;

/**
 * Binding for document_card_executors_list_item. It exposes four views and one variable, viewModel
 * of type ExecutorItem.
 */
@SuppressWarnings("unchecked")
public abstract class DocumentCardExecutorsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout documentCardExecutorsListItemContainer;

  @NonNull
  public final PersonCollageView documentCardExecutorsListItemPersonPhoto;

  @NonNull
  public final SbisTextView documentCardExecutorsListItemSubtitle;

  @NonNull
  public final SbisTextView documentCardExecutorsListItemTitle;

  /**
   * Written by setViewModel. It stays null until a view model is set.
   */
  @Bindable
  protected ExecutorItem mViewModel;

  /**
   * Parameter order is container, photo, subtitle, title. The implementation must pass the views
   * in this order whatever their layout indices are.
   */
  public DocumentCardExecutorsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout documentCardExecutorsListItemContainer,
      PersonCollageView documentCardExecutorsListItemPersonPhoto,
      SbisTextView documentCardExecutorsListItemSubtitle,
      SbisTextView documentCardExecutorsListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCardExecutorsListItemContainer = documentCardExecutorsListItemContainer;
    this.documentCardExecutorsListItemPersonPhoto = documentCardExecutorsListItemPersonPhoto;
    this.documentCardExecutorsListItemSubtitle = documentCardExecutorsListItemSubtitle;
    this.documentCardExecutorsListItemTitle = documentCardExecutorsListItemTitle;
  }

  /**
   * @param view The root view of the inflated layout.
   * @return A ViewDataBinding.
   */
  @NonNull
  public static DocumentCardExecutorsListItemBinding bind(@NonNull View view) {
    // Uses the component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent that this binding should be inflated in, if any.
   * @param attachToRoot Whether to attach to the parent.
   *
   * @return The Binding object for the given View.
   */
  @NonNull
  public static DocumentCardExecutorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ExecutorItem getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations mark the binding dirty and request a rebind. The views change on the next
   * executeBindings, not during this call.
   */
  public abstract void setViewModel(@Nullable ExecutorItem viewModel);

  /** This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param view The view.
   * @param bindingComponent The {@link Object} bindingComponent.
   * @return The Binding object for the given View.
   */
  @Deprecated
  public static DocumentCardExecutorsListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds against this layout id, so a view tagged for another layout throws
    // IllegalArgumentException in DataBinderMapperImpl.
    return (DocumentCardExecutorsListItemBinding)bind(bindingComponent, view, R.layout.document_card_executors_list_item);
  }

  /** This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater to render the view.
   * @param root The root view group.
   * @param attachToRoot Whether to attach to the parent.
   * @param bindingComponent The {@link Object} bindingComponent.
   * @return The Binding object for the given View.
   */
  @Deprecated
  @NonNull
  public static DocumentCardExecutorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DocumentCardExecutorsListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.document_card_executors_list_item, root, attachToRoot, bindingComponent);
  }

  /**
   * @param inflater The LayoutInflater to render the view.
   * @return The Binding object for the given View.
   */
  @NonNull
  public static DocumentCardExecutorsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DocumentCardExecutorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view.
    return (DocumentCardExecutorsListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.document_card_executors_list_item, null, false, bindingComponent);
  }
}
