package ru.gardetra.sbis.communicator.communicator_files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator.communicator_files.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;

/**
 * Binding for communicator_files_conversation_information_buttons_layout: the call, video call,
 * search and menu buttons of the conversation information screen.
 */
public final class CommunicatorFilesConversationInformationButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisRoundButton communicatorConversationInformationCallBtn;

  @NonNull
  public final SbisRoundButton communicatorConversationInformationMoreBtn;

  @NonNull
  public final SbisRoundButton communicatorConversationInformationSearchBtn;

  @NonNull
  public final SbisRoundButton communicatorConversationInformationVideocallBtn;

  private CommunicatorFilesConversationInformationButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SbisRoundButton communicatorConversationInformationCallBtn,
      @NonNull SbisRoundButton communicatorConversationInformationMoreBtn,
      @NonNull SbisRoundButton communicatorConversationInformationSearchBtn,
      @NonNull SbisRoundButton communicatorConversationInformationVideocallBtn) {
    this.rootView = rootView;
    this.communicatorConversationInformationCallBtn = communicatorConversationInformationCallBtn;
    this.communicatorConversationInformationMoreBtn = communicatorConversationInformationMoreBtn;
    this.communicatorConversationInformationSearchBtn = communicatorConversationInformationSearchBtn;
    this.communicatorConversationInformationVideocallBtn = communicatorConversationInformationVideocallBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicatorFilesConversationInformationButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.communicator_files_conversation_information_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicatorFilesConversationInformationButtonsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.communicator_conversation_information_call_btn;
      SbisRoundButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.communicator_conversation_information_more_btn;
      SbisRoundButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.communicator_conversation_information_search_btn;
      SbisRoundButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.communicator_conversation_information_videocall_btn;
      SbisRoundButton videocallBtn = ViewBindings.findChildViewById(rootView, id);
      if (videocallBtn == null) {
        break missingId;
      }

      return new CommunicatorFilesConversationInformationButtonsLayoutBinding((LinearLayout) rootView,
          callBtn, moreBtn, searchBtn, videocallBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
