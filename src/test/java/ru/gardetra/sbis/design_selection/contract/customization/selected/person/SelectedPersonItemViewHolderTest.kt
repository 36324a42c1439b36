/*
 * Binds a selected person whose search highlight covers both name parts, then reads back where
 * background highlight spans land in the title and subtitle views. A test-only SelectionPersonItem
 * supplies the name and highlights. The helper creates the holder on a bare FrameLayout parent and
 * binds the item to it. highlights() then reads the drawn text of each view.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selected.person

import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_selection.R
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionPersonItem
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.contacts.PersonContactData
import ru.gardetra.sbis.persons.PersonName

/**
 * Выбранная персона: выделение поиска, захватывающее фамилию и имя, делится между фамилией в заголовке
 * и именем в подзаголовке.
 */
@RunWith(RobolectricTestRunner::class)
class SelectedPersonItemViewHolderTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)

    /**
     * Minimal SelectionPersonItem in which only personName and titleHighlights vary: the title is
     * the full name and every other field is a fixed value.
     */
    private class Person(
        override val personName: PersonName,
        override val titleHighlights: List<SearchSpan>
    ) : SelectionPersonItem {
        override val id: SelectionItemId = object : SelectionItemId {}
        override val title = personName.fullName
        override val subtitle: String? = null
        override val photoData = PersonData()
        override val gender = Gender.UNKNOWN
        override val isInMyCompany = true
        override val contactList: List<PersonContactData>? = null
        override val showPersonActivityStatus = false
        override val position: String? = null
    }

    /**
     * Unselect clicks are ignored, since the test only binds and never taps.
     */
    private val clicks = object : SelectedItemClickDelegate<SelectionItem> {
        override fun onUnselectClicked(item: SelectionItem) = Unit
    }

    /** Выделенные фрагменты текста [id] как пары начало-конец. */
    private fun highlights(holder: SelectedPersonItemViewHolder, id: Int): List<Pair<Int, Int>> {
        // Reads the text held by the view's Layout, which is the text actually drawn; text that
        // carries no spans yields an empty list instead of failing the cast.
        val text = holder.itemView.requireViewById<SbisTextView>(id).layout.text as? Spanned ?: return emptyList()
        return text.getSpans(0, text.length, BackgroundColorSpan::class.java).map { text.getSpanStart(it) to text.getSpanEnd(it) }
    }

    @Test
    fun `a highlight over the last and the first name marks the end of one and the start of the other`() {
        val helper = SelectedPersonItemViewHolderHelper(clicks)
        val holder = helper.createViewHolder(FrameLayout(context))

        // The search span 2..9 is given over the whole name. The expected 2..6 in the title ends
        // at the end of the six-letter last name. The expected 0..2 in the subtitle is the
        // remainder 9 − 6 − 1 = 2, which puts one character between the two names outside both
        // highlights.
        helper.bindToViewHolder(Person(PersonName(firstName = "Ivan", lastName = "Ivanov"), listOf(SearchSpan(2, 9))), holder)

        assertEquals(listOf(2 to 6), highlights(holder, R.id.design_selection_selected_person_title))
        assertEquals(listOf(0 to 2), highlights(holder, R.id.design_selection_selected_person_subtitle))
    }
}
