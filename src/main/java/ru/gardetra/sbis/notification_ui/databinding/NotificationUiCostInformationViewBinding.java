/*
 * Holds direct references to the five child views of the cost information layout: a frame
 * container, a MoneyView for the new value, a gradient text view for the old value, and two
 * SbisTextViews for the percentage and the trend. inflate places the layout's views straight into
 * the given parent and then binds that parent, so the parent itself becomes the root. bind looks
 * up each child by id in a fixed order and builds the holder only when all five are found;
 * otherwise it throws, naming the first missing id.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.common_views.notification.MoneyView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.view.costinformationview.SingleLineGradientTextView;

/**
 * A view binding for the notification_ui_cost_information_view.xml
 */
public final class NotificationUiCostInformationViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout notificationCostInformationMoneyViewContainer;

  @NonNull
  public final MoneyView notificationCostInformationNewValue;

  @NonNull
  public final SingleLineGradientTextView notificationCostInformationOldValue;

  @NonNull
  public final SbisTextView notificationCostInformationPercentValue;

  @NonNull
  public final SbisTextView notificationCostInformationTrend;

  private NotificationUiCostInformationViewBinding(@NonNull View rootView,
      @NonNull FrameLayout notificationCostInformationMoneyViewContainer,
      @NonNull MoneyView notificationCostInformationNewValue,
      @NonNull SingleLineGradientTextView notificationCostInformationOldValue,
      @NonNull SbisTextView notificationCostInformationPercentValue,
      @NonNull SbisTextView notificationCostInformationTrend) {
    this.rootView = rootView;
    this.notificationCostInformationMoneyViewContainer = notificationCostInformationMoneyViewContainer;
    this.notificationCostInformationNewValue = notificationCostInformationNewValue;
    this.notificationCostInformationOldValue = notificationCostInformationOldValue;
    this.notificationCostInformationPercentValue = notificationCostInformationPercentValue;
    this.notificationCostInformationTrend = notificationCostInformationTrend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiCostInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout has nowhere else to go and bind needs
    // the parent as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Uses the two-argument inflate, which attaches the new views to parent; the returned view is
    // ignored and the parent is bound instead.
    inflater.inflate(R.layout.notification_ui_cost_information_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationUiCostInformationViewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when the labeled block is left early it still holds the id
    // that was not found.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path below.
    missingId: {
      id = R.id.notification_cost_information_money_view_container;
      FrameLayout notificationCostInformationMoneyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationCostInformationMoneyViewContainer == null) {
        break missingId;
      }

      id = R.id.notification_cost_information_new_value;
      MoneyView notificationCostInformationNewValue = ViewBindings.findChildViewById(rootView, id);
      if (notificationCostInformationNewValue == null) {
        break missingId;
      }

      id = R.id.notification_cost_information_old_value;
      SingleLineGradientTextView notificationCostInformationOldValue = ViewBindings.findChildViewById(rootView, id);
      if (notificationCostInformationOldValue == null) {
        break missingId;
      }

      id = R.id.notification_cost_information_percent_value;
      SbisTextView notificationCostInformationPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (notificationCostInformationPercentValue == null) {
        break missingId;
      }

      id = R.id.notification_cost_information_trend;
      SbisTextView notificationCostInformationTrend = ViewBindings.findChildViewById(rootView, id);
      if (notificationCostInformationTrend == null) {
        break missingId;
      }

      return new NotificationUiCostInformationViewBinding(rootView,
          notificationCostInformationMoneyViewContainer, notificationCostInformationNewValue,
          notificationCostInformationOldValue, notificationCostInformationPercentValue,
          notificationCostInformationTrend);
    }
    // Example: if the old value view is absent, id holds notification_cost_information_old_value
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so callers that want to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
