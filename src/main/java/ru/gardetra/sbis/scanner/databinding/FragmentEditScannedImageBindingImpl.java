/*
 * Concrete binding for the edit-scanned-image layout that wires three clickable views to presenter
 * actions. The constructor resolves seven views through mapBindings, keeps the four without ids
 * privately, creates one click callback per action and marks the binding dirty. executeBindings
 * then attaches the callbacks and the rotate icon. Clicks return through _internalCallbackOnClick
 * with a source id of 1, 2 or 3, and the handler reads mPresenter at click time, so swapping the
 * presenter needs no rebinding. mDirtyFlags is shared by the setters, invalidateAll and
 * executeBindings, and each of them touches it only while synchronized on this.
 */
package ru.gardetra.sbis.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.scanner.BR;
import ru.gardetra.sbis.scanner.R;

public class FragmentEditScannedImageBindingImpl extends FragmentEditScannedImageBinding implements ru.gardetra.sbis.scanner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 to 3 hold the views that have no
        // ids, so the id views take slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_image_toolbar, 4);
        sViewsWithIds.put(R.id.document_image, 5);
        sViewsWithIds.put(R.id.bottom_container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentEditScannedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which matches the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditScannedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (ru.gardetra.sbis.scanner.view.documentfinder.DocumentImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.gardetra.sbis.scanner.generated.callback.OnClickListener(this, 3);
        mCallback1 = new ru.gardetra.sbis.scanner.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.gardetra.sbis.scanner.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the flag for bindings that depend on no variable. This is the
                // bit executeBindings tests, and it replaces the all-ones initial value.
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
        if (BR.Presenter == variableId) {
            setPresenter((ru.gardetra.sbis.scanner.ui.editimage.EditImageContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ru.gardetra.sbis.scanner.ui.editimage.EditImageContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0 is recorded but executeBindings never tests it. With flags at 0x1, the check
            // 0x1 & 0x2 gives zero and no view is touched; the click handlers still see the new
            // presenter because they read it when they run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Presenter);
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
            // Copying and clearing under the lock means a setter that runs during binding marks
            // work for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, so listeners and the icon are set on the first bind or
        // after an explicit full invalidation, not on every presenter change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.mboundView3, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.turnL);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.gardetra.sbis.scanner.ui.editimage.EditImageContract.Presenter presenter = mPresenter;
                // A click that arrives before any presenter is set is ignored.
                if (presenter != null) {
                    presenter.onCancelButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.gardetra.sbis.scanner.ui.editimage.EditImageContract.Presenter presenter = mPresenter;
                if (presenter != null) {
                    ru.gardetra.sbis.scanner.view.documentfinder.DocumentImageView documentImage = this.documentImage;
                    if (documentImage != null) {
                        documentImage.getDraweeRotation();
                        documentImage.getFinderCoordinatesInOriginalOrientation();
                        // Passes the image's current rotation and the finder coordinates expressed
                        // in the image's original orientation, both read at the moment of the
                        // click.
                        presenter.onDoneButtonClick(documentImage.getDraweeRotation(),
                                documentImage.getFinderCoordinatesInOriginalOrientation());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ru.gardetra.sbis.scanner.ui.editimage.EditImageContract.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onRotateButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
