/*
 * Binds the document title row by tracking each input as a bit in mDirtyFlags and turning those
 * bits into view updates in executeBindings. The inputs are the three variables set through the
 * setters and the observable important flag inside the data's creating-with-flag object. Each
 * setter stores its value, sets its bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock, reads only the values whose bits are set, re-registers the listener on
 * the important flag, and calls only the binding adapters whose masks match. The flag mapping at
 * the end of the class lists which bit belongs to which input.
 */
package ru.gardetra.sbis.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.BR;
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses;

public class DocumentItemTitleDurvBindingImpl extends DocumentItemTitleDurvBinding {

    /**
     * Neither included layouts nor id-only views are mapped, so mapBindings fills the bindings
     * array only from the layout's tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public DocumentItemTitleDurvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array. Slot 0 is the ConstraintLayout
        // and slots 1 to 6 hold the views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DocumentItemTitleDurvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: slot 5 is the creation date, 1 the deletion mark, 4
        // the important icon, 6 the time zone, 3 the state icon and 2 the title. The 1 is the
        // single observed field, the important flag.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.documentCreationDate.setTag(null);
        this.documentDeletionMark.setTag(null);
        this.documentImportantIcon.setTag(null);
        this.documentItemTimeZone.setTag(null);
        this.documentStateIcon.setTag(null);
        this.documentTitle.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 replaces any pending bits rather than adding to them. Every mask tested
        // in executeBindings contains 0x10, so a full invalidate runs every block, including the
        // one-time flag glyph setup.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Dispatches a generic variable id to the typed setter. A value of the wrong type makes the
     * cast throw ClassCastException, and an unknown id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.timeZoneVisibility == variableId) {
            setTimeZoneVisibility((Boolean) variable);
        }
        else if (BR.timeZone == variableId) {
            setTimeZone((String) variable);
        }
        else if (BR.data == variableId) {
            setData((RegulationWithStatuses) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking 0x2, so the rebind sees it. In executeBindings, 0x2 matches
     * only the 0x12 mask, which refreshes the time-zone visibility.
     */
    @Override
    public void setTimeZoneVisibility(@Nullable Boolean TimeZoneVisibility) {
        this.mTimeZoneVisibility = TimeZoneVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeZoneVisibility);
        super.requestRebind();
    }
    /**
     * Example: setTimeZone sets 0x4. In executeBindings, 0x4 matches only the 0x14 mask, so the
     * time-zone text is set again while visibility and the data chain are left untouched.
     */
    @Override
    public void setTimeZone(@Nullable String TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timeZone);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable RegulationWithStatuses Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCreatingWithFlagImportant((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCreatingWithFlagImportant(androidx.databinding.ObservableBoolean DataCreatingWithFlagImportant, int fieldId) {
        // Only a whole-object change id marks the flag dirty. ObservableBoolean.set reports
        // BR._all, so toggling the flag sets 0x1 and returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared together under the lock. A setter called during the bind
        // therefore sets fresh bits for another pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean timeZoneVisibility = mTimeZoneVisibility;
        boolean dataDeleted = false;
        java.lang.String timeZone = mTimeZone;
        boolean dataTitleVisible = false;
        boolean dataCreatingWithFlagImportant = false;
        com.mikepenz.iconics.IconicsDrawable dataCreatingWithFlagStateIcon = null;
        java.lang.String dataTitle = null;
        androidx.databinding.ObservableBoolean dataCreatingWithFlagImportant1 = null;
        ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses data = mData;
        java.lang.String dataCreatingWithFlagCreationDate = null;
        ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DocumentCreateWithFlags dataCreatingWithFlag = null;

        boolean isTimeZoneVisibility = false;
        // A null boxed visibility unboxes to false through safeUnbox.
        if ((dirtyFlags & 0x12L) != 0) {
            // read timeZoneVisibility

                // read ViewDataBinding.safeUnbox(timeZoneVisibility)
                isTimeZoneVisibility = ViewDataBinding.safeUnbox(timeZoneVisibility);
        }
        // read safeUnbox(data.dataCreatingWithFlags.important)
        if ((dirtyFlags & 0x19L) != 0) {
            // The chain is read when data (0x8) or the important flag (0x1) changed. Title,
            // deletion mark, icon and date are read only for 0x8 or a full invalidate; a lone 0x1
            // reads just the path to the flag.
            if ((dirtyFlags & 0x18L) != 0) {
                if (data != null) {
                    // read data.deleted
                    dataDeleted = data.isDeleted();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.title visible
                    dataTitleVisible = data.isTitleVisible();
                }
            }
            // The creating-with-flag object is fetched even for 0x1 alone, because the flag lives
            // inside it. A null data or null object leaves every value at its default of null or
            // false.
            if (data != null) {
                // read data.dataCreatingWithFlags
                dataCreatingWithFlag = data.getCreatingWithFlag();
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (dataCreatingWithFlag != null) {
                    // read data.dataCreatingWithFlags.stateIcon
                    dataCreatingWithFlagStateIcon = dataCreatingWithFlag.getStateIcon();
                    // read data.dataCreatingWithFlags.creationDate
                    dataCreatingWithFlagCreationDate = dataCreatingWithFlag.getCreationDate();
                }
            }
            if (dataCreatingWithFlag != null) {
                // read data.dataCreatingWithFlags.important
                dataCreatingWithFlagImportant1 = dataCreatingWithFlag.isImportant();
            }
            // Moves the local field 0 listener to the current flag object, so replacing data stops
            // updates from the old flag. A null value leaves nothing registered.
            updateRegistration(0, dataCreatingWithFlagImportant1);


            if (dataCreatingWithFlagImportant1 != null) {
                // read data.dataCreatingWithFlags.important.get()
                dataCreatingWithFlagImportant = dataCreatingWithFlagImportant1.get();
            }
        }
        // Example: setData sets 0x8. Then 0x8 & 0x18 runs this block and 0x8 & 0x19 refreshes the
        // important icon, while the 0x14 and 0x12 time-zone blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCreationDate, dataCreatingWithFlagCreationDate);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentDeletionMark, dataDeleted);
            ru.gardetra.sbis.task_common.utils.BindingUtils.setIcon(this.documentStateIcon, dataCreatingWithFlagStateIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTitle, dataTitle);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentTitle, dataTitleVisible);
        }
        // Bit 0x10 comes only from a full invalidate, so the flag glyph is applied on full binds
        // and left alone afterwards.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.setMobileIcon(this.documentImportantIcon, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_flag);
        }
        // With no data, no creating-with-flag object or no flag observable, false is passed here.
        if ((dirtyFlags & 0x19L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentImportantIcon, dataCreatingWithFlagImportant);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemTimeZone, timeZone);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentItemTimeZone, isTimeZoneVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.dataCreatingWithFlags.important
        flag 1 (0x2L): timeZoneVisibility
        flag 2 (0x4L): timeZone
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
