/*
 * Binds the views of the business trip document screen layout into typed public fields, so callers
 * need no lookups of their own. The inflate overloads create the layout and hand its root to bind.
 * bind looks up each required child by id in a fixed order and builds an instance only when every
 * lookup succeeds; the first missing view ends the search with a NullPointerException naming that
 * id. The root is cast to ConstraintLayout and exposed through both getRoot and a public field,
 * which hold the same object. All fields are final and set only by the private constructor.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.message_panel.view.MessagePanel;

/**
 * Binding класс для {@code business_trip_document_fragment.xml}
 */
public final class BusinessTripDocumentFragmentBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind passes the same object that fills
     * businessTripDocumentRootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisList businessTripDocumentFragmentContentList;

    @NonNull
    public final SbisButton businessTripDocumentFragmentMessageButton;

    @NonNull
    public final SbisFloatingButtonPanel businessTripDocumentFragmentOperationButtonGroup;

    @NonNull
    public final SbisButton businessTripDocumentFragmentPhaseButton;

    @NonNull
    public final SbisTopNavigationView businessTripDocumentFragmentToolbar2;

    @NonNull
    public final MessagePanel businessTripDocumentMessagePanel;

    @NonNull
    public final SbisLoadingIndicator businessTripDocumentProgressBar;

    /**
     * Not looked up by id: bind fills it by casting the root view, so it is identical to rootView.
     */
    @NonNull
    public final ConstraintLayout businessTripDocumentRootView;

    @NonNull
    public final StubView stubView;

    /**
     * Private, so instances come only from bind, after every required view has been found
     * non-null.
     */
    private BusinessTripDocumentFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisList businessTripDocumentFragmentContentList,
            @NonNull SbisButton businessTripDocumentFragmentMessageButton,
            @NonNull SbisFloatingButtonPanel businessTripDocumentFragmentOperationButtonGroup,
            @NonNull SbisButton businessTripDocumentFragmentPhaseButton,
            @NonNull SbisTopNavigationView businessTripDocumentFragmentToolbar2,
            @NonNull MessagePanel businessTripDocumentMessagePanel,
            @NonNull SbisLoadingIndicator businessTripDocumentProgressBar,
            @NonNull ConstraintLayout businessTripDocumentRootView, @NonNull StubView stubView) {
        this.rootView = rootView;
        this.businessTripDocumentFragmentContentList = businessTripDocumentFragmentContentList;
        this.businessTripDocumentFragmentMessageButton = businessTripDocumentFragmentMessageButton;
        this.businessTripDocumentFragmentOperationButtonGroup = businessTripDocumentFragmentOperationButtonGroup;
        this.businessTripDocumentFragmentPhaseButton = businessTripDocumentFragmentPhaseButton;
        this.businessTripDocumentFragmentToolbar2 = businessTripDocumentFragmentToolbar2;
        this.businessTripDocumentMessagePanel = businessTripDocumentMessagePanel;
        this.businessTripDocumentProgressBar = businessTripDocumentProgressBar;
        this.businessTripDocumentRootView = businessTripDocumentRootView;
        this.stubView = stubView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static BusinessTripDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the step below, so bind receives the same root in both cases.
        View root = inflater.inflate(R.layout.business_trip_document_fragment, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripDocumentFragmentBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception.
        int id;
        // Labelled block: a successful run returns from inside it, and any break means the view
        // for the current id was not found.
        missingId: {
            id = R.id.business_trip_document_fragment_content_list;
            // findChildViewById searches below rootView; a null result means the layout lacks this
            // view and jumps to the error path.
            SbisList businessTripDocumentFragmentContentList = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDocumentFragmentContentList == null) {
                break missingId;
            }

            id = R.id.business_trip_document_fragment_message_button;
            SbisButton businessTripDocumentFragmentMessageButton = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDocumentFragmentMessageButton == null) {
                break missingId;
            }

            id = R.id.business_trip_document_fragment_operation_button_group;
            SbisFloatingButtonPanel businessTripDocumentFragmentOperationButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDocumentFragmentOperationButtonGroup == null) {
                break missingId;
            }

            id = R.id.business_trip_document_fragment_phase_button;
            SbisButton businessTripDocumentFragmentPhaseButton = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDocumentFragmentPhaseButton == null) {
                break missingId;
            }

            id = R.id.business_trip_document_fragment_toolbar_2;
            SbisTopNavigationView businessTripDocumentFragmentToolbar2 = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDocumentFragmentToolbar2 == null) {
                break missingId;
            }

            id = R.id.business_trip_document_message_panel;
            MessagePanel businessTripDocumentMessagePanel = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDocumentMessagePanel == null) {
                break missingId;
            }

            id = R.id.business_trip_document_progress_bar;
            SbisLoadingIndicator businessTripDocumentProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDocumentProgressBar == null) {
                break missingId;
            }

            // The root is taken by cast rather than by lookup. A root of another type throws
            // ClassCastException here, before the stub view is checked.
            ConstraintLayout businessTripDocumentRootView = (ConstraintLayout) rootView;

            id = R.id.stub_view;
            StubView stubView = ViewBindings.findChildViewById(rootView, id);
            if (stubView == null) {
                break missingId;
            }

            // Reached only when all eight lookups have found their views; the root is cast again
            // for the rootView field.
            return new BusinessTripDocumentFragmentBinding((ConstraintLayout) rootView,
                    businessTripDocumentFragmentContentList, businessTripDocumentFragmentMessageButton,
                    businessTripDocumentFragmentOperationButtonGroup, businessTripDocumentFragmentPhaseButton,
                    businessTripDocumentFragmentToolbar2, businessTripDocumentMessagePanel,
                    businessTripDocumentProgressBar, businessTripDocumentRootView, stubView);
        }
        // id still holds the last id tried, so the message names exactly the view whose lookup
        // failed. For example, if only the stub view is absent, the message names the stub view
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
