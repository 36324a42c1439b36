/*
 * Binds the host layout of the selection screen: a CoordinatorLayout root with header, content,
 * panel and container views, plus a nested binding for the header content. inflate creates the
 * layout detached and then calls bind. bind looks up the children in a fixed order, stops at the
 * first one that is absent and reports its resource name in a NullPointerException. The
 * coordinator field is the root itself rather than a looked-up child. The header content is bound
 * by passing its view to DesignSelectionToolbarBinding.bind, so a failure inside that call comes
 * from there and not from this class.
 */
package ru.gardetra.sbis.design_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design_selection.R;
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.SelectionPanel;

/**
 * Класс для работы c разметкой шаблона для хоста.
 */
public final class DesignSelectionHostFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout designSelectionContentContainer;
    /**
     * Same object as the root returned by getRoot.
     */
    @NonNull
    public final CoordinatorLayout designSelectionCoordinatorLayout;
    /**
     * Stub for the header button. Once inflated, the stub leaves the hierarchy, so it can be
     * inflated only once.
     */
    @NonNull
    public final ViewStub designSelectionHeaderButton;
    @NonNull
    public final LinearLayout designSelectionHeaderContainer;
    /**
     * Nested binding built from the view found under the header content id.
     */
    @NonNull
    public final DesignSelectionToolbarBinding designSelectionHeaderContent;
    @NonNull
    public final SelectionPanel designSelectionPanel;
    @NonNull
    public final LinearLayout designSelectionRootContainer;

    private DesignSelectionHostFragmentBinding(@NonNull CoordinatorLayout rootView,
                                               @NonNull FrameLayout designSelectionContentContainer,
                                               @NonNull CoordinatorLayout designSelectionCoordinatorLayout,
                                               @NonNull ViewStub designSelectionHeaderButton,
                                               @NonNull LinearLayout designSelectionHeaderContainer,
                                               @NonNull DesignSelectionToolbarBinding designSelectionHeaderContent,
                                               @NonNull SelectionPanel designSelectionPanel,
                                               @NonNull LinearLayout designSelectionRootContainer) {
        this.rootView = rootView;
        this.designSelectionContentContainer = designSelectionContentContainer;
        this.designSelectionCoordinatorLayout = designSelectionCoordinatorLayout;
        this.designSelectionHeaderButton = designSelectionHeaderButton;
        this.designSelectionHeaderContainer = designSelectionHeaderContainer;
        this.designSelectionHeaderContent = designSelectionHeaderContent;
        this.designSelectionPanel = designSelectionPanel;
        this.designSelectionRootContainer = designSelectionRootContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignSelectionHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignSelectionHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false. If attachToParent is true, parent must be non-null; it
        // then receives the root through addView.
        View root = inflater.inflate(R.layout.design_selection_host_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignSelectionHostFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id of the current lookup, so after a break it names the missing view. For
        // example, if the content container and header button are found but the header container
        // is not, the checks stop there. The exception then names
        // design_selection_header_container, and the later ids are never checked.
        missingId:
        {
            id = R.id.design_selection_content_container;
            FrameLayout designSelectionContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionContentContainer == null) {
                break missingId;
            }

            // The root itself serves as the coordinator layout, so this view needs no lookup and
            // cannot be reported missing. The cast throws ClassCastException for a root of another
            // type.
            CoordinatorLayout designSelectionCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.design_selection_header_button;
            ViewStub designSelectionHeaderButton = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionHeaderButton == null) {
                break missingId;
            }

            id = R.id.design_selection_header_container;
            LinearLayout designSelectionHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionHeaderContainer == null) {
                break missingId;
            }

            id = R.id.design_selection_header_content;
            View designSelectionHeaderContentView = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionHeaderContentView == null) {
                break missingId;
            }
            // The header content view is bound separately, and any exception from that call
            // propagates out of this bind unchanged.
            DesignSelectionToolbarBinding designSelectionHeaderContent = DesignSelectionToolbarBinding.bind(designSelectionHeaderContentView);

            id = R.id.design_selection_panel;
            SelectionPanel designSelectionPanel = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionPanel == null) {
                break missingId;
            }

            id = R.id.design_selection_root_container;
            LinearLayout designSelectionRootContainer = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionRootContainer == null) {
                break missingId;
            }

            return new DesignSelectionHostFragmentBinding((CoordinatorLayout) rootView,
                    designSelectionContentContainer, designSelectionCoordinatorLayout, designSelectionHeaderButton,
                    designSelectionHeaderContainer, designSelectionHeaderContent, designSelectionPanel,
                    designSelectionRootContainer);
        }
        // Turns the numeric id into its resource name for the message. This is reached only
        // through a break, because the successful path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
