/*
 * Declares the abstract binding for the folder search-result row: four view references, a bindable
 * view-model field, and static factories that inflate or bind
 * R.layout.docview_vertical_item_folder_searched through ViewDataBinding. A subclass supplies
 * setViewModel and the actual binding logic. Factory overloads without a component argument
 * delegate using DataBindingUtil's default component.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.disk.R;
import ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFolderSearchedVM;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class DocviewVerticalItemFolderSearchedBinding extends ViewDataBinding {

    @NonNull
    public final SbisTextView name;

    @NonNull
    public final SbisTextView parentFolderTitle;

    @NonNull
    public final AttachmentPreviewViewV2 preview;

    @NonNull
    public final SwipeableLayout swipeView;

    /**
     * The field is protected so the subclass can assign it in setViewModel; getViewModel returns
     * null until that happens.
     */
    @Bindable
    protected DiskVerticalFolderSearchedVM mViewModel;

    public DocviewVerticalItemFolderSearchedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SbisTextView name, SbisTextView parentFolderTitle,
        AttachmentPreviewViewV2 preview, SwipeableLayout swipeView) {
        // _localFieldCount sizes the base class's table of observable registrations for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.parentFolderTitle = parentFolderTitle;
        this.preview = preview;
        this.swipeView = swipeView;
    }

    public abstract void setViewModel(@Nullable DiskVerticalFolderSearchedVM viewModel);

    @Nullable
    public DiskVerticalFolderSearchedVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DocviewVerticalItemFolderSearchedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater semantics: with true, the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DocviewVerticalItemFolderSearchedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DocviewVerticalItemFolderSearchedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DocviewVerticalItemFolderSearchedBinding>inflateInternal(inflater, R.layout.docview_vertical_item_folder_searched, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DocviewVerticalItemFolderSearchedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the row is inflated detached and gets no layout
        // params from a container.
        return ViewDataBinding.<DocviewVerticalItemFolderSearchedBinding>inflateInternal(inflater, R.layout.docview_vertical_item_folder_searched, null, false, component);
    }

    public static DocviewVerticalItemFolderSearchedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocviewVerticalItemFolderSearchedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from this layout; the cast is needed because the base bind returns a
        // general ViewDataBinding.
        return (DocviewVerticalItemFolderSearchedBinding)bind(component, view, R.layout.docview_vertical_item_folder_searched);
    }
}
