/*
 * Shows an event card header made of a title, an optional subtitle, an optional person avatar and
 * a subtype arrow icon, all inflated from one layout in init. Clicks on the title and subtitle are
 * forwarded to the avatar, whose listener comes from setOnClickListener and reports this whole
 * view. As a result, one outer listener serves all three. setDialogTitle fills the title, subtitle
 * and avatar together.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.MainThread

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile.titleview.TitleTextView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 *  View карточки события для отображения заголовка.
 */
internal class CalendarEventSbisTitleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Скрыть или Показать вид значка с Типом/Подтипом.
     */
    var isSubTypeVisible: Boolean by object : ReadWriteProperty<Any?, Boolean> {
        // No separate field backs this property: reading and writing go straight to the subtype
        // view's visibility, and false maps to GONE, not INVISIBLE.
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            subtypeTextView.visibility == View.VISIBLE

        @MainThread
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            subtypeTextView.visibility = if (value) View.VISIBLE else View.GONE
        }
    }

    private val titleTextView: TitleTextView
    private val subTitleTextView: SbisTextView
    private lateinit var subtypeTextView: SbisTextView
    private val imageView: PersonView

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this FrameLayout;
     * requireViewById then throws if any expected id is missing.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.calendar_event_cards_event_sbis_title_layout, this, true)

        titleTextView = requireViewById(R.id.view_sbis_title)
        subTitleTextView = requireViewById(R.id.view_sbis_sub_title)
        subtypeTextView = requireViewById(R.id.calendar_event_view_subtype)
        imageView = requireViewById(R.id.calendar_event_cards_title_layout_person_view)

        subtypeTextView.setSabyIcon(SabyIcon.Icon.arrowTimeDown)

        // callOnClick runs the avatar's current listener; once setOnClickListener on this view has
        // been called, that listener forwards to the outer one with this view as the source.
        titleTextView.setOnClickListener { imageView.callOnClick() }
        subTitleTextView.setOnClickListener { imageView.callOnClick() }
    }

    /**
     * Установить слушатель клика на нажатие значка со стрелкой.
     */
    fun setSubtypeClickListener(clickListener: OnClickListener?) {
        subtypeTextView.setOnClickListener(clickListener)
    }

    private fun configurePhotoCollectionView(viewData: PersonData?): Boolean {
        // A null person hides the avatar and leaves its previous data in place. A non-null person
        // is copied into a new PersonData holding only uuid, photoUrl and initialsStubData.
        imageView.visibility = if (viewData != null) View.VISIBLE else View.GONE
        if (viewData != null) {
            val newData: PersonData = PersonData(
                viewData.uuid,
                viewData.photoUrl,
                viewData.initialsStubData
            )
            imageView.setData(newData)
            imageView.setHasActivityStatus(true)
        }
        return true
    }

    private fun configureSubtitleTextView(subTitleText: String?) {
        // TextUtils.isEmpty treats both null and empty text as missing, so either one hides the
        // subtitle.
        if (!TextUtils.isEmpty(subTitleText)) {
            subTitleTextView.visibility = VISIBLE
            subTitleTextView.text = subTitleText
            subTitleTextView.paint.typeface = TypefaceManager.getRobotoRegularFont(subTitleTextView.context)
        } else {
            subTitleTextView.visibility = GONE
        }
    }

    fun setDialogTitle(viewData: PersonData?, participantName: String?, subTitle: String?) {
        titleTextView.setSingleParticipantName(participantName)
        titleTextView.includeFontPad = true
        configureSubtitleTextView(subTitle)

        configurePhotoCollectionView(viewData)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // The avatar's listener passes this view, not the avatar, as the click source; a null
        // listener leaves the avatar clickable but doing nothing.
        imageView.setOnClickListener { l?.onClick(this) }
    }

    fun setSubTitleText(subTitle: String?) {
        // Unlike configureSubtitleTextView, null or empty text is ignored here: the subtitle keeps
        // its previous text and visibility.
        if (subTitle != null && subTitle.isNotEmpty()) {
            subTitleTextView.visibility = View.VISIBLE
            subTitleTextView.text = subTitle
        }
    }

    /**
     * Устанавливает шрифт отображения заголовка.
     */
    fun setTitleTypeface(typeface: Typeface?) {
        titleTextView.typeface = typeface
    }
}
