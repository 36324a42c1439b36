/*
 * Wraps a layout whose root is a FragmentContainerView and exposes that view both as the root and
 * as the child container field. inflate can leave the view detached or add it to a parent, and
 * bind casts the given view without any child lookup.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.notification_ui.R;

/**
 * A view binding for the notification_ui_fragment_notification_card_container.xml
 */
public final class NotificationUiFragmentNotificationCardContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView notificationCardContainerChild;

  /**
   * Both arguments are the same object when the binding is built through bind.
   */
  private NotificationUiFragmentNotificationCardContainerBinding(
      @NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView notificationCardContainerChild) {
    this.rootView = rootView;
    this.notificationCardContainerChild = notificationCardContainerChild;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiFragmentNotificationCardContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is unattached, and its layout parameters come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiFragmentNotificationCardContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_ui_fragment_notification_card_container, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiFragmentNotificationCardContainerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only input rejected
    // by name; a root of another type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The child container is the root view itself, not a descendant.
    FragmentContainerView notificationCardContainerChild = (FragmentContainerView) rootView;

    return new NotificationUiFragmentNotificationCardContainerBinding((FragmentContainerView) rootView,
        notificationCardContainerChild);
  }
}
