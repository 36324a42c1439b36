/*
 * Gives typed access to the dialog participants layout. Both inflate overloads expand the layout
 * and pass its root to bind. bind looks up the single required FrameLayout container by ID and
 * wraps it together with the root. If that container is absent, bind throws NullPointerException
 * naming the missing resource, so the layout and this class must keep the same ID.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator.themes_registry.R;

public final class ThemesRegistryActivityDialogParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout themesRegistryConversationMembersFragmentContainer;

  private ThemesRegistryActivityDialogParticipantsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout themesRegistryConversationMembersFragmentContainer) {
    this.rootView = rootView;
    this.themesRegistryConversationMembersFragmentContainer = themesRegistryConversationMembersFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesRegistryActivityDialogParticipantsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesRegistryActivityDialogParticipantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the new layout root rather than the
    // parent. Attaching is done by addView instead, which means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.themes_registry_activity_dialog_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesRegistryActivityDialogParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, while id still holds
    // the resource that was searched for.
    missingId: {
      id = R.id.themes_registry_conversation_members_fragment_container;
      FrameLayout themesRegistryConversationMembersFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryConversationMembersFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a view whose root has that type;
      // any other root throws ClassCastException.
      return new ThemesRegistryActivityDialogParticipantsBinding((LinearLayout) rootView,
          themesRegistryConversationMembersFragmentContainer);
    }
    // Resolves the numeric ID to its resource name so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
