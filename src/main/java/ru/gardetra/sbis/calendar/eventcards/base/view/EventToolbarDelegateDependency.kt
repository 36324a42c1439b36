/*
 * Lists what EventToolbarDelegate reads and writes: the title text, theme values, state flows and
 * views. The views are nullable, so a card may omit any of them. descriptionContainer, lightTheme
 * and stubView have defaults.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.calendar.eventcards.base.view_model.PersonData
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Интерфейс с элемнтами, нужными для работы делегата тулбара.
 */
internal interface EventToolbarDelegateDependency {
    val customToolbarTitle: TextView?
    val toolbarTextFlow: MutableStateFlow<String?>
    /**
     * Written by initToolbar whenever it changes the visibility of the person title.
     */
    val personTitleViewVisible: MutableStateFlow<Boolean>
    val toolbarText: String
    val profilePersonDataFlow: MutableStateFlow<PersonData?>
    val calendarPersonTitleView: CalendarEventSbisTitleView?
    val calendarEventToolbarLayout: View?
    val toolbar: SbisTopNavigationView?
    val description: EditText?
    val descriptionContainer: ViewGroup? get() = null
    val lightTheme: Boolean get() = false
    /**
     * When null, initToolbar and updateBackButton skip all colouring.
     */
    val toolbarColor: Int?
    val stubView: StubView? get() = null
}
