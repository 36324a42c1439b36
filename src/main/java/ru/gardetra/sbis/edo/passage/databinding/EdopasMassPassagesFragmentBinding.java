/*
 * Binds the edopas_mass_passages_fragment layout, a FrameLayout root holding four FrameLayout
 * containers, and exposes each container as a final field. inflate always inflates without
 * attaching, adds the root to the parent only on request, and then passes it to bind. bind looks
 * up the four containers by id in a fixed order. The instance is built only when every lookup
 * succeeds; otherwise the first id that was not found is reported by its resource name.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.edo.passage.R;

/**
 * View binding for edopas_mass_passages_fragment. bind() throws when a child view is missing.
 */
public final class EdopasMassPassagesFragmentBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public container is found under rootView by its own id in bind, and none is null once
   * construction succeeds.
   */
  @NonNull
  public final FrameLayout documentListContainer;

  @NonNull
  public final FrameLayout edopasPassageProcessContainer;

  @NonNull
  public final FrameLayout edopasSinglePassageFragmentContainer;

  @NonNull
  public final FrameLayout edopasStatisticsSelectionFragmentContainer;

  /**
   * Private, so instances come only from bind, after every container has been checked for null.
   */
  private EdopasMassPassagesFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout documentListContainer, @NonNull FrameLayout edopasPassageProcessContainer, @NonNull FrameLayout edopasSinglePassageFragmentContainer, @NonNull FrameLayout edopasStatisticsSelectionFragmentContainer) {
    this.rootView = rootView;
    this.documentListContainer = documentListContainer;
    this.edopasPassageProcessContainer = edopasPassageProcessContainer;
    this.edopasSinglePassageFragmentContainer = edopasSinglePassageFragmentContainer;
    this.edopasStatisticsSelectionFragmentContainer = edopasStatisticsSelectionFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdopasMassPassagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdopasMassPassagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.edopas_mass_passages_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdopasMassPassagesFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being sought, so after a break it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out past the return and reaches the error path
    // below.
    missingId: {
      id = R.id.documentListContainer;
      FrameLayout documentListContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentListContainer == null) {
        break missingId;
      }

      id = R.id.edopasPassageProcessContainer;
      FrameLayout edopasPassageProcessContainer = ViewBindings.findChildViewById(rootView, id);
      if (edopasPassageProcessContainer == null) {
        break missingId;
      }

      id = R.id.edopasSinglePassageFragmentContainer;
      FrameLayout edopasSinglePassageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (edopasSinglePassageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.edopasStatisticsSelectionFragmentContainer;
      FrameLayout edopasStatisticsSelectionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (edopasStatisticsSelectionFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new EdopasMassPassagesFragmentBinding((FrameLayout) rootView, documentListContainer, edopasPassageProcessContainer, edopasSinglePassageFragmentContainer, edopasStatisticsSelectionFragmentContainer);
    }
    // getResourceName turns the numeric id into its resource name. For example, a missing
    // edopasPassageProcessContainer is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of a null return, so callers
    // never receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
