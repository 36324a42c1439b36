/*
 * Declares the base binding for the achievements_publication_root_view layout. It holds one final
 * reference per view with an id (checkboxes, text views, person views, barriers) and a bindable
 * PublicationViewModel, and leaves setViewModel to a concrete subclass. The static inflate and
 * bind methods either inflate that layout or bind an existing view. When the caller gives no
 * DataBindingComponent, they pass the default one from DataBindingUtil. The fragment binding keeps
 * an instance of this class as its included root view and passes its own view model down through
 * setViewModel.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.ui.view.MeasuredTextView;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView;

public abstract class AchievementsPublicationRootViewBinding extends ViewDataBinding {
  /**
   * Every view reference is final and set once by the constructor from the mapped layout, so it
   * stays fixed for the life of the binding.
   */
  @NonNull
  public final SbisCheckboxView achievementsPublicationAllowCommentCheckbox;

  @NonNull
  public final SbisCheckboxView achievementsPublicationAllowEstimateCheckbox;

  @NonNull
  public final MaterialTextView achievementsPublicationAllowTitle;

  @NonNull
  public final MaterialTextView achievementsPublicationCollapseText;

  @NonNull
  public final SbisCheckboxView achievementsPublicationReceiverCheckbox;

  @NonNull
  public final MaterialTextView achievementsPublicationReceiverCredentials;

  @NonNull
  public final SbisCheckboxView achievementsPublicationReceiverDepartmentCheckbox;

  @NonNull
  public final MeasuredTextView achievementsPublicationReceiverDepartmentValue;

  /**
   * A ConstraintLayout Barrier is a virtual guide line rather than a drawn view, but it is exposed
   * like the other views.
   */
  @NonNull
  public final Barrier achievementsPublicationReceiverEnd;

  @NonNull
  public final MaterialTextView achievementsPublicationReceiverJob;

  @NonNull
  public final PersonCollageLineView achievementsPublicationReceiverPersonCollageView;

  @NonNull
  public final PersonView achievementsPublicationReceiverPersonView;

  @NonNull
  public final SbisCheckboxView achievementsPublicationSenderCheckbox;

  @NonNull
  public final MaterialTextView achievementsPublicationSenderCredentials;

  @NonNull
  public final MaterialTextView achievementsPublicationSenderJob;

  @NonNull
  public final PersonView achievementsPublicationSenderPersonView;

  @NonNull
  public final Barrier achievementsPublicationSenderWallBarrier;

  @Bindable
  public PublicationViewModel mViewModel;

  public AchievementsPublicationRootViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisCheckboxView achievementsPublicationAllowCommentCheckbox,
      SbisCheckboxView achievementsPublicationAllowEstimateCheckbox,
      MaterialTextView achievementsPublicationAllowTitle,
      MaterialTextView achievementsPublicationCollapseText,
      SbisCheckboxView achievementsPublicationReceiverCheckbox,
      MaterialTextView achievementsPublicationReceiverCredentials,
      SbisCheckboxView achievementsPublicationReceiverDepartmentCheckbox,
      MeasuredTextView achievementsPublicationReceiverDepartmentValue,
      Barrier achievementsPublicationReceiverEnd, MaterialTextView achievementsPublicationReceiverJob,
      PersonCollageLineView achievementsPublicationReceiverPersonCollageView,
      PersonView achievementsPublicationReceiverPersonView,
      SbisCheckboxView achievementsPublicationSenderCheckbox,
      MaterialTextView achievementsPublicationSenderCredentials,
      MaterialTextView achievementsPublicationSenderJob,
      PersonView achievementsPublicationSenderPersonView,
      Barrier achievementsPublicationSenderWallBarrier) {
    // _localFieldCount tells the base class how many observable field slots to reserve; the views
    // are then just stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsPublicationAllowCommentCheckbox = achievementsPublicationAllowCommentCheckbox;
    this.achievementsPublicationAllowEstimateCheckbox = achievementsPublicationAllowEstimateCheckbox;
    this.achievementsPublicationAllowTitle = achievementsPublicationAllowTitle;
    this.achievementsPublicationCollapseText = achievementsPublicationCollapseText;
    this.achievementsPublicationReceiverCheckbox = achievementsPublicationReceiverCheckbox;
    this.achievementsPublicationReceiverCredentials = achievementsPublicationReceiverCredentials;
    this.achievementsPublicationReceiverDepartmentCheckbox = achievementsPublicationReceiverDepartmentCheckbox;
    this.achievementsPublicationReceiverDepartmentValue = achievementsPublicationReceiverDepartmentValue;
    this.achievementsPublicationReceiverEnd = achievementsPublicationReceiverEnd;
    this.achievementsPublicationReceiverJob = achievementsPublicationReceiverJob;
    this.achievementsPublicationReceiverPersonCollageView = achievementsPublicationReceiverPersonCollageView;
    this.achievementsPublicationReceiverPersonView = achievementsPublicationReceiverPersonView;
    this.achievementsPublicationSenderCheckbox = achievementsPublicationSenderCheckbox;
    this.achievementsPublicationSenderCredentials = achievementsPublicationSenderCredentials;
    this.achievementsPublicationSenderJob = achievementsPublicationSenderJob;
    this.achievementsPublicationSenderPersonView = achievementsPublicationSenderPersonView;
    this.achievementsPublicationSenderWallBarrier = achievementsPublicationSenderWallBarrier;
  }

  /**
   * The fragment binding calls this on a full invalidation or whenever its own model is replaced,
   * passing the same model, possibly null.
   */
  public abstract void setViewModel(@Nullable PublicationViewModel viewModel);

  @Nullable
  public PublicationViewModel getViewModel() {
    // Returns whatever mViewModel holds, which is null before any assignment.
    return mViewModel;
  }

  @NonNull
  public static AchievementsPublicationRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AchievementsPublicationRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AchievementsPublicationRootViewBinding bind(@NonNull View view) {
    // Binds an already inflated view; it must come from achievements_publication_root_view,
    // because that layout id is what the base bind receives.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementsPublicationRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<AchievementsPublicationRootViewBinding>inflateInternal(inflater, R.layout.achievements_publication_root_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AchievementsPublicationRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload, but with a null parent and attachToRoot false.
    return ViewDataBinding.<AchievementsPublicationRootViewBinding>inflateInternal(inflater, R.layout.achievements_publication_root_view, null, false, component);
  }

  @Deprecated
  public static AchievementsPublicationRootViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing a binding for this exact layout id.
    return (AchievementsPublicationRootViewBinding)bind(component, view, R.layout.achievements_publication_root_view);
  }
}
