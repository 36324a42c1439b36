/*
 * Pushes a Description view model into a FrameLayout row: the description content goes to both the
 * RichViewLayout and the WidgetPlayer, and a hasSpecificInfo flag goes to the root FrameLayout. As
 * in the other rows, setViewModel sets bit 0x1 and invalidateAll sets bit 0x2 of mDirtyFlags.
 * executeBindings takes and clears those bits under the lock and, when either bit is present,
 * reads both properties and writes all three views.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.utils.BindingUtilsKt;

public class DocumentImplItemDescriptionBindingImpl extends DocumentImplItemDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root FrameLayout; unlike the root of the comment row, it receives data, namely the
     * hasSpecificInfo flag.
     */
    @NonNull
    private final FrameLayout mboundView0;
    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;

    public DocumentImplItemDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the FrameLayout root, 1 is the RichViewLayout and 2 is the
        // WidgetPlayer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DocumentImplItemDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.richtext.view.RichViewLayout) bindings[1]
            , (ru.gardetra.sbis.widget_player.WidgetPlayer) bindings[2]
        );
        this.documentImplDescription.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sabydocWidgetPlayer.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes all three views even with no view model
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.impl.card.items.DocumentItem.Description) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.card.items.DocumentItem.Description ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2: construction followed by one setViewModel leaves 0x3, and
            // one pass then handles both changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so a view model set during the pass is
            // caught by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.document.impl.card.items.DocumentItem.Description viewModel = mViewModel;
        ru.gardetra.sbis.document.impl.utils.RichTextContent viewModelGetDescription = null;
        // Defaults to false, so a null view model yields hasSpecificInfo false together with a
        // null description.
        boolean viewModelHasSpecificInfo = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    viewModelGetDescription = viewModel.getDescription();
                    // read viewModel.hasSpecificInfo
                    viewModelHasSpecificInfo = viewModel.getHasSpecificInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same description object is passed to both the RichViewLayout and the
            // WidgetPlayer.
            BindingUtilsKt.setRichTextContent(this.documentImplDescription, viewModelGetDescription);
            // The flag is applied to the root FrameLayout, not to either content view.
            ru.gardetra.sbis.document.impl.utils.BindingUtilsKt.setHasSpecificInfo(this.mboundView0, viewModelHasSpecificInfo);
            BindingUtilsKt.setRichTextContent(this.sabydocWidgetPlayer, viewModelGetDescription);
        }
    }
}
