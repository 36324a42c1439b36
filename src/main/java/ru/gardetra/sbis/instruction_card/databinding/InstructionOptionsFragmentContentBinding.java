/*
 * Holds typed references to the views of the instruction_options_fragment_content layout, whose
 * root is a FrameLayout. inflate creates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up the required children by id and throws with the missing id's
 * resource name if any of them is absent. The root is exposed twice, as getRoot() and as
 * attachmentsContent.
 */
package ru.gardetra.sbis.instruction_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.stubview.support.StubSupportListView;
import ru.gardetra.sbis.instruction_card.R;

public final class InstructionOptionsFragmentContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the root cast to FrameLayout for both.
   */
  @NonNull
  public final FrameLayout attachmentsContent;

  @NonNull
  public final FrameLayout attachmentsFragmentContainer;

  @NonNull
  public final StubSupportListView instructionOptionsListview;

  private InstructionOptionsFragmentContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout attachmentsContent, @NonNull FrameLayout attachmentsFragmentContainer,
      @NonNull StubSupportListView instructionOptionsListview) {
    this.rootView = rootView;
    this.attachmentsContent = attachmentsContent;
    this.attachmentsFragmentContainer = attachmentsFragmentContainer;
    this.instructionOptionsListview = instructionOptionsListview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionOptionsFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionOptionsFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
    // params, while bind still receives the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.instruction_options_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionOptionsFragmentContentBinding bind(@NonNull View rootView) {
    // The root view itself serves as attachmentsContent
    FrameLayout attachmentsContent = (FrameLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the first missing
    // view. For example, if the container is found but the list view is not, id is
    // instruction_options_listview.
    missingId: {
      id = R.id.attachments_fragment_container;
      FrameLayout attachmentsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.instruction_options_listview;
      StubSupportListView instructionOptionsListview = ViewBindings.findChildViewById(rootView, id);
      if (instructionOptionsListview == null) {
        break missingId;
      }

      return new InstructionOptionsFragmentContentBinding(attachmentsContent, attachmentsContent,
          attachmentsFragmentContainer, instructionOptionsListview);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
