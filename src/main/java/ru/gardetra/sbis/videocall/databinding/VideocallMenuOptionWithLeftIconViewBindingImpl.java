/*
 * Fills an option row from an OptionVM each time executeBindings runs after a change. setViewModel
 * and setVariable store the model, set bit 0x1 and request a rebind, while invalidateAll sets bit
 * 0x2. When either bit is set and a model exists, the pass binds the icon, works out the title
 * text, converts the title size resource to pixels, and copies the enabled flag and click listener
 * onto the row. The flags are read and cleared under a lock on the binding, so a change that
 * arrives during a pass stays pending for the next one.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.BR;

/**
 * Binds the option row: the icon on the left, the title (the name or description, else the title resource) and its size, availability and click.
 */
public class VideocallMenuOptionWithLeftIconViewBindingImpl extends VideocallMenuOptionWithLeftIconViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public VideocallMenuOptionWithLeftIconViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the row, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideocallMenuOptionWithLeftIconViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        ((android.view.View) bindings[1]).setTag(null);
        ((android.view.View) bindings[0]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for invalidate everything and bit 0x1 for a new model; both fall
            // under the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR-ing preserves a pending 0x2: flags of 0x2 become 0x3, and the pass still binds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM viewModel = mViewModel;
        // A null model skips the whole block, leaving the previous icon, title and listener in
        // place.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.videocallMenuOptionIcon,
                viewModel.getIconVM() != null ? viewModel.getIconVM().getIcon() : null);
            // The name or description wins; the title resource is used only when that text is
            // empty and the resource id is nonzero. For example, an empty name with a nonzero
            // title id shows that resource's string, while a non-empty name is shown as is,
            // whatever the title id is.
            String title = viewModel.getNameOrDescription();
            if (title.isEmpty() && viewModel.getTitleField() != 0) {
                title = getRoot().getContext().getString(viewModel.getTitleField());
            }
            this.videocallMenuOptionTitle.setText(title);
            // getDimension already returns pixels for the current display, so the size is set in
            // PX units to avoid scaling it a second time.
            this.videocallMenuOptionTitle.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
                getRoot().getResources().getDimension(viewModel.getTitleTextSize()));
            // Enabled state and click go to the row, not the text views, so the listener covers
            // the whole row.
            this.videocallMenuOptionRoot.setEnabled(viewModel.isEnabled());
            this.videocallMenuOptionRoot.setOnClickListener(viewModel.getActionClick());
        }
    }
}
