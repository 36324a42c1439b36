/*
 * Binds the header of a rating card to a RatingHeaderVM and makes the header clickable. The view
 * model's images map sets a gradient on the middle view, the picture in the SimpleDraweeView and
 * the title's text color, and its title becomes the text. A click on the root FrameLayout goes
 * through mCallback11 to _internalCallbackOnClick, which calls the view model's click action with
 * the rating id, title and period. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2;
 * executeBindings clears them, refreshes the views on either bit and attaches the click listener
 * only on 0x2.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.motivation.BR;

public class MotivationRatingHeaderViewBindingImpl extends MotivationRatingHeaderViewBinding implements ru.gardetra.sbis.motivation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public MotivationRatingHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views by binding position; no includes or id-only views are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MotivationRatingHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (the image) and slot 3 (the name) go to the parent class, and slots 0 and 2 are
        // kept here.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.motivationRatingHeaderImage.setTag(null);
        this.motivationRatingHeaderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ru.gardetra.sbis.motivation.generated.callback.OnClickListener(this, 1);
        // invalidateAll must come after mCallback11 is built, because the first executeBindings
        // sees bit 0x2 and attaches that listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that attaches the click listener, and executeBindings
                // also treats it as a full refresh.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false; a value of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.motivation.feature.month.view.cells.RatingHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.motivation.feature.month.view.cells.RatingHeaderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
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
            // The flags are copied and zeroed under the lock, so a setter call during binding is
            // picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM.RatingImageType,ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM> viewModelImages = null;
        java.lang.String viewModelTitle = null;
        ru.gardetra.sbis.motivation.feature.month.view.cells.RatingHeaderVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, images and title stay null and the adapters receive null.
                if (viewModel != null) {
                    // read viewModel.images
                    viewModelImages = viewModel.getImages();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // The listener is attached only on invalidateAll, including the first bind, not on each
        // model change. It reads mViewModel when the click happens, so it needs no rebinding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The gradient, the image and the title color are all derived from the same images
            // map.
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setGradientDrawable(this.mboundView2, viewModelImages);
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setImageForRatingInList(this.motivationRatingHeaderImage, viewModelImages);
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setTextColorWithShadow(this.motivationRatingHeaderName, viewModelImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationRatingHeaderName, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getClickAction()
        kotlin.jvm.functions.Function3<java.lang.Long,java.lang.String,java.lang.String,kotlin.Unit> viewModelClickAction = null;
        // viewModel.getClickAction() != null
        boolean viewModelClickActionJavaLangObjectNull = false;
        // viewModel.getClickAction().invoke( viewModel.getRatingId(), viewModel.getTitle(), viewModel.getPeriod() )
        kotlin.Unit viewModelClickActionInvokeViewModelGetRatingIdViewModelGetTitleViewModelGetPeriod = null;
        // viewModel.getRatingId()
        long viewModelRatingId = 0L;
        // viewModel.getTitle()
        java.lang.String viewModelTitle = null;
        // viewModel.getPeriod()
        java.lang.String viewModelPeriod = null;
        // viewModel
        ru.gardetra.sbis.motivation.feature.month.view.cells.RatingHeaderVM viewModel = mViewModel;



        // mViewModel is read at click time, not taken from the last bind, so a click right after
        // setViewModel uses the new model. sourceId and the clicked view are ignored because this
        // binding has one listener (id 1).
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelClickAction = viewModel.getClickAction();

            viewModelClickActionJavaLangObjectNull = (viewModelClickAction) != (null);
            // With no model or no click action, the click does nothing.
            if (viewModelClickActionJavaLangObjectNull) {




                // Rating id, title and period are read when the click happens. The title may
                // differ from the text shown if the model changed and no rebind has run yet.
                viewModelRatingId = viewModel.getRatingId();
                viewModelTitle = viewModel.getTitle();
                viewModelPeriod = viewModel.getPeriod();

                // The Unit returned by the action is stored and never used.
                viewModelClickActionInvokeViewModelGetRatingIdViewModelGetTitleViewModelGetPeriod = viewModelClickAction.invoke(viewModelRatingId, viewModelTitle, viewModelPeriod);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
