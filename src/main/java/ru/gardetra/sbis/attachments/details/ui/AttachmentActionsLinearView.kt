/*
 * Shows the actions available for an attachment as rows in a wrapping flex layout and reports
 * which action was tapped. setActionsVMs rebuilds every child from a list of AttachmentActionVM,
 * inflating each row through createActionView, which stores the action id in a view tag. This view
 * is the one click listener for all rows: onClick reads the tag back and passes it to
 * actionClickListener, which can be set or replaced at any time.
 */
package ru.gardetra.sbis.attachments.details.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsActionViewBinding
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * View, которая отображает действия над вложением.
 */
open class AttachmentActionsLinearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    showDividerHorizontalMode: Int = SHOW_DIVIDER_BEGINNING or SHOW_DIVIDER_MIDDLE,
    private val flexBasisPercent: Float = 1F,
) : FlexboxLayout(context, attrs, defStyleAttr), View.OnClickListener {

    var actionClickListener: AttachmentDetailsActionClickListener? = null

    init {
        flexWrap = FlexWrap.WRAP
        // The default mode draws a horizontal divider before the first flex line and between
        // lines, but not after the last one.
        showDividerHorizontal = showDividerHorizontalMode
        dividerDrawableHorizontal = ContextCompat.getDrawable(context, R.drawable.attachments_details_horizontal_divider)
        clipToPadding = false
    }

    private fun createActionView(
        vm: AttachmentActionVM,
        layoutInflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): View {
        val binding = AttachmentsDetailsActionViewBinding.inflate(
            layoutInflater,
            parentViewGroup,
            false
        )
        val context = binding.root.context
        // onClick reads this tag back, which lets one listener tell the rows apart.
        binding.root.setTag(R.id.attachments_details_action_id_tag_id, vm.id)
        binding.attachmentsIcon.setSabyIcon(vm.icon)
        binding.arrowIcon.setSabyIcon(SabyIcon.Icon.arrowTimeForward)
        binding.attachmentsTitle.text = vm.title
        binding.attachmentsIcon.setTextColor(vm.iconColor.getColor(context))
        binding.attachmentsTitle.setTextColor(vm.titleColor.getColor(context))

        // Single-line rows keep the layout's own line setting; any other row's title may wrap to
        // at most two lines.
        if (!vm.isSingleLine) {
            binding.attachmentsTitle.setSingleLine(false)
            binding.attachmentsTitle.maxLines = 2
        }

        binding.arrowIcon.isVisible = vm.isShowArrow

        return binding.root
    }

    /**
     * Passes on the id that createActionView stored; with no listener set, the tap is ignored.
     */
    override fun onClick(view: View) {
        actionClickListener?.onAttachmentDetailsActionClicked(
            view.getTag(R.id.attachments_details_action_id_tag_id))
    }

    fun setActionsVMs(actionsVMs: List<AttachmentActionVM>) {
        // Each call replaces the rows instead of adding to them, and an empty list leaves the view
        // with no children.
        this.removeAllViews()
        val inflater = LayoutInflater.from(context)
        actionsVMs.forEach { actionVM ->
            val view = createActionView(
                actionVM,
                inflater,
                this
            )
            view.setOnClickListener(this)
            (view.layoutParams as LayoutParams).run {
                // Inflating with this view as parent gives FlexboxLayout params, so the cast
                // holds. The default basis of 1F gives each row the full line width, so the rows
                // stack one per line.
                flexBasisPercent = this@AttachmentActionsLinearView.flexBasisPercent
            }
            addView(view)
        }
    }
}
