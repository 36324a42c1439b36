/*
 * Shows the date Spannable of the bound NewsCaptionVM in a SbisTextView placed inside a
 * FrameLayout. setNewsCaptionVM sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and sets the text when bit 0x1 or the full-refresh bit 0x2 is
 * present. Later changes to the date inside the same view model are not observed.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;

public class NewsCaptionItemBindingImpl extends NewsCaptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NewsCaptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views go into the bindings array: the FrameLayout at index 0 and the date text view
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsCaptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.newsAuthorContainer.setTag(null);
        this.newsAuthorDateInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the first executeBindings sees 0x2 and writes the
                // text even if no view model has been set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.NewsCaptionVM == variableId) {
            setNewsCaptionVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsCaptionVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM NewsCaptionVM) {
        this.mNewsCaptionVM = NewsCaptionVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsCaptionVM);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes a setter that races with this pass schedule another
            // pass instead of losing its bit.
            mDirtyFlags = 0;
        }
        // Get the value from the VM
        android.text.Spannable newsAuthorDateInfoDate = null;
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM NewsCaptionVM = mNewsCaptionVM;

        // 0x3 covers a new view model or a full refresh. With no view model, the date stays null
        // and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (NewsCaptionVM != null) {
                    // read NewsCaptionVM.date
                    newsAuthorDateInfoDate = NewsCaptionVM.date;
                }


                // read null == NewsCaptionVM ? null : NewsCaptionVM.date
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.newsAuthorDateInfo.setText(newsAuthorDateInfoDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewsCaptionVM
        flag 1 (0x2L): null
    flag mapping end*/
}
