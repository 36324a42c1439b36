/*
 * Turns the person card fragment layout into one object holding its views, in the tablet and
 * phone-landscape variant. bind checks four children as required: two included layouts, which get
 * their own nested bindings, the data content list and the image view. A missing required child
 * aborts with a NullPointerException naming its id. The six nullable children are looked up
 * without checks, so each field is null whenever the inflated variant of the layout lacks that
 * view, and callers must test them before use. Both inflate overloads inflate without attaching
 * and then delegate to bind.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout;
import ru.gardetra.sbis.person_card.R;

/**
 * View binding for the person_card_fragment layout (tablets and phone landscape). Views that only
 * some variants of the layout hold are nullable.
 */
public final class PersonCardFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding for an included layout rather than a plain view, so callers reach the
   * included children through this object.
   */
  @NonNull
  public final PersonCardActivityStatusBinding activityStatusContainer;

  /**
   * This and the other nullable fields are filled by unchecked lookups; a layout variant without
   * the view leaves the field null rather than failing bind.
   */
  @Nullable
  public final SbisAppBarLayout personCardAppBar;

  @Nullable
  public final TextView personCardCredentials;

  @NonNull
  public final LinearLayout personCardDataContent;

  @NonNull
  public final SimpleDraweeView personCardImageView;

  @NonNull
  public final PersonCardStubContainerBinding personCardProgressAndStubContainer;

  @Nullable
  public final SbisTitleView personCardTitleView;

  @Nullable
  public final Toolbar personCardToolbar;

  @Nullable
  public final Toolbar personCardToolbarLandscape;

  @Nullable
  public final NestedScrollView personCardViewBlocksContainer;

  private PersonCardFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull PersonCardActivityStatusBinding activityStatusContainer,
      @Nullable SbisAppBarLayout personCardAppBar, @Nullable TextView personCardCredentials,
      @NonNull LinearLayout personCardDataContent, @NonNull SimpleDraweeView personCardImageView,
      @NonNull PersonCardStubContainerBinding personCardProgressAndStubContainer,
      @Nullable SbisTitleView personCardTitleView, @Nullable Toolbar personCardToolbar,
      @Nullable Toolbar personCardToolbarLandscape,
      @Nullable NestedScrollView personCardViewBlocksContainer) {
    this.rootView = rootView;
    this.activityStatusContainer = activityStatusContainer;
    this.personCardAppBar = personCardAppBar;
    this.personCardCredentials = personCardCredentials;
    this.personCardDataContent = personCardDataContent;
    this.personCardImageView = personCardImageView;
    this.personCardProgressAndStubContainer = personCardProgressAndStubContainer;
    this.personCardTitleView = personCardTitleView;
    this.personCardToolbar = personCardToolbar;
    this.personCardToolbarLandscape = personCardToolbarLandscape;
    this.personCardViewBlocksContainer = personCardViewBlocksContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below only on request, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.person_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first, so the shared throw after this block can report exactly
    // which view was missing.
    missingId: {
      id = R.id.activity_status_container;
      View activityStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityStatusContainer == null) {
        break missingId;
      }
      // The nested binding is built from the found container as soon as it passes the null check,
      // before the remaining required lookups run.
      PersonCardActivityStatusBinding binding_activityStatusContainer =
          PersonCardActivityStatusBinding.bind(activityStatusContainer);

      id = R.id.person_card_data_content;
      LinearLayout personCardDataContent = ViewBindings.findChildViewById(rootView, id);
      if (personCardDataContent == null) {
        break missingId;
      }

      id = R.id.person_card_imageView;
      SimpleDraweeView personCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (personCardImageView == null) {
        break missingId;
      }

      id = R.id.person_card_progress_and_stub_container;
      View personCardProgressAndStubContainer = ViewBindings.findChildViewById(rootView, id);
      if (personCardProgressAndStubContainer == null) {
        break missingId;
      }
      PersonCardStubContainerBinding binding_personCardProgressAndStubContainer =
          PersonCardStubContainerBinding.bind(personCardProgressAndStubContainer);

      // Optional views are fetched inline without null checks, so a missing one passes null into
      // the constructor instead of jumping to the throw; only the four required ones above can
      // abort bind.
      return new PersonCardFragmentBinding((FrameLayout) rootView, binding_activityStatusContainer,
          ViewBindings.findChildViewById(rootView, R.id.person_card_app_bar),
          ViewBindings.findChildViewById(rootView, R.id.person_card_credentials),
          personCardDataContent, personCardImageView, binding_personCardProgressAndStubContainer,
          ViewBindings.findChildViewById(rootView, R.id.person_card_title_view),
          ViewBindings.findChildViewById(rootView, R.id.person_card_toolbar),
          ViewBindings.findChildViewById(rootView, R.id.person_card_toolbar_landscape),
          ViewBindings.findChildViewById(rootView, R.id.person_card_view_blocks_container));
    }
    // Reached only through a break above; id still holds the first required id that returned null,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
