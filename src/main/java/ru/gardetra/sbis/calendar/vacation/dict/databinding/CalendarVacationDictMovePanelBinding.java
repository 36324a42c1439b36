/*
 * Binds the calendar_vacation_dict_move_panel layout, whose root is itself a MovablePanel. inflate
 * creates the view tree and bind casts the root, so getRoot and movablePanel return the same
 * object.
 */
package ru.gardetra.sbis.calendar.vacation.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.vacation.dict.R;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;

public final class CalendarVacationDictMovePanelBinding implements ViewBinding {
  private final @NonNull MovablePanel rootView;

  public final @NonNull MovablePanel movablePanel;

  private CalendarVacationDictMovePanelBinding(@NonNull MovablePanel rootView,
      @NonNull MovablePanel movablePanel) {
    this.rootView = rootView;
    this.movablePanel = movablePanel;
  }

  @Override
  public @NonNull MovablePanel getRoot() {
    return rootView;
  }

  public static @NonNull CalendarVacationDictMovePanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull CalendarVacationDictMovePanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching it. Attaching is left to addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_vacation_dict_move_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull CalendarVacationDictMovePanelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a MovablePanel; no child lookup happens
    // here.
    MovablePanel movablePanel = (MovablePanel) rootView;

    return new CalendarVacationDictMovePanelBinding((MovablePanel) rootView, movablePanel);
  }
}
