/*
 * Holds the binding for the card layout that shows a creation date in a single text view backed by
 * a CreationDate view model. The short inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass the
 * document_card_item_creation_date layout id to inflateInternal or to the base bind. The subclass
 * supplies setViewModel, and getViewModel returns the stored field unchanged.
 */
package ru.gardetra.sbis.document.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.card.R;
import ru.gardetra.sbis.document.card.details.CreationDate;

public abstract class DocumentCardItemCreationDateBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read when the date is copied into the view; it is
   * null until a model is set.
   */
  @Bindable
  protected CreationDate mViewModel;

  @NonNull
  public final TextView documentCardCreationDate;

  /**
   * The subclass passes 0 as _localFieldCount because it observes no fields of the view model.
   */
  public DocumentCardItemCreationDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentCardCreationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCardCreationDate = documentCardCreationDate;
  }

  public abstract void setViewModel(@Nullable CreationDate viewModel);

  @Nullable
  public CreationDate getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentCardItemCreationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the result is the same as calling
    // the four-argument overload with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentCardItemCreationDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DocumentCardItemCreationDateBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentCardItemCreationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentCardItemCreationDateBinding>inflateInternal(inflater, R.layout.document_card_item_creation_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentCardItemCreationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentCardItemCreationDateBinding>inflateInternal(inflater, R.layout.document_card_item_creation_date, null, false, component);
  }

  @Deprecated
  public static DocumentCardItemCreationDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from this layout id; a view from another layout yields a
    // binding of another type.
    return (DocumentCardItemCreationDateBinding)bind(component, view, R.layout.document_card_item_creation_date);
  }
}
