/*
 * Shows a user's photo with a time-of-day greeting to its right and, on a second line below the
 * greeting, the first name followed by "!". Assigning personHelloData pushes the id, photo URL and
 * initials into the PersonView, rebuilds the greeting from the current hour and shows or hides the
 * name line. personShape is forwarded to the photo view. onMeasure sizes the photo first and gives
 * the text views the width left after it, then onLayout centres the text block vertically against
 * the photo. Text colour comes from the zen theme, or from the default text colour when the theme
 * gives none.
 */
package ru.gardetra.sbis.design.profile.hello

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import java.util.Calendar
import kotlin.math.max
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData as PersonInitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.profile_decl.person.createData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.person_decl.profile.model.InitialsStubData

/**
 * Компонент для отображения приветственной карточки пользователя
 *
 * @property personHelloData Информация о пользователе
 * @property personShape Форма фото
 *
 * @see PersonView
 */
class PersonHelloView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs), ZenThemeSupport {

    /**
     * Gap between the photo's right edge and both text lines; read once at construction and used
     * by both onMeasure and onLayout.
     */
    private val textStartOffset: Int = Offset.L.getDimenPx(context)
    /**
     * Fallback colour for setZenTheme when the theme model or any of its colour steps is null.
     */
    private val defaultTextColor: Int = TextColor.DEFAULT.getValue(context)

    private val personView: PersonView
    private val welcomeTextView: SbisTextView
    private val firstNameView: SbisTextView

    /**
     * Информации о пользователе для отображения.
     */
    var personHelloData: PersonHelloData = PersonHelloData()
        set(value) {
            // Data class equality, so assigning equal data does nothing, and the greeting is not
            // recomputed for the current hour either.
            if (field == value) return
            field = value

            // When no initials are supplied they are built from the first and last name parts.
            personView.setData(PersonData(
                    value.uuid,
                    value.photoUrl,
                    value.initialsStubData
                        ?: PersonInitialsStubData.createByNameParts(value.firstName, value.lastName)
            ))

            welcomeTextView.text = StringBuilder(getDayPartForWelcomeText())
                    .apply {
                        // Without a name there is no second line, so the greeting itself must end
                        // the sentence.
                        if (value.firstName.isEmpty()) {
                            // The last character of the greeting resource string is overwritten
                            // with "!".
                            replace(length - 1, length, "!")
                        }
                    }
                    .toString()

            firstNameView.text = if (value.firstName.isNotEmpty()) "${value.firstName}!" else null
            // GONE rather than INVISIBLE, so onMeasure and onLayout leave out the name's size
            // entirely.
            firstNameView.visibility = if (value.firstName.isNotEmpty()) View.VISIBLE else View.GONE
        }

    /**
     * Форма отображаемого фото пользователя см [Shape]
     */
    var personShape: Shape = Shape.CIRCLE
        set(value) {
            if (field == value) return
            field = value

            personView.shape = value
        }

    init {
        personView = PersonView(context).apply {
            id = R.id.design_profile_hello_person_image_view
            size = PhotoSize.L
            // The personShape field already holds its CIRCLE default here, because property
            // initializers run before this init block.
            shape = personShape
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            this@PersonHelloView.addView(this)
        }
        welcomeTextView = SbisTextView(context) {
            id = R.id.design_profile_hello_person_welcome_view
            textSize = FontSize.X3L.getScaleOnDimenPx(context).toFloat()
            typeface = TypefaceManager.getRobotoBoldFont(context)
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }.also { addView(it) }
        firstNameView = SbisTextView(context) {
            id = R.id.design_profile_hello_person_name_view
            // Copies the greeting's size and typeface so both lines look alike; this depends on
            // welcomeTextView having been built first.
            textSize = welcomeTextView.textSize
            typeface = welcomeTextView.typeface
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }.also { addView(it) }

        // Applies the default text colour at creation; it must come after both text views exist.
        setZenTheme(null)
    }

