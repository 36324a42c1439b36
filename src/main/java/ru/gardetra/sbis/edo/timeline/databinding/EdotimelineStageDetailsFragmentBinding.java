/*
 * View binding for the stage details layout. inflate builds the view tree and bind resolves the
 * toolbar and the list by id, wrapping them with the LinearLayout root. A missing view fails at
 * bind time with the resource name of the first id not found.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * Binding for edotimeline_stage_details_fragment.xml: stage details toolbar and section list.
 */
public final class EdotimelineStageDetailsFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTopNavigationView edotimelineStageDetailsToolbar;

    @NonNull
    public final SbisList edotimelineStageDetailsList;

    /**
     * Private, so instances come only from bind, which has already checked every view.
     */
    private EdotimelineStageDetailsFragmentBinding(@NonNull LinearLayout rootView, @NonNull SbisTopNavigationView edotimelineStageDetailsToolbar, @NonNull SbisList edotimelineStageDetailsList) {
        this.rootView = rootView;
        this.edotimelineStageDetailsToolbar = edotimelineStageDetailsToolbar;
        this.edotimelineStageDetailsList = edotimelineStageDetailsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdotimelineStageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params generated by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdotimelineStageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout's own root rather than
        // the parent. Attaching is then done by hand; a true flag with a null parent throws on
        // addView.
        View root = inflater.inflate(R.layout.edotimeline_stage_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdotimelineStageDetailsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that fails breaks out of this block while id still holds the id that failed.
        missingId: {
            id = R.id.edotimeline_stage_details_toolbar;
            SbisTopNavigationView edotimelineStageDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (edotimelineStageDetailsToolbar == null) {
                break missingId;
            }
            id = R.id.edotimeline_stage_details_list;
            SbisList edotimelineStageDetailsList = ViewBindings.findChildViewById(rootView, id);
            if (edotimelineStageDetailsList == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException.
            return new EdotimelineStageDetailsFragmentBinding((LinearLayout) rootView, edotimelineStageDetailsToolbar, edotimelineStageDetailsList);
        }
        // getResourceName turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
