/*
 * Maps the inflated selection screen into typed view fields and, on its first binding pass, puts
 * the photo icon on the switch-camera button. The constructor fills a nine-slot array through
 * mapBindings. Slots 2 to 8 come from the static id table, and the root (slot 0) and the button
 * (slot 1) are found by their binding tags. It then calls invalidateAll, which sets the single
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits under the
 * instance lock before applying the icon.
 */
package ru.gardetra.sbis.videocall.virtual_background.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.videocall.virtual_background.R;

@SuppressWarnings("deprecation")
public class VideocallVirtualBackgroundSelectionFragmentBindingImpl extends VideocallVirtualBackgroundSelectionFragmentBinding {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout view id to its slot in the bindings array. For example, the
        // toolbar id goes to slot 2, which the private constructor casts to SbisTopNavigationView,
        // so a slot changed here must be changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videocall_virtual_background_toolbar, 2);
        sViewsWithIds.put(R.id.videocall_virtual_background_content_container, 3);
        sViewsWithIds.put(R.id.videocall_virtual_background_local_preview_container, 4);
        sViewsWithIds.put(R.id.videocall_virtual_background_local_preview, 5);
        sViewsWithIds.put(R.id.videocall_virtual_background_local_preview_placeholder, 6);
        sViewsWithIds.put(R.id.videocall_virtual_background_person_view, 7);
        sViewsWithIds.put(R.id.videocall_virtual_background_list_view_id, 8);
    }

    public VideocallVirtualBackgroundSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array length, covering slots 0 through 8, so it must exceed the largest slot
        // in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideocallVirtualBackgroundSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable fields are tracked, which matches onFieldChange always
        // returning false. The casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.videocall.virtual_background.ui.views.BackgroundSelectionContentContainer) bindings[3]
            , (ru.gardetra.sbis.list.view.SbisList) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (ru.gardetra.sbis.videocall.virtual_background.ui.views.LightThemedPersonView) bindings[7]
            , (ru.gardetra.sbis.videocall.virtual_background.ui.views.BackgroundSelectionRootLayout) bindings[0]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[1]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[2]
            );
        // Clears the tags that located slots 0 and 1 during mapping.
        this.videocallVirtualBackgroundSelectionRoot.setTag(null);
        this.videocallVirtualBackgroundSwitchCamera.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests the first pass; the initial all-ones flags alone schedule nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it covers the single icon binding.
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
        // No layout variables exist, so any id is reported as set while nothing is stored.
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
            // Taking and zeroing the flags together under the lock means an invalidateAll arriving
            // after this point sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x1, so 0x1 & 0x1 is nonzero and the icon is applied.
        // A second pass with no new invalidation sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters.setSabyIcon(this.videocallVirtualBackgroundSwitchCamera, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.photo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
