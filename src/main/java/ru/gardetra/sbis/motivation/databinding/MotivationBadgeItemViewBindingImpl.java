/*
 * Concrete binding for the badge item layout with no bindable variables; its only job is to put a
 * placeholder image on the badge icon. The constructor maps the views into a three-slot array,
 * clears their binding tags and calls invalidateAll(), which sets the single dirty bit. The next
 * executeBindings() consumes that bit and applies the placeholder.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.motivation.R;

public class MotivationBadgeItemViewBindingImpl extends MotivationBadgeItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The count TextView is located by id into slot 2, while the root in slot 0 and the icon
        // in slot 1 come from their binding tags.
        sViewsWithIds.put(R.id.motivation_badge_count, 2);
    }
    @NonNull
    private final ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgeItemView mboundView0;

    public MotivationBadgeItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MotivationBadgeItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgeItemView) bindings[0];
        // The tags used to locate these views during mapping are cleared here, and setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        this.motivationBadgeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag: it stands for bindings that depend on no variable, here
                // the placeholder. Setting it makes that binding run again on the next pass.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. Any bit set while the views are being
            // updated is kept for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int motivationBadgeIconCompatSetPlaceholderDrawable = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            motivationBadgeIconCompatSetPlaceholderDrawable = R.drawable.motivation_ic_image_placeholder;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only on the invalidate bit, so in practice it applies the placeholder once
            // after construction and again after each invalidateAll().
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setPlaceholderImage(this.motivationBadgeIcon, motivationBadgeIconCompatSetPlaceholderDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
