/*
 * Binds the recommended-update content layout to typed fields. The inflate methods create the view
 * tree from the layout resource and pass it to bind. The bind method looks up the accept button,
 * the postpone button and the stub view by id, and throws if any of them is absent. The root is
 * cast to ConstraintLayout, so the layout's root must be of that type.
 */
package ru.gardetra.sbis.version_checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.version_checker.R;

public final class VersioningFragmentRecommendedUpdateContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisButton versioningVersionBtnAccept;

  @NonNull
  public final SbisButton versioningVersionBtnPostpone;

  @NonNull
  public final StubView versioningVersionStubView;

  private VersioningFragmentRecommendedUpdateContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisButton versioningVersionBtnAccept,
      @NonNull SbisButton versioningVersionBtnPostpone, @NonNull StubView versioningVersionStubView) {
    this.rootView = rootView;
    this.versioningVersionBtnAccept = versioningVersionBtnAccept;
    this.versioningVersionBtnPostpone = versioningVersionBtnPostpone;
    this.versioningVersionStubView = versioningVersionStubView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersioningFragmentRecommendedUpdateContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersioningFragmentRecommendedUpdateContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and is only attached by addView below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.versioning_fragment_recommended_update_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersioningFragmentRecommendedUpdateContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found. For example, if the accept button exists but the
    // postpone button does not, id holds the postpone button's id.
    missingId: {
      id = R.id.versioning_version_btn_accept;
      SbisButton versioningVersionBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (versioningVersionBtnAccept == null) {
        break missingId;
      }

      id = R.id.versioning_version_btn_postpone;
      SbisButton versioningVersionBtnPostpone = ViewBindings.findChildViewById(rootView, id);
      if (versioningVersionBtnPostpone == null) {
        break missingId;
      }

      id = R.id.versioning_version_stub_view;
      StubView versioningVersionStubView = ViewBindings.findChildViewById(rootView, id);
      if (versioningVersionStubView == null) {
        break missingId;
      }

      // This line is reached only when all three views were found. A root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new VersioningFragmentRecommendedUpdateContentBinding((ConstraintLayout) rootView,
          versioningVersionBtnAccept, versioningVersionBtnPostpone, versioningVersionStubView);
    }
    // Turns the numeric id into its resource name so that the exception message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
