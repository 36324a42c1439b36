/*
 * Lays out an attachment list that fills the whole area, with a floating button panel pinned to
 * its bottom edge and drawn over the list. The panel always holds a create-folder button, which
 * stays hidden until the caller shows it, and callers can append more buttons after it. The
 * attachment list gets its content only through configureAttachmentList. Clicks on the
 * create-folder button go to whichever listener was set last.
 */
package ru.gardetra.sbis.disk.select_target.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вью со списком вложений и плавающей панелью кнопок, включая кнопку создания папки.
 */
internal class DiskListSelectTargetListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val attachmentListView = AttachmentVerticalListView(context).apply {
        // Each child gets a generated unique id so the ConstraintLayout can tell them apart.
        id = generateViewId()
    }
    private val buttonPanel = SbisFloatingButtonPanel(context).apply {
        id = generateViewId()
        align = HorizontalAlignment.RIGHT
    }
    private val createFolderButton = SbisRoundButton(context).apply {
        id = generateViewId()
        setIcon(SabyIcon.Icon.createFolder)
        style = secondaryButtonStyle
        // Hidden by default; only setCreateFolderButtonVisibility(true) shows it.
        isVisible = false
    }

    init {
        attachmentListView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        buttonPanel.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // Only the bottom edge is constrained, so the full-width panel sits at the bottom of
            // the parent.
            bottomToBottom = LayoutParams.PARENT_ID
        }
        createFolderButton.layoutParams = LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        addView(attachmentListView)
        // The panel is added after the list, so it is drawn above the list where the two overlap.
        addView(buttonPanel)
        buttonPanel.addView(createFolderButton)
    }

    fun addExtraButton(button: SbisRoundButton) {
        // Extra buttons go into the panel after the create-folder button, in the order of the
        // calls.
        buttonPanel.addView(button)
    }

    fun configureAttachmentList(config: AttachmentVerticalListView.Config<*>) {
        attachmentListView.configure(config)
    }

    fun setCreateFolderButtonVisibility(isVisible: Boolean) {
        createFolderButton.isVisible = isVisible
    }

    fun setOnCreateFolderClickListener(listener: () -> Unit) {
        // Each call replaces the previous listener; the clicked View is dropped and the callback
        // takes no arguments.
        createFolderButton.setOnClickListener { listener.invoke() }
    }
}
