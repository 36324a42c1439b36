/*
 * Binds the scanned-image viewer screen layout to a presenter. Six clickable views each get a
 * click listener, four of them also get an icon, and each click is routed by a numeric source id
 * to one presenter method. Setters and invalidateAll record pending work as bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the object lock
 * and applies the view setup. Listeners and icons are applied only for the full-invalidate bit,
 * while the presenter is read fresh on every click, so swapping the presenter needs no view
 * update.
 */
package ru.gardetra.sbis.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.sabyfonts.SabyIcon;
import ru.gardetra.sbis.scanner.BR;
import ru.gardetra.sbis.scanner.R;

public class FragmentViewScannedImageBindingImpl extends FragmentViewScannedImageBinding implements ru.gardetra.sbis.scanner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views carry an id but no binding expression; mapBindings stores them at slots 7 to
        // 10 of the 11-slot bindings array, after the bound views at slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_image_toolbar, 7);
        sViewsWithIds.put(R.id.current_page, 8);
        sViewsWithIds.put(R.id.document_pager, 9);
        sViewsWithIds.put(R.id.bottom_container, 10);
    }
    /**
     * Bit set of pending work: 0x1 means the presenter changed and 0x2 means all view setup must
     * be re-applied. Starting at -1 (all bits set) keeps hasPendingBindings true until the first
     * executeBindings, and the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final SbisTextView mboundView3;
    @NonNull
    private final SbisTextView mboundView5;
    @NonNull
    private final SbisTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentViewScannedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once and collects 11 views into an array indexed by binding
        // slot, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentViewScannedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing in this layout is watched for changes, so
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (ru.gardetra.sbis.design.view_ext.viewpager.ViewPagerFixed) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the marker tags the layout used to locate bound views, so no binding tags are
        // left on them after construction.
        this.closeButton.setTag(null);
        this.doneButton.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback10 = new ru.gardetra.sbis.scanner.generated.callback.OnClickListener(this, 5);
        // Each listener carries a source id from 1 to 6 that _internalCallbackOnClick switches on;
        // the ids here must stay in step with the cases there.
        mCallback11 = new ru.gardetra.sbis.scanner.generated.callback.OnClickListener(this, 6);
        mCallback9 = new ru.gardetra.sbis.scanner.generated.callback.OnClickListener(this, 4);
        mCallback7 = new ru.gardetra.sbis.scanner.generated.callback.OnClickListener(this, 2);
        mCallback8 = new ru.gardetra.sbis.scanner.generated.callback.OnClickListener(this, 3);
        mCallback6 = new ru.gardetra.sbis.scanner.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so listeners and icons get attached even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because executeBindings treats 0x2 as covering
                // all view setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x1, which
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.Presenter, so a caller setting variables
        // generically can tell that this layout lacks the variable.
        boolean variableSet = true;
        if (BR.Presenter == variableId) {
            setPresenter((ru.gardetra.sbis.scanner.ui.viewimage.ViewImageContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ru.gardetra.sbis.scanner.ui.viewimage.ViewImageContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only marks bit 0x1, which executeBindings has no branch for. Clicks still reach the
            // new presenter because they read mPresenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed local fields there is no id to handle, so every change
        // report returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setter running concurrently either lands in this
            // pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. For example, flags 0x1 from setPresenter alone give 0x1 &
        // 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback6);
            this.doneButton.setOnClickListener(mCallback7);
            this.editButton.setOnClickListener(mCallback9);
            // Each SbisTextView here gets a SabyIcon glyph through BindingAdapters.bindSabyIcon,
            // alongside its click listener.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.editButton, SabyIcon.Icon.crop);
            this.mboundView3.setOnClickListener(mCallback8);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.mboundView3, SabyIcon.Icon.scanerAddPhoto);
            this.mboundView5.setOnClickListener(mCallback10);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.mboundView5, SabyIcon.Icon.turnL);
            this.mboundView6.setOnClickListener(mCallback11);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.mboundView6, SabyIcon.Icon.delete02);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        ru.gardetra.sbis.scanner.ui.viewimage.ViewImageContract.Presenter presenter = mPresenter;

        // Source id maps to a presenter method: 1 close, 2 done, 3 next snapshot, 4 edit, 5
        // rotate, 6 delete. An id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                // With no presenter set, the click is silently dropped rather than throwing.
                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    presenter.onCloseButtonClick();
                }
                break;
            }
            case 2: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull1 = false;



                PresenterJavaLangObjectNull1 = (presenter) != (null);
                if (PresenterJavaLangObjectNull1) {




                    presenter.onDoneButtonClick();
                }
                break;
            }
            case 3: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull2 = false;



                PresenterJavaLangObjectNull2 = (presenter) != (null);
                if (PresenterJavaLangObjectNull2) {




                    presenter.onNextSnapshotButtonClick();
                }
                break;
            }
            case 4: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull3 = false;



                PresenterJavaLangObjectNull3 = (presenter) != (null);
                if (PresenterJavaLangObjectNull3) {




                    presenter.onEditButtonClick();
                }
                break;
            }
            case 5: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull4 = false;



                PresenterJavaLangObjectNull4 = (presenter) != (null);
                if (PresenterJavaLangObjectNull4) {




                    presenter.onRotateButtonClick();
                }
                break;
            }
            case 6: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull5 = false;



                PresenterJavaLangObjectNull5 = (presenter) != (null);
                if (PresenterJavaLangObjectNull5) {




                    presenter.onDeleteButtonClick();
                }
                break;
            }
        }
    }
}