    private fun getDayPartForWelcomeText() = Calendar.getInstance().run {
        // Hours 6–11 give morning, 12–16 afternoon, 17–21 evening, and 22–23 or 0–5 night; for
        // example, 21:59 gives evening and 22:00 gives night.
        when (get(Calendar.HOUR_OF_DAY)) {
            in 6..11 -> resources.getString(R.string.design_profile_person_hello_title_morning)
            in 12..16 -> resources.getString(R.string.design_profile_person_hello_title_afternoon)
            in 17..21 -> resources.getString(R.string.design_profile_person_hello_title_evening)
            else -> resources.getString(R.string.design_profile_person_hello_title_night)
        }
    }

    /**
     * Reports the runtime class name to accessibility services.
     */
    override fun getAccessibilityClassName(): CharSequence = javaClass.name

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Counts the name's height only when it is shown, matching onMeasure.
        val textHeight = welcomeTextView.measuredHeight + firstNameView.run {
            if (visibility != View.GONE) {
                measuredHeight
            } else 0
        }

        // Example: photo 80px, text 50px gives an offset of (80−50)/2=15 below paddingTop; if the
        // text is taller than the photo, the offset is 0.
        val welcomeViewTop = paddingTop + (max(personView.measuredHeight, textHeight) - textHeight) / 2

        personView.layout(paddingStart, paddingTop)
        // Relies on personView.right being set by the previous line, so the photo must be laid out
        // first.
        welcomeTextView.layout(personView.right + textStartOffset, welcomeViewTop)
        with(firstNameView) {
            if (visibility != View.GONE) {
                // The name sits directly under the greeting, sharing its left edge.
                layout(welcomeTextView.left, welcomeTextView.bottom)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val hPadding = paddingStart + paddingEnd
        val vPadding = paddingTop + paddingBottom

        var measuredState: Int

        // measureChild takes the padding off the spec it is given, so the specs below do not.
        getChildMeasureSpec(
                widthMeasureSpec,
                0,
                personView.layoutParams.width,
        ).also { personViewWidthMeasureSpec ->
            measureChild(personView, personViewWidthMeasureSpec, heightMeasureSpec)
            measuredState = combineMeasuredStates(0, personView.measuredState)
            // The greeting's width spec subtracts the photo width plus the gap from the parent
            // spec, so the text only gets the space to the photo's right.
            val welcomeViewWidthMeasureSpec = getChildMeasureSpec(
                    widthMeasureSpec,
                    personView.measuredWidth + textStartOffset,
                    welcomeTextView.layoutParams.width,
            )
            measureChild(welcomeTextView, welcomeViewWidthMeasureSpec, heightMeasureSpec)
            measuredState = combineMeasuredStates(measuredState, welcomeTextView.measuredState)
            firstNameView.run {
                if (visibility != View.GONE) {
                    // The name reuses the greeting's spec, so both lines get the same available
                    // width.
                    measureChild(this, welcomeViewWidthMeasureSpec, heightMeasureSpec)
                    measuredState = combineMeasuredStates(measuredState, this.measuredState)
                }
            }
        }

        // Размеры имени учитываются только если оно отображается
        val firstNameVisible = firstNameView.visibility != View.GONE
        val firstNameWidth = if (firstNameVisible) firstNameView.measuredWidth else 0
        val firstNameHeight = if (firstNameVisible) firstNameView.measuredHeight else 0

        // Example with zero padding: photo 80, gap 16, greeting 120 and name 90 give a width of
        // 80+16+120=216; a height of max(80, 40+40)=80. The height state bits are shifted into the
        // height position as resolveSizeAndState expects.
        setMeasuredDimension(
                resolveSizeAndState(
                        hPadding + personView.measuredWidth +
                        textStartOffset + max(welcomeTextView.measuredWidth, firstNameWidth),
                        widthMeasureSpec,
                        measuredState
                ),
                resolveSizeAndState(
                        vPadding + max(
                                personView.measuredHeight,
                                welcomeTextView.measuredHeight + firstNameHeight
                        ),
                        heightMeasureSpec,
                        measuredState shl MEASURED_HEIGHT_STATE_SHIFT
                )
        )
    }

    /**
     * Any null along the theme chain falls back to defaultTextColor, so both lines always get the
     * same colour.
     */
    override fun setZenTheme(themeModel: ZenThemeModel?) {
        (themeModel?.elementsColors?.defaultColor?.getColor(context) ?: defaultTextColor)
            .also { textColor ->
                welcomeTextView.setTextColor(textColor)
                firstNameView.setTextColor(textColor)
            }
    }
}
