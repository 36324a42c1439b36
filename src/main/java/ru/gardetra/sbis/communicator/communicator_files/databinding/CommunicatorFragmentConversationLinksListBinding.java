/*
 * Wraps the conversation links list layout, exposing its FrameLayout root and the
 * ListComponentView inside it. inflate always inflates the layout detached from the parent. It
 * attaches the result itself if asked, then hands it to bind. bind looks the list up by id and
 * throws if it is absent, so a binding never holds a missing list.
 */
package ru.gardetra.sbis.communicator.communicator_files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator.communicator_files.R;
import ru.gardetra.sbis.crud3.ListComponentView;

/**
 * Binding for communicator_fragment_conversation_links_list: a FrameLayout root holding the list.
 */
public final class CommunicatorFragmentConversationLinksListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListComponentView communicatorConversationLinksList;

  private CommunicatorFragmentConversationLinksListBinding(@NonNull FrameLayout rootView,
      @NonNull ListComponentView communicatorConversationLinksList) {
    this.rootView = rootView;
    this.communicatorConversationLinksList = communicatorConversationLinksList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicatorFragmentConversationLinksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.communicator_fragment_conversation_links_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicatorFragmentConversationLinksListBinding bind(@NonNull View rootView) {
    int id = R.id.communicator_conversation_links_list;
    // The search covers the root's descendants; a null result means the inflated layout has no
    // view with this id.
    ListComponentView communicatorConversationLinksList = ViewBindings.findChildViewById(rootView, id);
    if (communicatorConversationLinksList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The resource name of the missing id goes into the message, so the failing layout can be
      // identified.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the passed root to be a FrameLayout; any other root view type throws
    // ClassCastException.
    return new CommunicatorFragmentConversationLinksListBinding((FrameLayout) rootView, communicatorConversationLinksList);
  }
}
