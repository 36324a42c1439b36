/*
 * View binding for the instruction card host layout, whose FrameLayout root holds a single
 * FragmentContainerView. inflate creates the hierarchy and passes its root to bind. bind looks up
 * the container by id and either wraps both views or throws an exception that names the missing
 * id.
 */
package ru.gardetra.sbis.instruction_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.instruction_card.R;

public final class InstructionCardHostFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView instructionCardHostFragmentContainer;

  private InstructionCardHostFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView instructionCardHostFragmentContainer) {
    this.rootView = rootView;
    this.instructionCardHostFragmentContainer = instructionCardHostFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionCardHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionCardHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always runs on the root before any attachment is done
    // separately.
    View root = inflater.inflate(R.layout.instruction_card_host_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionCardHostFragmentBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, a found view returns from inside it, while a missing one breaks out
    // to the error path with id still holding the id that was searched.
    missingId: {
      id = R.id.instruction_card_host_fragment_container;
      FragmentContainerView instructionCardHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionCardHostFragmentContainer == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws a ClassCastException.
      return new InstructionCardHostFragmentBinding((FrameLayout) rootView,
          instructionCardHostFragmentContainer);
    }
    // Converts the numeric id to its resource name so the exception message names the layout id
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
