/*
 * Fills a tax-reason row from a TaxReason and forwards taps on the row to a Runnable. Setters and
 * invalidateAll store values, OR a bit into mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits in one locked step and updates only
 * the views whose inputs changed. Bit 0x1 marks the item, 0x2 the click handler and 0x4 a full
 * refresh. The click listener is created once and reads mOnItemClick only when a tap arrives, so
 * changing the handler never needs the views to be rebound.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.sabyfonts.SabyIcon;
import ru.gardetra.sbis.statement_documents.BR;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason;
import ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt;

public class MyDocumentsStatementsTaxReasonItemBindingImpl extends MyDocumentsStatementsTaxReasonItemBinding implements ru.gardetra.sbis.statement_documents.generated.callback.OnClickListener.Listener {

        @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public MyDocumentsStatementsTaxReasonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's three views into an array, in the order the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsTaxReasonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // Clears the layout tags once the views are resolved; setRootTag then tags the root with
        // this holder.
        this.myDocumentsStatementsChildTaxReason.setTag(null);
        this.myDocumentsStatementsChildTaxReasonCheckbox.setTag(null);
        this.myDocumentsStatementsChildTaxReasonText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.statement_documents.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so the first executeBindings attaches the click listener and
        // draws the row even if no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, and executeBindings treats it as also covering
                // the item through the 0x5 mask.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x2 from setOnItemClick alone, even though
            // executeBindings changes no view for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item and onItemClick, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason) variable);
        }
        else if (BR.onItemClick == variableId) {
            setOnItemClick((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable java.lang.Runnable OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setter that runs during the update
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSelected = false;
        TaxReason item = mItem;
        java.lang.String itemReasonText = null;
        SabyIcon.Icon itemIsSelectedIconYesNull = null;

        // For example, setItem with a selected reason sets 0x1. Since 0x1 & 0x5 is nonzero,
        // selected is read as true, the icon becomes yes, and the text and colour are rewritten.
        // Since 0x1 & 0x4 is zero, the listener is not reattached. A null item leaves selected
        // false and the text null, which blanks the row.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.selected
                        itemIsSelected = item.isSelected();
                        // read item.reasonText
                        itemReasonText = item.getReasonText();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read item.selected ? Icon.yes : null
                if (itemIsSelected) {
                    itemIsSelectedIconYesNull = SabyIcon.Icon.yes;
                }
            }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full refresh, because this one callback object serves every later
            // handler through mOnItemClick.
            this.myDocumentsStatementsChildTaxReason.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindSabyIcon(this.myDocumentsStatementsChildTaxReasonCheckbox, itemIsSelectedIconYesNull);
            this.myDocumentsStatementsChildTaxReasonText.setText(itemReasonText);
            BindingAdaptersKt.selectedTextColor(this.myDocumentsStatementsChildTaxReasonText, itemIsSelected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;
        // onItemClick
        java.lang.Runnable onItemClick = mOnItemClick;



        // The handler is copied to a local first, so a concurrent setOnItemClick cannot make it
        // null between the check and run; sourceId and the clicked view are not used.
        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {


            onItemClick.run();
        }
    }
}
