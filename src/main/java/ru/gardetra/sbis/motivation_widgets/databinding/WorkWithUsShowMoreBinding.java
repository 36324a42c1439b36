/*
 * Gives typed access to the views of the work_with_us_show_more layout, whose root is a
 * FrameLayout holding one SbisTranslucentButton. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up the button by id and throws a NullPointerException naming
 * the id if the button is absent. The private constructor is called only from bind, so every
 * instance holds a non-null root and button.
 */
package ru.gardetra.sbis.motivation_widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisTranslucentButton;
import ru.gardetra.sbis.motivation_widgets.R;

/**
 * Обертка для доступа к view элемента layout-a {@link ru.gardetra.sbis.motivation_widgets.R.layout#work_with_us_show_more}.
 */
public final class WorkWithUsShowMoreBinding implements ViewBinding {
    /**
     * The cast in bind requires the layout root to be a FrameLayout; any other root type throws
     * ClassCastException there.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisTranslucentButton workWithUsShowMoreBtn;

    private WorkWithUsShowMoreBinding(@NonNull FrameLayout rootView,
                                      @NonNull SbisTranslucentButton workWithUsShowMoreBtn) {
        this.rootView = rootView;
        this.workWithUsShowMoreBtn = workWithUsShowMoreBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkWithUsShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to add the returned root to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkWithUsShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterwards, so root
        // is the layout's own root and bind searches under it. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.work_with_us_show_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkWithUsShowMoreBinding bind(@NonNull View rootView) {
        int id = R.id.work_with_us_show_more_btn;
        SbisTranslucentButton workWithUsShowMoreBtn = ViewBindings.findChildViewById(rootView, id);
        if (workWithUsShowMoreBtn == null) {
            // getResourceName gives the full package:type/entry name, so the message identifies
            // the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new WorkWithUsShowMoreBinding((FrameLayout) rootView, workWithUsShowMoreBtn);
    }
}
