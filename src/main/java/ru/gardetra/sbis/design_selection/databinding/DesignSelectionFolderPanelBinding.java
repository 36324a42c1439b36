/*
 * Binds the folder panel layout, whose root is a CurrentFolderView and whose only named view is
 * that root. Both fields reference the same object, and bind performs no child lookup. It
 * therefore cannot fail for a missing id, only for a null view or one of a different type.
 */
package ru.gardetra.sbis.design_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design_selection.R;

/**
 * Класс для работы c разметкой панели шаблона вхождения внутрь папки.
 */
public final class DesignSelectionFolderPanelBinding implements ViewBinding {
    @NonNull
    private final CurrentFolderView rootView;

    @NonNull
    public final CurrentFolderView designSelectionFolderPanel;

    private DesignSelectionFolderPanelBinding(@NonNull CurrentFolderView rootView,
                                              @NonNull CurrentFolderView designSelectionFolderPanel) {
        this.rootView = rootView;
        this.designSelectionFolderPanel = designSelectionFolderPanel;
    }

    @Override
    @NonNull
    public CurrentFolderView getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignSelectionFolderPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignSelectionFolderPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned. When attachToParent is true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.design_selection_folder_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignSelectionFolderPanelBinding bind(@NonNull View rootView) {
        // The null check is explicit because there is no child lookup that would otherwise fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a CurrentFolderView throws ClassCastException here.
        CurrentFolderView designSelectionFolderPanel = (CurrentFolderView) rootView;

        return new DesignSelectionFolderPanelBinding((CurrentFolderView) rootView,
                designSelectionFolderPanel);
    }
}
