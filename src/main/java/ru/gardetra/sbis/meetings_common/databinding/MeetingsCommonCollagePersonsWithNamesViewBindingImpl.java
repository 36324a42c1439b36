/*
 * Binds a CollagePersonsWithNamesVM onto a root LinearLayout, a PersonCollageLineView and a
 * TextView. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads each view model
 * value once and pushes them to the views. Bit 0x1 marks a new view model and bit 0x2 a full
 * invalidation, and either one triggers the same complete pass. No observable fields are tracked,
 * so a change inside the view model reaches the views only after another setViewModel or
 * invalidateAll.
 */
package ru.gardetra.sbis.meetings_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.design.profile_decl.person.PersonData;
import ru.gardetra.sbis.meetings_common.BR;
import ru.gardetra.sbis.meetings_common.BindingAttributesKt;
import ru.gardetra.sbis.meetings_common.vm.CollagePersonsWithNamesVM;

public class MeetingsCommonCollagePersonsWithNamesViewBindingImpl extends MeetingsCommonCollagePersonsWithNamesViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;

  public MeetingsCommonCollagePersonsWithNamesViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: index 0 is the root LinearLayout, 1 the names TextView and 2
    // the collage view; both lookup tables are null here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MeetingsCommonCollagePersonsWithNamesViewBindingImpl(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (PersonCollageLineView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags are cleared once the views are mapped; setRootTag then ties this binding to the
    // root, and invalidateAll schedules the first bind.
    this.mboundView0.setTag(null);
    this.meetingsCommonMembersView.setTag(null);
    this.meetingsCommonPersonsNamesText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops the all-ones initial value so that only bit 0x2 is
        // pending.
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
    // Only the ViewModel variable id is accepted; any other id returns false and leaves the
    // binding unchanged.
    if (BR.ViewModel == variableId) {
      setViewModel((CollagePersonsWithNamesVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CollagePersonsWithNamesVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Set under the same lock that executeBindings uses, so a view model set while a pass is
      // running leaves its bit for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor registers zero local fields, so no observable change
    // is routed here.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags before mViewModel is read means that a setViewModel landing after this
      // point keeps its bit set for another pass.
      mDirtyFlags = 0;
    }
    boolean viewModelIsValidDataForCollage = false;
    boolean viewModelIsShowNames = false;
    int viewModelTotalCountPersons = 0;
    Integer viewModelColorNames = null;
    List<PersonData> viewModelPhotos = null;
    String viewModelPersonsNames = null;
    int viewModelNamesMaxLines = 0;
    int androidAttrTextColor = 0;
    CollagePersonsWithNamesVM viewModel = mViewModel;
    PersonCollageLineViewPool viewModelPersonViewPool = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // R here is the design module's R, so this is that module's textColor attribute id; it is
        // passed alongside the view model's nullable color.
        androidAttrTextColor = R.attr.textColor;

        // With a null view model every value keeps its default (false flags, zero count and max
        // lines, null list, names, color and pool), and these defaults are still applied below.
        if (viewModel != null) {
            // read viewModel.isShowNames
            viewModelIsShowNames = viewModel.isShowNames();
            // read viewModel.photos
            viewModelPhotos = viewModel.getPhotos();
            // read viewModel.getColorNames()
            viewModelColorNames = viewModel.getColorNames();
            // read viewModel.personViewPool
            viewModelPersonViewPool = viewModel.getPersonViewPool();
            // read viewModel.namesMaxLines
            viewModelNamesMaxLines = viewModel.getNamesMaxLines();
            // read viewModel.isValidDataForCollage
            viewModelIsValidDataForCollage = viewModel.isValidDataForCollage();
            // read viewModel.totalCountPersons
            viewModelTotalCountPersons = viewModel.getTotalCountPersons();
            // read viewModel.personsNames
            viewModelPersonsNames = viewModel.personsNames();
        }
    }

    // Guarded by the same 0x3 mask as the reads, so a pass with no dirty bits touches no view.
    if ((dirtyFlags & 0x3L) != 0) {
        this.meetingsCommonMembersView.setDataList(viewModelPhotos);
        this.meetingsCommonMembersView.setTotalCount(viewModelTotalCountPersons);
        this.meetingsCommonMembersView.setViewPool(viewModelPersonViewPool);
        BindingAdapters.isVisibilityOrGone(this.meetingsCommonMembersView, viewModelIsValidDataForCollage);
        this.meetingsCommonPersonsNamesText.setMaxLines(viewModelNamesMaxLines);
        TextViewBindingAdapter.setText(this.meetingsCommonPersonsNamesText, viewModelPersonsNames);
        BindingAdapters.isVisibilityOrGone(this.meetingsCommonPersonsNamesText, viewModelIsShowNames);
        BindingAttributesKt.setStatedOrDefaultColor(this.meetingsCommonPersonsNamesText, viewModelColorNames, androidAttrTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
