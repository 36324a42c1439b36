/*
 * Shows the webinar's name, description, state, start time, duration, location and periodicity,
 * and recolors them from a ColorsVM. The view references are looked up once in onFinishInflate.
 * Until then every field is null, so setLandingVM has no effect before inflation finishes.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meetings_common.landing.ColorsVM
import ru.gardetra.sbis.richtext.view.RichViewLayout

/**
 * View для отображения инфы о вебинаре (дата, длительность, стиль вебинара, описание)
 */
class WebinarStyleInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    //views
    private var name: TextView? = null
    /**
     * Points at the TextView inside the RichViewLayout, not at the layout itself.
     */
    private var description: TextView? = null
    private var completedText: TextView? = null
    private var durationText: TextView? = null
    private var startTimeText: TextView? = null
    private var durationIcon: TextView? = null
    private var periodicity: TextView? = null
    private var location: TextView? = null

    /**
     * A lookup that misses its id leaves that field null and it is skipped later, except the
     * description, where the not-null assertion throws instead.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        name = findViewById(R.id.meeting_event_name_text)
        description = findViewById<RichViewLayout>(R.id.meeting_description_text)!!.textView
        completedText = findViewById(R.id.meeting_webinar_state_text)
        startTimeText = findViewById(R.id.meeting_start_time_text)
        durationIcon = findViewById(R.id.meeting_duration_icon)
        durationText = findViewById(R.id.meeting_duration_text)
        location = findViewById(R.id.meeting_room_info_text)
        periodicity = findViewById(R.id.meeting_periodicity_text)
    }


    /**
     * Устанавливает цвета текста из модели оформления
     *
     * @param vm модель цветового оформления view
     */
    fun setLandingVM(vm: ColorsVM) {
        // The start time takes the accent color, the name takes the title color and the
        // description takes its own color.
        startTimeText?.setTextColor(vm.accentColor)
        name?.setTextColor(vm.titleColor)
        description?.setTextColor(vm.descriptionColor)
        // The state, duration icon and text, location and periodicity all share the unaccented
        // color.
        completedText?.setTextColor(vm.unaccentedColor)
        durationIcon?.setTextColor(vm.unaccentedColor)
        durationText?.setTextColor(vm.unaccentedColor)
        location?.setTextColor(vm.unaccentedColor)
        periodicity?.setTextColor(vm.unaccentedColor)
    }
}
