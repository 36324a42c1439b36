/*
 * A bottom pane that hosts a MyProfileSelectionFragment built from the dialog code, string values
 * and selected visibility kept in its arguments. The companion's showAllowingStateLoss packs those
 * values into a Bundle through newInstance and shows the pane under its class-name tag.
 * onCreateView reads them back and adds the child to the container of the inflated layout. Tag
 * lookups on both sides keep the pane and its child from being added twice.
 */
package ru.gardetra.sbis.my_profile.features.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane

/** @SelfDocumented */
@ExcludeFromCoverageGenerated
internal class MyProfileBottomSelectionPane : BottomSelectionPane() {

    /**
     * Adds the child only when childFragmentManager has no fragment under its tag, so a recreated
     * pane keeps its restored child instead of stacking a second one; with null arguments nothing
     * is added.
     */
    private fun addSelectionFragment() {
        val tag = MyProfileSelectionFragment::class.java.simpleName
        val fragmentManager = childFragmentManager
        if (fragmentManager.findFragmentByTag(tag) == null) {
            arguments?.let {
                // The string list must be in arguments, or the non-null assertion throws; the
                // visibility string may be null.
                val fragment = MyProfileSelectionFragment.newInstance(
                    dialogCode = it.getInt(DIALOG_CODE_STATE),
                    values = it.getStringArrayList(CUSTOM_STRING_VALUES)!!.toList(),
                    contactVisibility = it.getString(SELECTED_VISIBILITY)
                )
                fragmentManager.beginTransaction()
                    .add(R.id.design_dialogs_container_view, fragment, tag)
                    .commit()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The child transaction is only committed here, so the container view exists once the
        // layout below is inflated and returned.
        addSelectionFragment()
        return inflater.inflate(R.layout.design_dialogs_simple_container, container)
    }

    companion object {

        private const val CUSTOM_STRING_VALUES = "custom_string_values"
        private const val SELECTED_VISIBILITY = "selected_visibility_item"

        private fun newInstance(
            dialogCode: Int,
            values: List<String>,
            selectedVisibility: String?
        ): BottomSelectionPane = MyProfileBottomSelectionPane().apply {
            // Keys match the reads in addSelectionFragment; DIALOG_CODE_STATE comes from
            // BottomSelectionPane.
            arguments = Bundle().apply {
                putInt(DIALOG_CODE_STATE, dialogCode)
                putStringArrayList(CUSTOM_STRING_VALUES, ArrayList(values))
                putString(SELECTED_VISIBILITY, selectedVisibility)
            }

        }

        fun showAllowingStateLoss(
            dialogCode: Int,
            values: List<String>,
            fragmentManager: FragmentManager,
            selectedVisibility: String? = null,
        ) {
            val tag = MyProfileBottomSelectionPane::class.java.simpleName
            // A pane already registered under this tag means one is showing, so the call does
            // nothing.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                newInstance(dialogCode, values, selectedVisibility)
                    .showAllowingStateLoss(fragmentManager, tag)
            }
        }
    }
}
