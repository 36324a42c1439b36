/*
 * A map entry that shows a single round Save button with a check icon and the success style. The
 * button is pinned to the bottom-end corner of a full-width frame. A click logs the event and asks
 * the entry's container to save. The view reference is held only between onCreateView and
 * onDestroyView.
 */
package ru.gardetra.sbis.address_chooser.impl.map.save_button

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import ru.gardetra.sbis.address_chooser.api.feature.addon.Entry
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryOrder
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Entry зоны кнопки «Сохранить»
 */
internal class SaveButtonEntry : Entry() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var saveButton: SbisRoundButton? = null

    /**
     * Int.MAX_VALUE is the largest possible order, so no other entry can have a greater one.
     */
    override val order: EntryOrder = EntryOrder(Int.MAX_VALUE)

    private fun handleSaveClick() {
        logger.d("SaveButtonEntry: button clicked, requesting save")
        // This is the Entry's own container property, not the ViewGroup parameter of onCreateView,
        // which shadows that name only inside onCreateView.
        container.requestSave()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Width fills the parent while height wraps content, so the frame is only as tall as the
        // padded button.
        val root = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        val button = SbisRoundButton(requireContext()).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
            size = SbisRoundButtonSize.L
            style = successButtonStyle
            setPadding(
                Offset.M.getDimenPx(context),
                Offset.M.getDimenPx(context),
                Offset.M.getDimenPx(context),
                Offset.M.getDimenPx(context)
            )

            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Combined gravity flags anchor the button to the bottom-end corner of the frame.
                gravity = Gravity.BOTTOM or Gravity.END
            }

            setOnClickListener { handleSaveClick() }
        }

        saveButton = button
        root.addView(button)

        return root
    }

    override fun onDestroyView() {
        // The reference is dropped before super.onDestroyView() so the entry does not keep the
        // destroyed button alive.
        saveButton = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The fully qualified class name is used as the id, and SaveButtonEntryFactory registers
         * itself under it.
         */
        val ENTRY_ID: String = SaveButtonEntry::class.java.name

        fun newInstance(): SaveButtonEntry = SaveButtonEntry()
    }
}
