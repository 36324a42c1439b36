/*
 * Holds the views of the perf_classifier_settings layout: a root LinearLayout, an SbisList, a top
 * navigation view and a result text view. inflate creates the layout and hands it to bind. bind
 * looks up each child by id in a fixed order, then either builds the holder or throws, naming the
 * first id it could not find.
 */
package ru.gardetra.sbis.perf.classifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.perf.classifier.R;

public final class PerfClassifierSettingsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisList perfClassList;

    @NonNull
    public final SbisTopNavigationView perfClassToolbar;

    @NonNull
    public final SbisTextView perfResult;

    private PerfClassifierSettingsBinding(@NonNull LinearLayout rootView, @NonNull SbisList perfClassList,
        @NonNull SbisTopNavigationView perfClassToolbar, @NonNull SbisTextView perfResult) {
        this.rootView = rootView;
        this.perfClassList = perfClassList;
        this.perfClassToolbar = perfClassToolbar;
        this.perfResult = perfResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PerfClassifierSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PerfClassifierSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; parent only supplies layout parameters. The attach
        // happens afterwards through addView, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.perf_classifier_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PerfClassifierSettingsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when a break leaves the labelled block it still
        // holds the missing view's id. For example, a missing toolbar leaves id at
        // R.id.perf_class_toolbar.
        missingId: {
            id = R.id.perf_class_list;
            // ViewBindings.findChildViewById searches below the root, not the root itself, and
            // returns null when no child has the id.
            SbisList perfClassList = ViewBindings.findChildViewById(rootView, id);
            if (perfClassList == null) {
                break missingId;
            }

            id = R.id.perf_class_toolbar;
            SbisTopNavigationView perfClassToolbar = ViewBindings.findChildViewById(rootView, id);
            if (perfClassToolbar == null) {
                break missingId;
            }

            id = R.id.perf_result;
            SbisTextView perfResult = ViewBindings.findChildViewById(rootView, id);
            if (perfResult == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast requires the layout's root to
            // be a LinearLayout.
            return new PerfClassifierSettingsBinding((LinearLayout) rootView, perfClassList,
                perfClassToolbar, perfResult);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
