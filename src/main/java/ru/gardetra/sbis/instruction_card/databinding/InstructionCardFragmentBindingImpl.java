/*
 * Concrete binding for the instruction card fragment layout, which declares no variables. It maps
 * the five id-bearing child views into the base class fields and keeps a single dirty bit. The
 * constructor locates views through mapBindings, resets tags and then invalidates. executeBindings
 * only clears the flag because there is nothing to evaluate, setVariable reports success for any
 * id, and onFieldChange ignores every change.
 */
package ru.gardetra.sbis.instruction_card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.instruction_card.R;

public class InstructionCardFragmentBindingImpl extends InstructionCardFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings is
    // asked for six slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.instruction_card_fragment_container, 1);
    sViewsWithIds.put(R.id.instruction_card_stubview, 2);
    sViewsWithIds.put(R.id.instruction_card_top_navigation_view, 3);
    sViewsWithIds.put(R.id.instruction_card_floating_button_group, 4);
    sViewsWithIds.put(R.id.instruction_card_phase_state_button, 5);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public InstructionCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private InstructionCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the order the base constructor lists its fields, not in slot order. The 0
    // means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[5]
        , (ru.gardetra.sbis.design.stubview.StubView) bindings[2]
        , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[3]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root's tag is cleared first, and setRootTag then stores this binding on the root so a
    // later bind of the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit, and setting it keeps hasPendingBindings true until executeBindings
        // runs.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, resetting the flag under the same lock is all that ends the pending
    // state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
