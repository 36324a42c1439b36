/*
 * Binds one item layout of the tasks-and-salary block: a LinearLayout root with seven TextViews
 * and one separator view. bind looks the eight children up by id in the order the constructor
 * takes them, and stops at the first one missing. The failure is a NullPointerException carrying
 * the resource name of that id, so one bind call reports at most one missing view. Both inflate
 * overloads inflate without attaching and then call bind, and getRoot returns the LinearLayout for
 * placing the item.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.person_card.R;

/**
 * View binding for an item (tasks or salary) of the person card tasks and salary block.
 */
public final class PersonCardTasksAndSalaryViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personCardTasksAndSalaryTypeIcon;

  @NonNull
  public final TextView personCardTasksAndSalaryTitle;

  @NonNull
  public final TextView personCardTasksAndSalaryValueFirst;

  /**
   * Typed as a plain View, so any view class under this id satisfies bind; the other children must
   * be TextViews to match the field types.
   */
  @NonNull
  public final View personCardTasksAndSalarySeparator;

  @NonNull
  public final TextView personCardTasksAndSalaryValueSecond;

  @NonNull
  public final TextView personCardTasksAndSalaryDescriptionIconSecond;

  @NonNull
  public final TextView personCardTasksAndSalaryDescriptionSecond;

  @NonNull
  public final TextView personCardTasksAndSalaryAverageSalary;

  private PersonCardTasksAndSalaryViewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView personCardTasksAndSalaryTypeIcon, @NonNull TextView personCardTasksAndSalaryTitle, @NonNull TextView personCardTasksAndSalaryValueFirst, @NonNull View personCardTasksAndSalarySeparator, @NonNull TextView personCardTasksAndSalaryValueSecond, @NonNull TextView personCardTasksAndSalaryDescriptionIconSecond, @NonNull TextView personCardTasksAndSalaryDescriptionSecond, @NonNull TextView personCardTasksAndSalaryAverageSalary) {
    this.rootView = rootView;
    this.personCardTasksAndSalaryTypeIcon = personCardTasksAndSalaryTypeIcon;
    this.personCardTasksAndSalaryTitle = personCardTasksAndSalaryTitle;
    this.personCardTasksAndSalaryValueFirst = personCardTasksAndSalaryValueFirst;
    this.personCardTasksAndSalarySeparator = personCardTasksAndSalarySeparator;
    this.personCardTasksAndSalaryValueSecond = personCardTasksAndSalaryValueSecond;
    this.personCardTasksAndSalaryDescriptionIconSecond = personCardTasksAndSalaryDescriptionIconSecond;
    this.personCardTasksAndSalaryDescriptionSecond = personCardTasksAndSalaryDescriptionSecond;
    this.personCardTasksAndSalaryAverageSalary = personCardTasksAndSalaryAverageSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonCardTasksAndSalaryViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonCardTasksAndSalaryViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.person_card_tasks_and_salary_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCardTasksAndSalaryViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id before checking, so the shared throw after the block always
    // reports the view that was not found.
    missingId: {
      id = R.id.person_card_tasks_and_salary_type_icon;
      TextView personCardTasksAndSalaryTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (personCardTasksAndSalaryTypeIcon == null) {
        break missingId;
      }

      id = R.id.person_card_tasks_and_salary_title;
      TextView personCardTasksAndSalaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (personCardTasksAndSalaryTitle == null) {
        break missingId;
      }

      id = R.id.person_card_tasks_and_salary_value_first;
      TextView personCardTasksAndSalaryValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (personCardTasksAndSalaryValueFirst == null) {
        break missingId;
      }

      id = R.id.person_card_tasks_and_salary_separator;
      View personCardTasksAndSalarySeparator = ViewBindings.findChildViewById(rootView, id);
      if (personCardTasksAndSalarySeparator == null) {
        break missingId;
      }

      // The check order matters for the message: if value_second and average_salary were both
      // missing, only value_second would be reported, because the break happens before
      // average_salary is looked up.
      id = R.id.person_card_tasks_and_salary_value_second;
      TextView personCardTasksAndSalaryValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (personCardTasksAndSalaryValueSecond == null) {
        break missingId;
      }

      id = R.id.person_card_tasks_and_salary_description_icon_second;
      TextView personCardTasksAndSalaryDescriptionIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (personCardTasksAndSalaryDescriptionIconSecond == null) {
        break missingId;
      }

      id = R.id.person_card_tasks_and_salary_description_second;
      TextView personCardTasksAndSalaryDescriptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (personCardTasksAndSalaryDescriptionSecond == null) {
        break missingId;
      }

      id = R.id.person_card_tasks_and_salary_average_salary;
      TextView personCardTasksAndSalaryAverageSalary = ViewBindings.findChildViewById(rootView, id);
      if (personCardTasksAndSalaryAverageSalary == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new PersonCardTasksAndSalaryViewItemBinding((LinearLayout) rootView, personCardTasksAndSalaryTypeIcon, personCardTasksAndSalaryTitle, personCardTasksAndSalaryValueFirst, personCardTasksAndSalarySeparator, personCardTasksAndSalaryValueSecond, personCardTasksAndSalaryDescriptionIconSecond, personCardTasksAndSalaryDescriptionSecond, personCardTasksAndSalaryAverageSalary);
    }
    // Uses the id left by the failing lookup to build the message; no later child has been looked
    // up at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
