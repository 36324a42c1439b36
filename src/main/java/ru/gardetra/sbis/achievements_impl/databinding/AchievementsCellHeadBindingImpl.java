/*
 * Binds a TitleWithBadge model to a header cell: title text, badge image, root config, and a
 * subtitle built from the model's subtitle, month and edit state. Tapping the subtitle runs the
 * model's subtitle click callback. setViewModel sets bit 0x1 and requests a rebind; the
 * constructor sets bit 0x2, a full refresh that also attaches the click listener once.
 * executeBindings takes and clears the bits under the object lock. It applies every model value
 * whenever either bit is set, since the model has no observable fields watched separately.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.achievements_impl.BR;
import ru.gardetra.sbis.achievements_impl.R;

public class AchievementsCellHeadBindingImpl extends AchievementsCellHeadBinding implements ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title group has an id but no bound value; slot 4 of the bindings array carries it to
        // the parent.
        sViewsWithIds.put(R.id.achievements_cell_head_title_group, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public AchievementsCellHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the title, 2 the subtitle, 3 the badge icon
        // and 4 the title group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AchievementsCellHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched, so no field registration ever reaches onFieldChange.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.achievementsCellHeadBadgeIcon.setTag(null);
        this.achievementsCellHeadRoot.setTag(null);
        this.achievementsCellHeadSubtitle.setTag(null);
        this.achievementsCellHeadTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit 0x2, replacing the all-ones initial flags, so the first pass
        // binds everything and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; an object that is not a TitleWithBadge fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.TitleWithBadge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.TitleWithBadge ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending full refresh (0x2) is kept when the model is set before the
            // first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no registered fields every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during this pass raise new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTitle = null;
        java.lang.String viewModelBadgeIconUrl = null;
        java.lang.String viewModelSubtitle = null;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig viewModelConfig = null;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.TitleWithBadge viewModel = mViewModel;
        boolean viewModelEditState = false;
        java.lang.String viewModelMonth = null;

        // Mask 0x3: either bit leads to re-reading all values; with a null model every text and
        // url stays null and editState stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.badgeIconUrl
                    viewModelBadgeIconUrl = viewModel.getBadgeIconUrl();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                    // read viewModel.editState
                    viewModelEditState = viewModel.isEditState();
                    // read viewModel.month
                    viewModelMonth = viewModel.getMonth();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.setBadgeUrl(this.achievementsCellHeadBadgeIcon, viewModelBadgeIconUrl);
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.applyConfig(this.achievementsCellHeadRoot, viewModelConfig);
            // The subtitle is formatted from three model values together, and all three are passed
            // even when some are null.
            ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.BindingAdaptersKt.formatPivSubtitleWithMonth(this.achievementsCellHeadSubtitle, viewModelSubtitle, viewModelMonth, viewModelEditState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsCellHeadTitle, viewModelTitle);
        }
        // Example: setViewModel alone gives flags 0x1, and 0x1 & 0x2 is 0, so the already attached
        // listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.achievementsCellHeadSubtitle.setOnClickListener(mCallback21);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.subtitleOnClick != null
        boolean viewModelSubtitleOnClickJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.TitleWithBadge viewModel = mViewModel;
        // viewModel.subtitleOnClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelSubtitleOnClick = null;



        // mViewModel is read when tapped, so a replaced model's callback is used; with no model or
        // no callback the tap has no effect, and sourceId is ignored because there is one source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelSubtitleOnClick = viewModel.getSubtitleOnClick();

            viewModelSubtitleOnClickJavaLangObjectNull = (viewModelSubtitleOnClick) != (null);
            if (viewModelSubtitleOnClickJavaLangObjectNull) {


                viewModelSubtitleOnClick.invoke();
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
