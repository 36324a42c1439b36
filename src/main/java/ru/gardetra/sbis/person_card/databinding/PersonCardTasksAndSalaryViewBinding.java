/*
 * Binds the tasks-and-salary block layout: a LinearLayout holding two ViewStubs with a separator
 * view between them. bind checks the three children in order (tasks stub, separator, salary stub)
 * and throws a NullPointerException naming the first one it cannot find. Both inflate overloads
 * inflate without attaching and then call bind. The stub fields give callers a way to inflate each
 * item on demand, while getRoot returns the container itself.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.person_card.R;

/**
 * View binding for the person card tasks and salary block layout.
 */
public final class PersonCardTasksAndSalaryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the ViewStub itself; after the stub is inflated, the stub leaves the hierarchy, so
   * this field keeps referring to the stub and not to the view that replaced it.
   */
  @NonNull
  public final ViewStub personCardTasksAndSalaryViewItemTasksStub;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View personCardTasksAndSalaryViewItemsSeparator;

  @NonNull
  public final ViewStub personCardTasksAndSalaryViewItemSalaryStub;

  private PersonCardTasksAndSalaryViewBinding(@NonNull LinearLayout rootView, @NonNull ViewStub personCardTasksAndSalaryViewItemTasksStub, @NonNull View personCardTasksAndSalaryViewItemsSeparator, @NonNull ViewStub personCardTasksAndSalaryViewItemSalaryStub) {
    this.rootView = rootView;
    this.personCardTasksAndSalaryViewItemTasksStub = personCardTasksAndSalaryViewItemTasksStub;
    this.personCardTasksAndSalaryViewItemsSeparator = personCardTasksAndSalaryViewItemsSeparator;
    this.personCardTasksAndSalaryViewItemSalaryStub = personCardTasksAndSalaryViewItemSalaryStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonCardTasksAndSalaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonCardTasksAndSalaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; attaching, if asked, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.person_card_tasks_and_salary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCardTasksAndSalaryViewBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id set to the id it was looking for, so later
    // children are not checked and the message names only that one.
    missingId: {
      id = R.id.person_card_tasks_and_salary_view_item_tasks_stub;
      ViewStub personCardTasksAndSalaryViewItemTasksStub = ViewBindings.findChildViewById(rootView, id);
      if (personCardTasksAndSalaryViewItemTasksStub == null) {
        break missingId;
      }

      id = R.id.person_card_tasks_and_salary_view_items_separator;
      View personCardTasksAndSalaryViewItemsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (personCardTasksAndSalaryViewItemsSeparator == null) {
        break missingId;
      }

      id = R.id.person_card_tasks_and_salary_view_item_salary_stub;
      ViewStub personCardTasksAndSalaryViewItemSalaryStub = ViewBindings.findChildViewById(rootView, id);
      if (personCardTasksAndSalaryViewItemSalaryStub == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type fails with ClassCastException
      // here instead of the missing-view message.
      return new PersonCardTasksAndSalaryViewBinding((LinearLayout) rootView, personCardTasksAndSalaryViewItemTasksStub, personCardTasksAndSalaryViewItemsSeparator, personCardTasksAndSalaryViewItemSalaryStub);
    }
    // Reached only after a break; for example, with both stubs present but no separator, id is the
    // separator id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
