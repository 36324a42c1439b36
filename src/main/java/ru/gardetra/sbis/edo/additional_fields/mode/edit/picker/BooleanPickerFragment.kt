/*
 * Builds a picker dialog for a BooleanValue. newInstance wraps a Creator in either an anchored
 * tablet container or a bottom sheet, and the Creator makes the fragment with the title, current
 * value and single-choice flag in its arguments. The fragment lists one Item per BooleanValue
 * constant, marks the ones found in getSelectedValues() as selected, and sends each item's click
 * to the inherited clickAction with that constant. prepareResult wraps the chosen value in a
 * one-element Result, and prepareReset returns UNDEFINED.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit.picker

import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.design.R as RDesign

/**
 * Выбор одного из всех возможных значений [BooleanValue] + UNDEFINED.
 */
internal class BooleanPickerFragment : ValuePickerFragment() {

    override fun prepareResult(data: Parcelable): Result {
        // The cast expects a BooleanValue, and any other Parcelable throws ClassCastException. The
        // mutable list holds only this one value.
        return Result(mutableListOf(data as BooleanValue), isSingleChoice())
    }

    override fun prepareReset(): Parcelable {
        return BooleanValue.UNDEFINED
    }

    override fun initializeAdapter(): ViewModelAdapter {
        // An anonymous subclass with no overrides, so it behaves as a plain ViewModelAdapter.
        return object : ViewModelAdapter() {}
    }

    override fun prepareActionId(): String {
        return ACTION_ID
    }

    override fun prepareItems(): List<Item> {
        // Items keep the enum's declaration order. The when has no else branch, so it covers
        // exactly TRUE, FALSE and UNDEFINED, and a new constant would need its own branch.
        return BooleanValue.values()
            .map {
                val item = when(it) {
                    BooleanValue.TRUE -> Item(
                        R.string.edoaddfields_boolean_true,
                        SabyIcon.Icon.successful,
                        RDesign.attr.successIconColor,
                        !it.isUndefined()
                    )
                    BooleanValue.FALSE -> Item(
                        R.string.edoaddfields_boolean_false,
                        SabyIcon.Icon.decline,
                        RDesign.attr.dangerIconColor,
                        !it.isUndefined()
                    )
                    // UNDEFINED reuses the decline icon and danger colour of FALSE, and only its
                    // title string differs.
                    BooleanValue.UNDEFINED -> Item(
                        R.string.edoaddfields_undefined_value,
                        SabyIcon.Icon.decline,
                        RDesign.attr.dangerIconColor,
                        !it.isUndefined()
                    )
                }
                // Selection is computed once, when the items are built. Later changes to the
                // selected values do not reach this flag unless the items are rebuilt.
                item.selected.set(getSelectedValues().contains(it))
                // The lambda captures this constant, so the click forwards the value that the item
                // shows.
                item.clickAction = { clickAction.invoke(it) }
                item
            }
    }

    class Creator(private val title: String, private val selectedValue: BooleanValue) : ContentCreator {
        override fun createFragment(): BooleanPickerFragment {
            return BooleanPickerFragment().apply {
                // These literal keys must match wherever the fragment's arguments are read.
                arguments = Bundle().apply {
                    putString("TITLE", title)
                    putParcelable("SELECTED_VALUES", selectedValue)
                    // Single choice is always true for this picker.
                    putBoolean("SINGLE_CHOICE", true)
                }
            }
        }
    }

    data class Item(
        @StringRes val title: Int,
        val icon: SabyFontIcon,
        @AttrRes val iconColor: Int,
        val iconVisible: Boolean
    ) {
        /**
         * Set for each item in prepareItems, and stays null for an Item built anywhere else.
         */
        var clickAction: (() -> Unit)? = null

        /**
         * Observable, so bound views can follow selection changes.
         */
        var selected = ObservableBoolean()
    }

    companion object {

        /**
         * Returned by prepareActionId to identify this picker's action.
         */
        const val ACTION_ID = "BOOLEAN_VALUE_SELECTION_FRAGMENT"

        @JvmStatic
        fun newInstance(title: String, selectedValue: BooleanValue, anchorTag: String? = null): BaseContainerDialogFragment {
            val creator = Creator(title, selectedValue)
            // A non-null anchorTag picks the tablet container, anchored at START to the view
            // tagged anchorTag and given a fixed width. A null anchorTag falls back to a bottom
            // sheet. Both use SOFT_INPUT_ADJUST_NOTHING, and the tablet container also leaves the
            // keyboard state unchanged.
            return if (anchorTag != null) {
                TabletContainerDialogFragment().setVisualParams(
                    VisualParamsBuilder()
                        .horizontalMargin()
                        .setBoundingRectFromParentFragment()
                        .autoAnchor(anchorTag, AnchorGravity.START)
                        .fixedWidth()
                        .listenAnchorLayoutAlways(true)
                        .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                            or WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                        .build()
                )
                    .setInstant(true)
                    .setContentCreator(creator)
            } else {
                ContainerBottomSheet()
                    .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    .setContentCreator(creator)
            }
        }
    }
}
