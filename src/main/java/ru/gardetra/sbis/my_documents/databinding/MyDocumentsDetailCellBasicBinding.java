/*
 * Declares the binding type for the my_documents_detail_cell_basic layout and holds direct
 * references to its views. These cover the name TextViews, the arrow TextView, a PersonView photo,
 * a divider View, the inner ConstraintLayout container and two Guidelines. A PersonCardCell is
 * exposed through a protected bindable field with a public getter. Static inflate and bind
 * overloads locate or create the binding for this single layout id. The overloads without a
 * component delegate to the deprecated ones that take one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PersonCardCell;

/**
 * Binding for the my_documents_detail_cell_basic layout: the views it binds or looks up by id and
 * the PersonCardCell it shows. The subclass implements the setters so it can mark the binding
 * dirty.
 */
public abstract class MyDocumentsDetailCellBasicBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and assigned once in the constructor, so it points at
   * the same view for the life of this binding.
   */
  @NonNull
  public final TextView documentCadresEdoArrowAdditionalInfo;

  /**
   * This container is separate from the binding root passed as _root, so layout changes applied to
   * it do not move the root view.
   */
  @NonNull
  public final ConstraintLayout documentCadresEdoBasicCellContainer;

  @NonNull
  public final TextView documentCadresEdoFirstAndPatronymicName;

  @NonNull
  public final TextView documentCadresEdoLastName;

  @NonNull
  public final View documentCadresEdoMarginDivider;

  /**
   * The photo is the design library's PersonView, so its data reaches it through that view's own
   * API rather than a TextView setText.
   */
  @NonNull
  public final PersonView documentCadresEdoUserPhoto;

  /**
   * Guidelines are exposed as well, so code can move the cell's start and end lines at run time
   * through these references.
   */
  @NonNull
  public final Guideline documentDetailCadresEdoCellLineEnd;

  @NonNull
  public final Guideline documentDetailCadresEdoCellLineStart;

  /**
   * Written only by the subclass setter, and getViewModel hands back the last value set, possibly
   * null.
   */
  @Bindable
  protected PersonCardCell mViewModel;

  /**
   * The constructor is protected, so only a subclass created during inflation or bind can supply
   * the eight resolved views in this fixed order.
   */
  protected MyDocumentsDetailCellBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView documentCadresEdoArrowAdditionalInfo,
      ConstraintLayout documentCadresEdoBasicCellContainer,
      TextView documentCadresEdoFirstAndPatronymicName,
      TextView documentCadresEdoLastName,
      View documentCadresEdoMarginDivider,
      PersonView documentCadresEdoUserPhoto,
      Guideline documentDetailCadresEdoCellLineEnd,
      Guideline documentDetailCadresEdoCellLineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoArrowAdditionalInfo = documentCadresEdoArrowAdditionalInfo;
    this.documentCadresEdoBasicCellContainer = documentCadresEdoBasicCellContainer;
    this.documentCadresEdoFirstAndPatronymicName = documentCadresEdoFirstAndPatronymicName;
    this.documentCadresEdoLastName = documentCadresEdoLastName;
    this.documentCadresEdoMarginDivider = documentCadresEdoMarginDivider;
    this.documentCadresEdoUserPhoto = documentCadresEdoUserPhoto;
    this.documentDetailCadresEdoCellLineEnd = documentDetailCadresEdoCellLineEnd;
    this.documentDetailCadresEdoCellLineStart = documentDetailCadresEdoCellLineStart;
  }

  public abstract void setViewModel(@Nullable PersonCardCell viewModel);

  @Nullable
  public PersonCardCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and lets the four-argument overload inflate the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is added here, and the two-argument overload inflates the layout with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal replaces a cast, and the view is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<MyDocumentsDetailCellBasicBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_basic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false leaves the root detached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<MyDocumentsDetailCellBasicBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_basic, null, false, component);
  }

  @NonNull
  public static MyDocumentsDetailCellBasicBinding bind(@NonNull View view) {
    // Used for a view that already exists from this layout, for example a recycled cell root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding.bind for this layout id and casts the result to
    // this type.
    return (MyDocumentsDetailCellBasicBinding)bind(component, view, R.layout.my_documents_detail_cell_basic);
  }
}
