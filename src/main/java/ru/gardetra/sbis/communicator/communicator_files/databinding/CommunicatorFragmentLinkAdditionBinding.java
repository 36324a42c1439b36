/*
 * Binds the link-addition layout, whose root is a RelativeLayout, and its one multiline input
 * view. Both inflate overloads end in bind. bind looks up the input by id and throws if it is
 * absent, so every returned binding holds a non-null input.
 */
package ru.gardetra.sbis.communicator.communicator_files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator.communicator_files.R;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;

public final class CommunicatorFragmentLinkAdditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultilineInputView communicatorAdditionLinkInput;

  private CommunicatorFragmentLinkAdditionBinding(@NonNull RelativeLayout rootView,
      @NonNull MultilineInputView communicatorAdditionLinkInput) {
    this.rootView = rootView;
    this.communicatorAdditionLinkInput = communicatorAdditionLinkInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicatorFragmentLinkAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicatorFragmentLinkAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so bind
    // receives the layout's own root rather than the parent. Passing true therefore requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.communicator_fragment_link_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicatorFragmentLinkAdditionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path. At that point
    // id still holds the id that was not found, and that id becomes the resource name in the
    // message.
    missingId: {
      id = R.id.communicator_addition_link_input;
      MultilineInputView communicatorAdditionLinkInput = ViewBindings.findChildViewById(rootView, id);
      if (communicatorAdditionLinkInput == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new CommunicatorFragmentLinkAdditionBinding((RelativeLayout) rootView,
          communicatorAdditionLinkInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
