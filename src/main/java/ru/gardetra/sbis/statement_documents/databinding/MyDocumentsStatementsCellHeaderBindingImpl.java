/*
 * Binds a HeaderCell view model to a header cell layout: a root ConstraintLayout and five
 * SbisTextViews (title, date, organization, position and the linked-document text). Setting the
 * view model, or a change in any of its ten registered observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock. It re-reads and re-registers only the fields whose bits are set, then pushes text,
 * text colour, visibility, click actions and paddings onto the views. Bits 0x400 (new view model)
 * and 0x800 (invalidate all) are in every mask, so either one refreshes everything.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;

public class MyDocumentsStatementsCellHeaderBindingImpl extends MyDocumentsStatementsCellHeaderBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views kept only for
     * their ids, so mapBindings finds the six views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /* flag mapping
        flag 0 (0x1L): viewModel.positionTextColor
        flag 1 (0x2L): viewModel.organization
        flag 2 (0x4L): viewModel.position
        flag 3 (0x8L): viewModel.linkedDoc
        flag 4 (0x10L): viewModel.date
        flag 5 (0x20L): viewModel.isTitleVisible
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.isPositionVisible
        flag 8 (0x100L): viewModel.isLinkedDocVisible
        flag 9 (0x200L): viewModel.organizationTextColor
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans root for the 6 tagged views and returns them in an array indexed by tag
     * number, which the private constructor then unpacks.
     */
    public MyDocumentsStatementsCellHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields, matching the ids 0 to 9 used by
        // updateRegistration and onFieldChange. The array order is index 0 layout, 1 organization,
        // 2 position, 3 linked-document text, 4 date and 5 title.
        super(bindingComponent, root, 10
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            );
        // Once mapBindings has located the views, their binding tags are no longer needed, so each
        // one is cleared.
        this.myDocumentsStatementsCellHeaderCancellation.setTag(null);
        this.myDocumentsStatementsCellHeaderDate.setTag(null);
        this.myDocumentsStatementsCellHeaderLayout.setTag(null);
        this.myDocumentsStatementsCellHeaderOrganization.setTag(null);
        this.myDocumentsStatementsCellHeaderPosition.setTag(null);
        this.myDocumentsStatementsCellHeaderTitle.setTag(null);
        // This ties the root view to this binding, so a lookup from the view can return it.
        setRootTag(root);
        // This forces a first full pass even before any view model is set. With a null viewModel,
        // the texts become null, the colours 0 and all three toggled views gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, replacing the initial -1. The single
                // 0x800 bit is enough because every mask tested in executeBindings includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // The rebind is only scheduled here; executeBindings runs later and consumes the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidation, a new view model or a field change, counts
            // as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout. A non-null value of another type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.HeaderCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.HeaderCell ViewModel) {
        // Bit 0x400 is part of every mask, so a new view model, even the same or a null one, makes
        // the next pass re-read all ten fields and move every listener registration to the new
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each id n maps to flag bit 1 <<
        // n. For example, organization has id 1 and bit 0x2. Returning true tells the caller a
        // flag was set and a rebind is needed, while unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPositionTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOrganization((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLinkedDoc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDate((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelIsTitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelIsPositionVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsLinkedDocVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelOrganizationTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the whole-value change notification, marks the field dirty; a change reported
     * for any other property id returns false and causes no rebind. The other nine handlers follow
     * the same pattern.
     */
    private boolean onChangeViewModelPositionTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPositionTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrganization(androidx.databinding.ObservableField<java.lang.String> ViewModelOrganization, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkedDoc(androidx.databinding.ObservableField<java.lang.String> ViewModelLinkedDoc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * date and title are ObservableString rather than ObservableField, but they are handled the
     * same way, with ids 4 and 6 and bits 0x10 and 0x40.
     */
    private boolean onChangeViewModelDate(ru.gardetra.sbis.common.util.ObservableString ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ru.gardetra.sbis.common.util.ObservableString ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPositionVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPositionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLinkedDocVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLinkedDocVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Organization text colour is the highest local id, 9, so it uses bit 0x200, just below the
     * view model bit 0x400.
     */
    private boolean onChangeViewModelOrganizationTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOrganizationTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and zeroed inside the lock, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses a single model even if setViewModel runs
        // meanwhile.
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.HeaderCell viewModel = mViewModel;
        // These defaults (0, false, null) are what the views receive when the view model or one of
        // its fields is null.
        int viewModelPositionTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPositionTextColor = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnPositionClick = null;
        java.lang.String viewModelOrganizationGet = null;
        java.lang.String viewModelPositionGet = null;
        boolean viewModelIsTitleVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPositionVisible = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;
        boolean viewModelIsLinkedDocVisibleGet = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnLinkedDocClickAction = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTitleVisible = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnOrganizationClick = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelDate = null;
        int viewModelOrganizationTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrganization = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPosition = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelTitle = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLinkedDoc = null;
        java.lang.String viewModelLinkedDocGet = null;
        boolean viewModelIsPositionVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLinkedDocVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOrganizationTextColor = null;

        // 0xfff covers all twelve flag bits, so the read phase is skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each read block tests its own field bit together with 0xc00 (view model or
            // invalidate all). For example, 0xc01 fires for a positionTextColor change, a new view
            // model or invalidateAll.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.positionTextColor
                    viewModelPositionTextColor = viewModel.getPositionTextColor();
                }
                // Registration id 0 moves the listener to the current observable and drops it when
                // the value is null. safeUnbox then turns a missing Integer into 0.
                updateRegistration(0, viewModelPositionTextColor);
                // read viewModel.positionTextColor.get()
                viewModelPositionTextColorGet = ViewDataBinding.safeUnbox(viewModelPositionTextColor != null ? viewModelPositionTextColor.get() : null);
            }
            // Click actions, config and paddings are plain properties with no listener. They are
            // read again only when the view model is replaced or everything is invalidated, and
            // paddings are null whenever config is null.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onPositionClick
                    viewModelOnPositionClick = viewModel.getOnPositionClick();
                    // read viewModel.onOrganizationClick
                    viewModelOnOrganizationClick = viewModel.getOnOrganizationClick();
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                    // read viewModel.onLinkedDocClickAction
                    viewModelOnLinkedDocClickAction = viewModel.getOnLinkedDocClickAction();
                }
                // read viewModel.config.paddings
                viewModelConfigPaddings = ((viewModelConfig) != null) ? viewModelConfig.getPaddings() : null;
            }
            // 0xc02 pairs the organization bit 0x2 with the view model and invalidate bits, and id
            // 1 routes later changes to onChangeViewModelOrganization.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.organization
                    viewModelOrganization = viewModel.getOrganization();
                }
                updateRegistration(1, viewModelOrganization);
                // read viewModel.organization.get()
                viewModelOrganizationGet = viewModelOrganization != null ? viewModelOrganization.get() : null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }
                updateRegistration(2, viewModelPosition);
                // read viewModel.position.get()
                viewModelPositionGet = viewModelPosition != null ? viewModelPosition.get() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.linkedDoc
                    viewModelLinkedDoc = viewModel.getLinkedDoc();
                }
                updateRegistration(3, viewModelLinkedDoc);
                // read viewModel.linkedDoc.get()
                viewModelLinkedDocGet = viewModelLinkedDoc != null ? viewModelLinkedDoc.get() : null;
            }
            // The date field uses registration id 4 and bit 0x10.
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(4, viewModelDate);
                // read viewModel.date.get()
                viewModelDateGet = viewModelDate != null ? viewModelDate.get() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isTitleVisible
                    viewModelIsTitleVisible = viewModel.isTitleVisible();
                }
                updateRegistration(5, viewModelIsTitleVisible);
                // read viewModel.isTitleVisible.get()
                viewModelIsTitleVisibleGet = ViewDataBinding.safeUnbox(viewModelIsTitleVisible != null ? viewModelIsTitleVisible.get() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(6, viewModelTitle);
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPositionVisible
                    viewModelIsPositionVisible = viewModel.isPositionVisible();
                }
                updateRegistration(7, viewModelIsPositionVisible);
                // read viewModel.isPositionVisible.get()
                viewModelIsPositionVisibleGet = ViewDataBinding.safeUnbox(viewModelIsPositionVisible != null ? viewModelIsPositionVisible.get() : null);
            }
            // 0xd00 is the isLinkedDocVisible bit 0x100 plus 0xc00, and safeUnbox turns a null
            // Boolean into false.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLinkedDocVisible
                    viewModelIsLinkedDocVisible = viewModel.isLinkedDocVisible();
                }
                updateRegistration(8, viewModelIsLinkedDocVisible);
                // read viewModel.isLinkedDocVisible.get()
                viewModelIsLinkedDocVisibleGet = ViewDataBinding.safeUnbox(viewModelIsLinkedDocVisible != null ? viewModelIsLinkedDocVisible.get() : null);
            }
            // 0xe00 is the organizationTextColor bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.organizationTextColor
                    viewModelOrganizationTextColor = viewModel.getOrganizationTextColor();
                }
                updateRegistration(9, viewModelOrganizationTextColor);
                // read viewModel.organizationTextColor.get()
                viewModelOrganizationTextColorGet = ViewDataBinding.safeUnbox(viewModelOrganizationTextColor != null ? viewModelOrganizationTextColor.get() : null);
            }
        }
        // The apply phase reuses each read mask. A view is written only when its local was just
        // re-read, so a default value never overwrites a current one.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.myDocumentsStatementsCellHeaderCancellation.setText(viewModelLinkedDocGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // visibleOrGone takes the unboxed flag, which is false when the observable or its
            // value is null.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellHeaderCancellation, viewModelIsLinkedDocVisibleGet);
        }
        // Every 0xc00 target is refreshed together, since all of them come from the same plain
        // view model reads.
        if ((dirtyFlags & 0xc00L) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellHeaderCancellation, viewModelOnLinkedDocClickAction);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellHeaderLayout, viewModelConfigPaddings);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellHeaderOrganization, viewModelOnOrganizationClick);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellHeaderPosition, viewModelOnPositionClick);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.myDocumentsStatementsCellHeaderDate.setText(viewModelDateGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.myDocumentsStatementsCellHeaderOrganization.setText(viewModelOrganizationGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The colour is passed as an int, which is 0 when the observable or its value is null.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.myDocumentsStatementsCellHeaderOrganization, viewModelOrganizationTextColorGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.myDocumentsStatementsCellHeaderPosition.setText(viewModelPositionGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.myDocumentsStatementsCellHeaderPosition, viewModelPositionTextColorGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellHeaderPosition, viewModelIsPositionVisibleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.myDocumentsStatementsCellHeaderTitle.setText(viewModelTitleGet);
        }
        // Title visibility comes last; its bit 0x20 is independent of the title text bit 0x40, so
        // each one can refresh alone.
        if ((dirtyFlags & 0xc20L) != 0) {
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellHeaderTitle, viewModelIsTitleVisibleGet);
        }
    }
}
