/*
 * A RelativeLayout for one participant that recolors three child TextViews from a
 * PersonColorsModel. The child views are looked up only once inflation finishes. Until then,
 * setTextColors does nothing.
 */
package ru.gardetra.sbis.meetings_common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.meetings_common.landing.PersonColorsModel

/**
 * RelativeLayout для отображения участника на лендинг-карточке встречи или событии календаря
 */
class StylePersonItemView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Null before onFinishInflate runs or when the layout has no view with the matching id, so
     * every use is a safe call.
     */
    private var personName: TextView? = null
    private var firstText: TextView? = null
    private var secondText: TextView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        personName = findViewById(R.id.meetings_common_person_name_text)
        firstText = findViewById(R.id.meetings_common_on_person_first_text)
        secondText = findViewById(R.id.meetings_common_on_person_second_text)
    }

    /**
     * Устанавливаем цвета текста согласно переданной модели цветов
     *
     * @param colorsVM цвета [PersonColorsModel], которые требуется установить
     */
    fun setTextColors(colorsVM: PersonColorsModel) {
        // The name gets the title color, and both secondary texts share the body color.
        personName?.setTextColor(colorsVM.titleColor)
        firstText?.setTextColor(colorsVM.bodyColor)
        secondText?.setTextColor(colorsVM.bodyColor)
    }

}
