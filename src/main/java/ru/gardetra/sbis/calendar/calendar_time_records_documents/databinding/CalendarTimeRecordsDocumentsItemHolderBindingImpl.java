/*
 * Renders a TimeRecordDocument into the item views and routes the two button clicks back to it. A
 * long of dirty bits records what must be redrawn: bit 0x1 for a new view model and bit 0x2 for a
 * full refresh, which the constructor sets. setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock, reads every view model
 * property once, and pushes the values to the views through binding adapter functions. Clicks on
 * the primary and secondary buttons reach _internalCallbackOnClick with source ids 1 and 2.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.BR;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.R;

public class CalendarTimeRecordsDocumentsItemHolderBindingImpl extends CalendarTimeRecordsDocumentsItemHolderBinding implements ru.gardetra.sbis.calendar.calendar_time_records_documents.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no included bindings are mapped.
        sIncludes = null;
        // Views that carry an id but no binding expression are mapped here to the fixed slots 13
        // to 16, so mapBindings can place them in the bindings array. Bound views get their slots
        // from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendar_time_records_documents_item, 13);
        sViewsWithIds.put(R.id.calendar_time_records_documents_barrier, 14);
        sViewsWithIds.put(R.id.calendar_time_records_documents_barrier_desc, 15);
        sViewsWithIds.put(R.id.calendar_time_records_documents_barrier_syns, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Both listeners are built once in the constructor and attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CalendarTimeRecordsDocumentsItemHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots: index 0 is the root FrameLayout, 1 to 12 are the bound views, and 13
        // to 16 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CalendarTimeRecordsDocumentsItemHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each slot is cast to
        // the view type its field declares, so the slot order and the layout must agree or a
        // ClassCastException follows.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[11]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[12]
            , (ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.view.TimeRecordsDocumentEllipsizedSpannableText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.view.CalendarTimeRecordsAdaptiveText) bindings[2]
            , (ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.view.TimeRecordsDocumentEllipsizedSpannableText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find the views.
        this.calendarTimeRecordsDocumentsButtonPrimary.setTag(null);
        this.calendarTimeRecordsDocumentsButtonSecondary.setTag(null);
        this.calendarTimeRecordsDocumentsDescription.setTag(null);
        this.calendarTimeRecordsDocumentsDocumentTitle1.setTag(null);
        this.calendarTimeRecordsDocumentsDuration.setTag(null);
        this.calendarTimeRecordsDocumentsExtension.setTag(null);
        this.calendarTimeRecordsDocumentsIcon.setTag(null);
        this.calendarTimeRecordsDocumentsIconMargin.setTag(null);
        this.calendarTimeRecordsDocumentsIconSync.setTag(null);
        this.calendarTimeRecordsDocumentsJob.setTag(null);
        this.calendarTimeRecordsDocumentsMoney.setTag(null);
        this.calendarTimeRecordsDocumentsSyncStatus.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root, so later bind calls on the same view find this binding instead of
        // creating another.
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.calendar.calendar_time_records_documents.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to the primary button and 2 to the secondary;
        // _internalCallbackOnClick switches on these numbers.
        mCallback1 = new ru.gardetra.sbis.calendar.calendar_time_records_documents.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first rebind sees the listeners and views fully built. It replaces the
        // field's all-ones start value with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: a full refresh replaces any pending view model bit,
            // because bit 0x2 alone makes executeBindings both re-read the model and reattach the
            // listeners.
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
        // Only the viewModel variable is known; for any other id the argument is ignored and false
        // is returned. The cast throws ClassCastException if a non-document object is passed for
        // viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument ViewModel) {
        // Setting the same model again still marks it dirty, so the views are redrawn from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-refresh bit, so the listeners are still attached if
            // invalidateAll has not yet been executed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model never trigger a rebind
        // by themselves; a new or re-set model is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter called during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: null texts and lists, false flags, and 0
        // for the visibility and color ints.
        java.lang.String viewModelSubType = null;
        android.text.Spannable viewModelMoney = null;
        boolean viewModelExtensionVisible = false;
        java.util.List<ru.gardetra.sbis.calendar.calendar_time_records_documents.data.Button> viewModelButtons = null;
        int viewModelMoneyVisible = 0;
        android.text.Spannable viewModelJob = null;
        android.text.Spannable viewModelDuration = null;
        int viewModelSyncVisible = 0;
        ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument viewModel = mViewModel;
        android.text.Spannable viewModelDesc = null;
        int viewModelIconColor = 0;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelIcon = null;
        android.text.Spannable viewModelDurationShort = null;
        boolean viewModelIconMarginVisible = false;
        android.text.Spannable viewModelTitle = null;
        android.text.Spannable viewModelExtension = null;

        // Either bit causes every property to be read. There is no bit per property, so one change
        // redraws the whole item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subType
                    viewModelSubType = viewModel.getSubType();
                    // read viewModel.money
                    viewModelMoney = viewModel.getMoney();
                    // read viewModel.extensionVisible
                    viewModelExtensionVisible = viewModel.getExtensionVisible();
                    // read viewModel.buttons
                    viewModelButtons = viewModel.getButtons();
                    // read viewModel.moneyVisible
                    viewModelMoneyVisible = viewModel.getMoneyVisible();
                    // read viewModel.job
                    viewModelJob = viewModel.getJob();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.syncVisible
                    viewModelSyncVisible = viewModel.getSyncVisible();
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                    // read viewModel.iconColor
                    viewModelIconColor = viewModel.getIconColor();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.durationShort
                    viewModelDurationShort = viewModel.getDurationShort();
                    // read viewModel.iconMarginVisible
                    viewModelIconMarginVisible = viewModel.getIconMarginVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.extension
                    viewModelExtension = viewModel.getExtension();
                }
        }
        // The listeners do not depend on the model, so they are attached only on a full refresh,
        // such as the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.calendarTimeRecordsDocumentsButtonPrimary.setOnClickListener(mCallback1);
            this.calendarTimeRecordsDocumentsButtonSecondary.setOnClickListener(mCallback2);
        }
        // Example: after the first pass, setViewModel leaves the flags at 0x1. Since 0x1 & 0x3 is
        // nonzero this block runs, while 0x1 & 0x2 is zero, so the listener block above is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // The same button list feeds both buttons. The last argument is true for the
                // primary and false for the secondary, the same values the click handler passes to
                // click.
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.setButtons(this.calendarTimeRecordsDocumentsButtonPrimary, viewModelButtons, true);
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.setButtons(this.calendarTimeRecordsDocumentsButtonSecondary, viewModelButtons, false);
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.setText(this.calendarTimeRecordsDocumentsDescription, viewModelDesc);
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.setDescriptionVisible(this.calendarTimeRecordsDocumentsDescription, viewModelDesc);
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.setDescriptionMaxLines(this.calendarTimeRecordsDocumentsDescription, viewModelExtensionVisible);
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.setDescriptionTopMargin(this.calendarTimeRecordsDocumentsDescription, viewModelExtensionVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarTimeRecordsDocumentsDocumentTitle1, viewModelTitle);
                // Both the visibility of the duration view and its content come from the full
                // text; the short form is passed alongside it to the duration adapter.
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.setDurationVisible(this.calendarTimeRecordsDocumentsDuration, viewModelDuration);
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.duration(this.calendarTimeRecordsDocumentsDuration, viewModelDuration, viewModelDurationShort);
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.setText(this.calendarTimeRecordsDocumentsExtension, viewModelExtension);
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.visibleIf(this.calendarTimeRecordsDocumentsExtension, viewModelExtensionVisible);
                // A null model yields color 0, which as an ARGB int is fully transparent.
                this.calendarTimeRecordsDocumentsIcon.setTextColor(viewModelIconColor);
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.setDocumentIcon(this.calendarTimeRecordsDocumentsIcon, viewModelIcon);
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.visibleIf(this.calendarTimeRecordsDocumentsIconMargin, viewModelIconMarginVisible);
                // The visibility int is applied directly, as it is for the money view below; with
                // a null model it is 0, which equals View.VISIBLE. The adapter on the next line
                // receives the whole model, possibly null.
                this.calendarTimeRecordsDocumentsIconSync.setVisibility(viewModelSyncVisible);
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.setCalendarTimeRecordsDocumentsSyncIcon(this.calendarTimeRecordsDocumentsIconSync, viewModel);
                this.calendarTimeRecordsDocumentsJob.setText(viewModelJob);
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.setJobVisible(this.calendarTimeRecordsDocumentsJob, viewModelJob);
                this.calendarTimeRecordsDocumentsMoney.setVisibility(viewModelMoneyVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarTimeRecordsDocumentsMoney, viewModelMoney);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarTimeRecordsDocumentsSyncStatus, viewModelSubType);
                // Like the sync icon adapter, this one gets the entire model rather than a single
                // property.
                ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsBindAdapterKt.setVacationStatusVisible(this.calendarTimeRecordsDocumentsSyncStatus, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The model is read once into a local, so each branch checks and uses the same reference
        // even if setViewModel runs meanwhile.
        ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument viewModel = mViewModel;



        // Unknown source ids fall through with no action, and a null model makes a click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.click(true);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.click(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
