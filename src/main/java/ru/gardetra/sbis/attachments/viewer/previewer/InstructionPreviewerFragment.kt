/*
 * Shows a file preview and adds an instruction button to its button panel. configBtnsBar lets the
 * base class set up the panel first. When the args hold a disk UUID and a button factory, it then
 * appends an InstructionButton built on the child fragment manager, right-aligns the panel,
 * restyles the open button and makes the panel visible. Fragments are created through newInstance,
 * which stores the args.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.viewer.InstructionButtonFragmentFactory
import ru.gardetra.sbis.attachments.decl.viewer.InstructionParams
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

class InstructionPreviewerFragment : FilePreviewerFragment<InstructionPreviewerArgs>() {

    override fun configBtnsBar() {
        super.configBtnsBar()
        // Without a disk UUID no InstructionParams can be built, so the panel keeps only what the
        // base class set up.
        val uuid = args.id.diskUuid
        if (uuid == null) {
            // Fails only in debug builds, otherwise the error is logged
            val error = IllegalStateException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
            return
        }
        // A null factory also leaves the panel as the base class set it up, and nothing is logged.
        val instruction = args.instructionButtonFragmentFactory ?: return
        val config = InstructionParams(uuid)
        binding.attachmentsButtonPanel.apply {
            addView(instructionButton(config, instruction))
            align = HorizontalAlignment.RIGHT
            // The open button is looked up after the instruction button is added. If that view is
            // missing or is not an SbisButton, it is left unchanged.
            val openBtnView = findViewById<View>(openBtnId)
            (openBtnView as? SbisButton)?.apply {
                style = unaccentedButtonStyle
                setTitleRes(R.string.attachments_file_previewer_open_instruction_btn_text)
            }
            // Visibility is set here only, so both early returns above leave the visibility the
            // base class chose.
            visibility = View.VISIBLE
        }
    }

    private fun instructionButton(
        params: InstructionParams,
        instructionButtonFragmentFactory: InstructionButtonFragmentFactory
    ): SbisButton {
        return InstructionButton(params, childFragmentManager, instructionButtonFragmentFactory)
            .sbisButton
    }

    /**
     * Chooses the open button text for video
     */
    override fun openBtnText(): String {
        return if (args.type == FileUtil.FileType.VIDEO) {
            getString(R.string.attachments_file_previewer_open_video_btn_text)
        } else {
            super.openBtnText()
        }
    }

    override fun canOpenVideoByBtn(): Boolean = true

    companion object {

        fun newInstance(args: InstructionPreviewerArgs): Fragment {
            return InstructionPreviewerFragment().apply { initArgs(args) }
        }

    }

}
