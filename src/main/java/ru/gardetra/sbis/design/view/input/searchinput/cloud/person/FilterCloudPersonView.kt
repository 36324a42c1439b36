package ru.gardetra.sbis.design.view.input.searchinput.cloud.person

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Px
import androidx.core.view.isVisible

import kotlin.math.max

import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputPersonModel
import ru.gardetra.sbis.design.view.input.searchinput.cloud.BaseFilterCloudView
import ru.gardetra.sbis.design.view.input.searchinput.cloud.BaseFilterCloudView.FilterCloudStartContentSize

/**
 * Кастомный компонент "Фильтр: выбор персоны".
 *
 * В начальном контенте отображает фото выбранной персоны и, в полном режиме, её имя в заголовке.
 */
internal class FilterCloudPersonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFilterCloudView(context, attrs) {

    /**
     * Степень отображения имени персоны.
     */
    var mode: FilterCloudPersonMode = FilterCloudPersonMode.FULL
        set(value) {
            // Skipping equal values avoids a needless title update and relayout.
            if (field == value) return
            field = value
            updateTitleText()
            safeRequestLayout()
        }

    /**
     * Информация, содержащая имя и фотографию выбранного человека.
     * Установка значения null приведет к сокрытию элемента выбора персоны.
     */
    var person: SearchInputPersonModel? = null
        set(value) {
            if (field == value) return
            field = value
            // A null person still gets an empty PersonData, and the view is hidden instead.
            personView.setData(value?.personData ?: PersonData())
            personView.isVisible = value != null
            // The title depends on both person and mode, so both setters refresh it.
            updateTitleText()
            safeRequestLayout()
        }

    private val personStyleHolder = FilterCloudPersonStyleHolder(context)

    /**
     * Кастомный компонент [PersonView] для отображения [person].
     */
    private val personView: PersonView = PersonView(context).apply {
        id = R.id.filter_cloud_person
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setSize(PhotoSize.XS)
        // Stays hidden until a non-null person is set.
        isVisible = false
    }

    init {
        addView(personView)
    }

    /**
     * The photo sits flush at the start, so the base start offset applies only when no person is
     * shown.
     */
    override val startContentOffset: Int
        get() = if (person != null) 0 else startOffset

    override fun layoutStartContent(startOfStartContent: Int, centerY: Int, startContentHeight: Int): Int {
        return if (person != null) {
            // Centers the photo within the start content height: a height of 40 with a 24 px photo
            // gives an offset of 8.
            val imageY = centerY + (startContentHeight - personView.measuredHeight) / 2
            personView.layout(startOfStartContent, imageY)
            // The title gap is added only when the photo has width, matching the sum in
            // measureStartContent so measure and layout agree.
            personView.right + if (personView.measuredWidth > 0) getPersonTitleOffset() else 0
        } else {
            startOfStartContent
        }
    }

    override fun measureStartContent(widthMeasureSpec: Int, heightMeasureSpec: Int): FilterCloudStartContentSize {
        return if (person != null) {
            personView.measure(getPersonWidthMeasureSpec(widthMeasureSpec), heightMeasureSpec)
            FilterCloudStartContentSize.of(
                personView.measuredWidth + if (personView.measuredWidth > 0) getPersonTitleOffset() else 0,
                personView.measuredHeight
            )
        } else {
            FilterCloudStartContentSize.Empty
        }
    }

    /**
     * @return отступ между изображением и заголовком персоны.
     * Дополнительно учитывает значение [mode]: в кратком режиме заголовок не отображается.
     */
    @Px
    private fun getPersonTitleOffset() = if (mode == FilterCloudPersonMode.FULL) {
        personStyleHolder.personTitleOffset
    } else {
        0
    }

    /**
     * @return ограничение [widthMeasureSpec] для компонента [personView] с учетом отступа до заголовка персоны.
     */
    private fun getPersonWidthMeasureSpec(widthMeasureSpec: Int) = when (View.MeasureSpec.getMode(widthMeasureSpec)) {
        // An UNSPECIFIED spec has no width limit to reduce, so it is passed through unchanged.
        View.MeasureSpec.UNSPECIFIED -> widthMeasureSpec
        else -> MeasureSpecUtils.makeAtMostSpec(
            max(
                a = 0,
                b = View.MeasureSpec.getSize(widthMeasureSpec) - getPersonTitleOffset()
            )
        )
    }

    /**
     * Обновляет заголовок компонента в зависимости от [mode].
     *
     * В полном режиме отображается имя персоны, в кратком заголовок пуст.
     */
    private fun updateTitleText() {
        val formattedName = person?.takeIf { mode == FilterCloudPersonMode.FULL }?.let {
            PersonNameTemplate.SURNAME_N.format(
                it.personName.lastName,
                it.personName.firstName
            )
        }
        // An empty title is used in SHORT mode or when no person is set.
        setTitleText(formattedName ?: "")
    }
}
