/*
 * Binds the stub container layout. inflate loads the layout and then delegates to bind, which
 * looks up the two required children by id and fails with a NullPointerException naming the first
 * id it cannot find.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.person_card.R;

/**
 * View binding for the person card stub container layout.
 */
public final class PersonCardStubContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StubView personCardStubView;

  @NonNull
  public final SbisTextView personCardWithoutInfoBackIcon;

  private PersonCardStubContainerBinding(@NonNull FrameLayout rootView,
      @NonNull StubView personCardStubView, @NonNull SbisTextView personCardWithoutInfoBackIcon) {
    this.rootView = rootView;
    this.personCardStubView = personCardStubView;
    this.personCardWithoutInfoBackIcon = personCardWithoutInfoBackIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonCardStubContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonCardStubContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so root stays the inflated
    // view rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.person_card_stub_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCardStubContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving the labeled block early reports
    // exactly the view that was missing. Success returns from inside the block.
    missingId: {
      id = R.id.person_card_stub_view;
      StubView personCardStubView = ViewBindings.findChildViewById(rootView, id);
      if (personCardStubView == null) {
        break missingId;
      }

      id = R.id.person_card_without_info_back_icon;
      SbisTextView personCardWithoutInfoBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (personCardWithoutInfoBackIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new PersonCardStubContainerBinding((FrameLayout) rootView, personCardStubView,
          personCardWithoutInfoBackIcon);
    }
    // getResourceName gives the full "package:type/name" form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
