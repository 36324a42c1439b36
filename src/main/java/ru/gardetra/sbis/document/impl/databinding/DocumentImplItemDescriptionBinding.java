/*
 * Declares the binding for the description row. The row carries two content views, a
 * RichViewLayout and a WidgetPlayer, together with a Description view model. The static inflate
 * and bind helpers all resolve to R.layout.document_impl_item_description. The concrete subclass
 * decides how the view model reaches the views.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.richtext.view.RichViewLayout;
import ru.gardetra.sbis.widget_player.WidgetPlayer;

public abstract class DocumentImplItemDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final RichViewLayout documentImplDescription;

  /**
   * Exposed next to the description view; the subclass feeds it the same description content.
   */
  @NonNull
  public final WidgetPlayer sabydocWidgetPlayer;

  @Bindable
  protected ru.gardetra.sbis.document.impl.card.items.DocumentItem.Description mViewModel;

  /**
   * Both views arrive already mapped from the inflated layout, in the order the subclass passes
   * them; _localFieldCount is the number of tracked observable fields.
   */
  public DocumentImplItemDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichViewLayout documentImplDescription,
      WidgetPlayer sabydocWidgetPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplDescription = documentImplDescription;
    this.sabydocWidgetPlayer = sabydocWidgetPlayer;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static DocumentImplItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemDescriptionBinding>inflateInternal(inflater, R.layout.document_impl_item_description, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentImplItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is not added to any ViewGroup.
   */
  @Deprecated
  @NonNull
  public static DocumentImplItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemDescriptionBinding>inflateInternal(inflater, R.layout.document_impl_item_description, null, false, component);
  }

  @Nullable
  public static DocumentImplItemDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for this layout id, so null can come back as annotated.
   */
  @Deprecated
  @Nullable
  public static DocumentImplItemDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DocumentImplItemDescriptionBinding)bind(component, view, R.layout.document_impl_item_description);
  }

  /**
   * Returns the bound view model, or null if it has not been set.
   */
  @Nullable
  public ru.gardetra.sbis.document.impl.card.items.DocumentItem.Description getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable ru.gardetra.sbis.document.impl.card.items.DocumentItem.Description ViewModel);
}
