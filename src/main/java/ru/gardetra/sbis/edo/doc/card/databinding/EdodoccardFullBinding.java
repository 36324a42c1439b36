/*
 * Binds the views of the edodoccard_full layout to typed fields. Either inflate overload inflates
 * R.layout.edodoccard_full, adds the result to the parent only when asked, and passes the root to
 * bind. bind looks up seven child views by id in a fixed order and builds the binding through the
 * private constructor. If any of the seven is absent, bind throws a NullPointerException naming
 * the first missing id. The root must be a RelativeLayout, because bind casts it.
 */
package ru.gardetra.sbis.edo.doc.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.edo.doc.card.R;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * Edodoccard_full layout binding.
 */
public final class EdodoccardFullBinding implements ViewBinding {

    /** Root view. */
    @NonNull
    private final RelativeLayout rootView;

    /** SbisFloatingButtonPanel view. */
    @NonNull
    public final SbisFloatingButtonPanel edodoccardFloatingButtonPanel;

    /** FrameLayout view. */
    @NonNull
    public final FrameLayout edodoccardFragmentContainer;

    /** SbisList view. */
    @NonNull
    public final SbisList edodoccardList;

    /** SbisLoadingIndicator view. */
    @NonNull
    public final SbisLoadingIndicator edodoccardLoading;

    /** SbisPullToRefresh view. */
    @NonNull
    public final SbisPullToRefresh edodoccardPullToRefresh;

    /** StubView view. */
    @NonNull
    public final StubView edodoccardStub;

    /** SbisTopNavigationView view. */
    @NonNull
    public final SbisTopNavigationView edodoccardToolbar;

    /**
     * The constructor is private, so bind is the only way to get an instance, and each field is
     * checked non-null before it gets here.
     */
    private EdodoccardFullBinding(@NonNull RelativeLayout rootView,
                                  @NonNull SbisFloatingButtonPanel edodoccardFloatingButtonPanel,
                                  @NonNull FrameLayout edodoccardFragmentContainer,
                                  @NonNull SbisList edodoccardList,
                                  @NonNull SbisLoadingIndicator edodoccardLoading,
                                  @NonNull SbisPullToRefresh edodoccardPullToRefresh,
                                  @NonNull StubView edodoccardStub,
                                  @NonNull SbisTopNavigationView edodoccardToolbar) {
        // The fields are final and set once here, so the binding keeps these exact view instances
        // for its whole life.
        this.rootView = rootView;
        this.edodoccardFloatingButtonPanel = edodoccardFloatingButtonPanel;
        this.edodoccardFragmentContainer = edodoccardFragmentContainer;
        this.edodoccardList = edodoccardList;
        this.edodoccardLoading = edodoccardLoading;
        this.edodoccardPullToRefresh = edodoccardPullToRefresh;
        this.edodoccardStub = edodoccardStub;
        this.edodoccardToolbar = edodoccardToolbar;
    }

    /**
     * The return type narrows ViewBinding's View to RelativeLayout, so callers get the root's
     * concrete type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates View and gets link to views.
     *
     * @param inflater  LayoutInflater.
     * @return EdodoccardFullBinding.
     */
    @NonNull
    public static EdodoccardFullBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout is inflated standalone, so no parent supplies LayoutParams
        // and the root's layout_ attributes have nothing to apply to.
        return inflate(inflater, null, false);
    }

    /**
     * Gets link to views.
     *
     * @param inflater   LayoutInflater.
     * @param parent     ViewGroup.
     * @param attachToParent    boolean.
     * @return EdodoccardFullBinding.
     */
    @NonNull
    public static EdodoccardFullBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing false makes LayoutInflater return the inflated root rather than the parent,
        // which is what bind needs. A non-null parent still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.edodoccard_full, parent, false);
        // A true attachToParent needs a non-null parent even though the parameter is @Nullable,
        // since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so the lookups see the same hierarchy either way.
        return bind(root);
    }

    /**
     * Gets link to views.
     *
     * @param rootView  View.
     * @return EdodoccardFullBinding.
     */
    @NonNull
    public static EdodoccardFullBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so the throw after the block reports the view whose
        // lookup failed.
        int id;
        // The labelled block lets any null lookup jump straight to the throw. The success path
        // returns from inside the block and never reaches it.
        missingId: {
            // Lookups run in field order, so if several views are missing, only the first is
            // reported. For example, with both edodoccard_list and edodoccard_toolbar absent, the
            // message names edodoccard_list.
            id = R.id.edodoccard_floating_button_panel;
            // findChildViewById searches rootView's children for the id. Its generic result is
            // cast to the declared type when assigned, so a view of another class under this id
            // throws ClassCastException here rather than returning null.
            SbisFloatingButtonPanel edodoccardFloatingButtonPanel = ViewBindings.findChildViewById(rootView, id);
            if (edodoccardFloatingButtonPanel == null) {
                break missingId;
            }
            id = R.id.edodoccard_fragment_container;
            FrameLayout edodoccardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (edodoccardFragmentContainer == null) {
                break missingId;
            }
            id = R.id.edodoccard_list;
            SbisList edodoccardList = ViewBindings.findChildViewById(rootView, id);
            if (edodoccardList == null) {
                break missingId;
            }
            id = R.id.edodoccard_loading;
            SbisLoadingIndicator edodoccardLoading = ViewBindings.findChildViewById(rootView, id);
            if (edodoccardLoading == null) {
                break missingId;
            }
            id = R.id.edodoccard_pull_to_refresh;
            SbisPullToRefresh edodoccardPullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (edodoccardPullToRefresh == null) {
                break missingId;
            }
            id = R.id.edodoccard_stub;
            StubView edodoccardStub = ViewBindings.findChildViewById(rootView, id);
            if (edodoccardStub == null) {
                break missingId;
            }
            id = R.id.edodoccard_toolbar;
            SbisTopNavigationView edodoccardToolbar = ViewBindings.findChildViewById(rootView, id);
            if (edodoccardToolbar == null) {
                break missingId;
            }
            // The RelativeLayout cast happens only after all seven views are found. A root of
            // another class fails here with ClassCastException.
            return new EdodoccardFullBinding((RelativeLayout) rootView, edodoccardFloatingButtonPanel,
                edodoccardFragmentContainer, edodoccardList, edodoccardLoading, edodoccardPullToRefresh, edodoccardStub,
                edodoccardToolbar);
        }
        // getResourceName returns the full "package:id/entry" form, so the message reads like
        // "Missing required view with ID: <package>:id/edodoccard_stub".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
