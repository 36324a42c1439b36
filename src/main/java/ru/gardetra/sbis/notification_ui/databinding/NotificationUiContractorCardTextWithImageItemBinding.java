/*
 * Binds the notification_ui_contractor_card_text_with_image_item layout to a
 * MainChangesTextWithImageItem. The class keeps the layout's SimpleDraweeView and SbisTextView
 * along with the current item. A subclass provides setMainChangesTextWithImageVM to push the item
 * into the views. Callers get an instance by inflating the layout through one of the inflate
 * overloads, or by bind on a view already inflated from it. Overloads lacking a component use
 * DataBindingUtil's default component.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.MainChangesTextWithImageItem;

public abstract class NotificationUiContractorCardTextWithImageItemBinding extends ViewDataBinding {
  /**
   * Image view from the layout, set once by the constructor.
   */
  @NonNull
  public final SimpleDraweeView notificationImage;

  /**
   * Text view from the layout, set once by the constructor.
   */
  @NonNull
  public final SbisTextView notificationText;

  @Bindable
  protected MainChangesTextWithImageItem mMainChangesTextWithImageVM;

  /**
   * Views arrive in a fixed order, image then text, and the caller must pass them in that order.
   */
  public NotificationUiContractorCardTextWithImageItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SimpleDraweeView notificationImage,
      SbisTextView notificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationImage = notificationImage;
    this.notificationText = notificationText;
  }

  /**
   * The implementing subclass stores the item and is responsible for updating both views; null is
   * accepted.
   */
  public abstract void setMainChangesTextWithImageVM(
      @Nullable MainChangesTextWithImageItem MainChangesTextWithImageVM);

  @Nullable
  public MainChangesTextWithImageItem getMainChangesTextWithImageVM() {
    return mMainChangesTextWithImageVM;
  }

  @NonNull
  public static NotificationUiContractorCardTextWithImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root, which may be null, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiContractorCardTextWithImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiContractorCardTextWithImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by this layout's id and casts the result to this binding type.
    return (NotificationUiContractorCardTextWithImageItemBinding)ViewDataBinding.<NotificationUiContractorCardTextWithImageItemBinding>inflateInternal(inflater, R.layout.notification_ui_contractor_card_text_with_image_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationUiContractorCardTextWithImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return (NotificationUiContractorCardTextWithImageItemBinding)ViewDataBinding.<NotificationUiContractorCardTextWithImageItemBinding>inflateInternal(inflater, R.layout.notification_ui_contractor_card_text_with_image_item, null, false, component);
  }

  public static NotificationUiContractorCardTextWithImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiContractorCardTextWithImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view from this layout; the layout id tells the mapper
    // which binding to create.
    return (NotificationUiContractorCardTextWithImageItemBinding)bind(component, view, R.layout.notification_ui_contractor_card_text_with_image_item);
  }
}
