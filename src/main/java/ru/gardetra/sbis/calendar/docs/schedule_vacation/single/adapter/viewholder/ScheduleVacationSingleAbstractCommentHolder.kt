/*
 * Base view holder for a comment row whose description field can be edited or read-only.
 * bindHolder fills the field from a comment item. For editable items it re-attaches one shared
 * TextWatcher, which sends every edit to the ActionHandler under the bound item's uuid. The
 * watcher is removed before the field's text is set from the item, so that programmatic text does
 * not come back as an edit. A touch listener stops the parent from intercepting gestures while the
 * field is touched. createBinding inflates the layout that subclasses pass to the constructor.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.design.R as DesignR
import ru.gardetra.sbis.calendar.docs.schedule_vacation.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.ScheduleVacationSingleVacationItemCommentBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemComment
import ru.gardetra.sbis.calendar.util.replaceLine

import timber.log.Timber

@SuppressLint("ClickableViewAccessibility")
abstract class ScheduleVacationSingleAbstractCommentHolder<T : ScheduleVacationSingleAdapterItem>(private val binding: ScheduleVacationSingleVacationItemCommentBinding, private val actionHandler: ActionHandler) : AbstractBaseItemViewHolder<T>(binding.root) {

    /**
     * A new scope is created on each comment bind and cancelled in recycle.
     */
    private var scope: CoroutineScope? = null
    private var jobFocus: Job? = null
    private var textWatcher: TextWatcher? = null
    /**
     * Last comment item bound. The watcher reads it at edit time, so edits always go to the
     * current item's uuid.
     */
    private var commentItem: ScheduleVacationSingleAdapterItemComment? = null


    init {
        binding.description.setOnTouchListener { v, event ->
            if (v.id == R.id.description) {
                // From the first event until ACTION_UP, the parent may not intercept, so the field
                // keeps the gesture and can scroll its own text.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the field go on handling the event itself.
            return@setOnTouchListener false
        }

        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit reports the full text under the uuid of the item bound last.
                commentItem?.let { actionHandler.comment(it.uuid, s?.toString() ?: "") }
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also {textWatcher ->
            binding.description.addTextChangedListener(textWatcher)
        }
        binding.description.replaceLine()

    }

    fun bindHolder(item: ScheduleVacationSingleAdapterItem) {
            // Drops any focus left over from the item this recycled view showed before.
            binding.description.clearFocus()
            // For items that are not comments, nothing is rebound apart from the focus.
            if (item is ScheduleVacationSingleAdapterItemComment) {
                scope = CoroutineScope(Dispatchers.Default)
                commentItem = item
                binding.description.removeTextChangedListener(textWatcher)
                //Если одно из двух - редактируется в текущий момент или нет
                if (item.comment != binding.description.text?.toString())
                    // A null comment never equals the field's text, so even an empty field is
                    // reset to "".
                    binding.description.setText(item.comment ?: "")
                if (item.isEditable) {
                    // Reports the bound text once at bind time, so the handler holds a value even
                    // if the user never edits. Listening starts only after this.
                    actionHandler.comment(item.uuid, item.comment ?: "")
                    binding.description.addTextChangedListener(textWatcher)
                }
                binding.description.isEnabled = item.isEditable
                if (item.isEditable) {
                    // The tag is cleared for read-only items, so a reused view does not keep the
                    // editable marker.
                    binding.description.tag = "edittag"
                } else {
                    binding.description.tag = null
                }

                val verticalMargin = binding.root.resources.getDimension(DesignR.dimen.calendar_design_standard_padding_medium).toInt()
                val hMargin = binding.root.resources.getDimension(DesignR.dimen.calendar_design_standard_padding).toInt()
                // With a border, the block gets a rounded background, padding on all sides and top
                // and bottom margins. Without one, it gets horizontal padding only and zero
                // margins. The cast requires a FrameLayout parent.
                if (item.showBorder) {
                    binding.scheduleVacationSingleVacationCommentBck.setBackgroundResource(DesignR.drawable.calendar_design_schedule_vacation_single_comment_rounded_corners_bg)
                    binding.scheduleVacationSingleVacationCommentBck.setPadding(hMargin, verticalMargin, hMargin, verticalMargin)
                    binding.scheduleVacationSingleVacationCommentBck.layoutParams = (binding.scheduleVacationSingleVacationCommentBck.layoutParams as FrameLayout.LayoutParams).apply {
                        bottomMargin = binding.root.resources.getDimension(DesignR.dimen.calendar_design_standard_padding_medium).toInt()
                        topMargin = binding.root.resources.getDimension(DesignR.dimen.calendar_design_standard_padding_medium).toInt()
                    }
                } else {
                    binding.scheduleVacationSingleVacationCommentBck.setBackgroundResource(0)
                    binding.scheduleVacationSingleVacationCommentBck.setPadding(hMargin, 0, hMargin, 0)
                    binding.scheduleVacationSingleVacationCommentBck.layoutParams = (binding.scheduleVacationSingleVacationCommentBck.layoutParams as FrameLayout.LayoutParams).apply {
                        bottomMargin = 0
                        topMargin = 0
                    }
                }
            }
    }

    /**
     * Only the scope is cancelled here. The watcher and commentItem stay in place until the next
     * bind.
     */
    override fun recycle() {
        super.recycle()
        scope?.cancel()
        Timber.d("comment holder recycle")
    }

    companion object {
        fun createBinding(parent: ViewGroup): ScheduleVacationSingleVacationItemCommentBinding {
            // The view is not attached to the parent, because the RecyclerView attaches holder
            // views itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.schedule_vacation_single_vacation_item_comment, parent, false)

            return ScheduleVacationSingleVacationItemCommentBinding.bind(view)
        }
    }


}
