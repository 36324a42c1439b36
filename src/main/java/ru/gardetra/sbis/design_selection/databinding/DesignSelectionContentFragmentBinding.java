/*
 * Binds the content layout of the selection panel: a LinearLayout root that holds a ViewStub and a
 * list component view. Callers either inflate the layout, which then calls bind, or call bind on a
 * view that is already inflated. bind looks up each child by id and fails on the first one that is
 * absent, so every binding built here holds both children.
 */
package ru.gardetra.sbis.design_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design_selection.R;

/**
 * Класс для работы c разметкой шаблона самой панели выбора.
 */
public final class DesignSelectionContentFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stub for the folder panel area. A ViewStub can be inflated only once, after which it is no
     * longer in the hierarchy.
     */
    @NonNull
    public final ViewStub designSelectionFolderPanel;
    @NonNull
    public final ListComponentView designSelectionListView;

    private DesignSelectionContentFragmentBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ViewStub designSelectionFolderPanel,
                                                  @NonNull ListComponentView designSelectionListView) {
        this.rootView = rootView;
        this.designSelectionFolderPanel = designSelectionFolderPanel;
        this.designSelectionListView = designSelectionListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignSelectionContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignSelectionContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true, so the inflater
        // returns the layout root itself, which is then added by hand below. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.design_selection_content_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignSelectionContentFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being looked up. A break leaves the block with id set to the first
        // missing view, which the code after the block reports.
        missingId:
        {
            id = R.id.design_selection_folder_panel;
            ViewStub designSelectionFolderPanel = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionFolderPanel == null) {
                break missingId;
            }

            id = R.id.design_selection_list_view;
            ListComponentView designSelectionListView = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionListView == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of another type throws ClassCastException
            // here.
            return new DesignSelectionContentFragmentBinding((LinearLayout) rootView, designSelectionFolderPanel,
                    designSelectionListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
