/*
 * Binds one list row that shows a position name and an organization name, with arrow, icon and
 * mark text views and a constraint Barrier. Unlike the other bindings, inflate takes a required
 * parent, adds the layout's views straight into it and binds that parent as the root, so getRoot
 * returns the caller's own group. bind looks up all six children in a fixed order and stops at the
 * first one that is absent.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.employee_position_selection.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

/**
 * View binding для элемента списка с выбором сотрудника и его должности
 */
public final class EmployeePositionSelectionItemBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind; after inflate this is the parent supplied by the
     * caller, not a separately inflated root.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView employeePositionSelectionArrow;
    /**
     * Kept as a field although it only positions other views; it is still looked up, so a layout
     * without it fails bind.
     */
    @NonNull
    public final Barrier employeePositionSelectionBarrier;
    @NonNull
    public final TextView employeePositionSelectionIcon;
    @NonNull
    public final TextView employeePositionSelectionMark;
    @NonNull
    public final EdgeTextView employeePositionSelectionOrganizationName;
    @NonNull
    public final EdgeTextView employeePositionSelectionPositionName;

    private EmployeePositionSelectionItemBinding(@NonNull View rootView, @NonNull TextView employeePositionSelectionArrow, @NonNull Barrier employeePositionSelectionBarrier, @NonNull TextView employeePositionSelectionIcon, @NonNull TextView employeePositionSelectionMark, @NonNull EdgeTextView employeePositionSelectionOrganizationName, @NonNull EdgeTextView employeePositionSelectionPositionName) {
        this.rootView = rootView;
        this.employeePositionSelectionArrow = employeePositionSelectionArrow;
        this.employeePositionSelectionBarrier = employeePositionSelectionBarrier;
        this.employeePositionSelectionIcon = employeePositionSelectionIcon;
        this.employeePositionSelectionMark = employeePositionSelectionMark;
        this.employeePositionSelectionOrganizationName = employeePositionSelectionOrganizationName;
        this.employeePositionSelectionPositionName = employeePositionSelectionPositionName;
    }
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    @NonNull
    public static EmployeePositionSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is mandatory because the two-argument inflate attaches the views to it and bind
        // then searches within it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the result to parent, so its
        // views become children of parent and the returned view is not needed.
        inflater.inflate(R.layout.employee_position_selection_item, parent);
        return bind(parent);
    }
    @NonNull
    public static EmployeePositionSelectionItemBinding bind(@NonNull View rootView) {
        // Lookups go arrow, barrier, icon, mark, organization name, position name; id tracks the
        // current one, so if the mark is absent, the first three succeed and the exception names
        // employee_position_selection_mark.
        int id;
        missingId: {
            id = R.id.employee_position_selection_arrow;
            TextView employeePositionSelectionArrow = ViewBindings.findChildViewById(rootView, id);
            if (employeePositionSelectionArrow == null) {
                break missingId;
            }

            id = R.id.employee_position_selection_barrier;
            Barrier employeePositionSelectionBarrier = ViewBindings.findChildViewById(rootView, id);
            if (employeePositionSelectionBarrier == null) {
                break missingId;
            }

            id = R.id.employee_position_selection_icon;
            TextView employeePositionSelectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (employeePositionSelectionIcon == null) {
                break missingId;
            }

            id = R.id.employee_position_selection_mark;
            TextView employeePositionSelectionMark = ViewBindings.findChildViewById(rootView, id);
            if (employeePositionSelectionMark == null) {
                break missingId;
            }

            id = R.id.employee_position_selection_organization_name;
            EdgeTextView employeePositionSelectionOrganizationName = ViewBindings.findChildViewById(rootView, id);
            if (employeePositionSelectionOrganizationName == null) {
                break missingId;
            }

            id = R.id.employee_position_selection_position_name;
            EdgeTextView employeePositionSelectionPositionName = ViewBindings.findChildViewById(rootView, id);
            if (employeePositionSelectionPositionName == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View type can serve as the root here,
            // unlike in the header binding.
            return new EmployeePositionSelectionItemBinding(rootView, employeePositionSelectionArrow, employeePositionSelectionBarrier, employeePositionSelectionIcon, employeePositionSelectionMark, employeePositionSelectionOrganizationName, employeePositionSelectionPositionName);
        }
        // Reached only through break, after one lookup returned null; the resource name of the id
        // in hand makes the message identify that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
