/*
 * Binds the views of the my_documents_add_doc_fragment layout to typed fields. inflate() creates
 * the view tree and delegates to bind(), which looks up eight children by ID under a
 * ConstraintLayout root. bind() builds the binding only if every one of those children is present.
 * All fields are final and set once in the private constructor, so a binding always refers to the
 * tree it was bound to, and callers reach the root through getRoot().
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.my_documents.R;

public final class MyDocumentsAddDocFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView back;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SbisTextView searchIcon;

  @NonNull
  public final SearchInput searchInput;

  @NonNull
  public final StubView stubView;

  @NonNull
  public final SbisTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  private MyDocumentsAddDocFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView back, @NonNull RecyclerView list, @NonNull SbisTextView searchIcon,
      @NonNull SearchInput searchInput, @NonNull StubView stubView, @NonNull SbisTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.stubView = stubView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MyDocumentsAddDocFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout parameters and
   * the view is added by hand afterwards. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static MyDocumentsAddDocFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_documents_add_doc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order (back, list, search_icon and so on) and stop at the first absent
   * view. Only that view's resource name appears in the exception, even if several are missing.
   */
  @NonNull
  public static MyDocumentsAddDocFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.back;
      SbisTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_icon;
      SbisTextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      SearchInput searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.stub_view;
      StubView stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.title;
      SbisTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type fails
      // here with a ClassCastException.
      return new MyDocumentsAddDocFragmentBinding((ConstraintLayout) rootView, back, list,
          searchIcon, searchInput, stubView, title, toolbar, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
