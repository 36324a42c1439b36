/*
 * Checks how `ContactTypeSelectorView` fits contact-type buttons and a trailing "more" button into
 * a fixed width. Both tests measure one size-S round button and give the row an exact width of 3.5
 * such buttons, so not every type fits. They then click the last child with a non-zero measured
 * width, which the tests use as the "more" button. The first test swaps in a longer model and
 * checks that the "more" button still calls `otherContactsAction`. The second checks which actions
 * that button passes on when `isProxyAllContactsOnMoreButtonClick` is false.
 */
package ru.gardetra.sbis.client_contact_utils.views

import android.view.ContextThemeWrapper
import android.view.View.MeasureSpec
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.client_contact_utils.ContactCreationAction
import ru.gardetra.sbis.client_contact_utils.views.model.ContactsSelectorModel
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize

/**
 * Ряд типов контактов: кнопка "ещё" после смены списка остаётся кнопкой "ещё".
 */
@RunWith(RobolectricTestRunner::class)
class ContactTypeSelectorViewTest {

    /**
     * The design buttons are built from an app theme, so the views need a themed context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)

    /**
     * Each contact type becomes a `CreationContact` action. `otherContactsAction` calls back the
     * test's counter, and type clicks do nothing.
     */
    private fun model(vararg types: ContactType, onOther: () -> Unit) =
        ContactsSelectorModel(types.map { ContactCreationAction.CreationContact(it) }).apply {
            otherContactsAction = { onOther() }
            contactSelectorClickListener = {}
        }

    @Test
    fun `after new items the more button still opens the other contacts`() {
        // An UNSPECIFIED spec lets the sample button report its natural width.
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val buttonWidth = SbisRoundButton(context).apply { size = SbisRoundButtonSize.S }
            .also { it.measure(unspecified, unspecified) }.measuredWidth
        // Example: with a button width of 100 px the row is exactly 350 px, enough for three whole
        // buttons and not for four.
        val rowWidth = MeasureSpec.makeMeasureSpec(buttonWidth * 7 / 2, MeasureSpec.EXACTLY)
        var otherOpened = 0
        val view = ContactTypeSelectorView(context)
        // The first model has four types, which do not all fit, so the row already needs a "more"
        // button.
        view.setModel(model(ContactType.EMAIL, ContactType.SKYPE, ContactType.TELEGRAM, ContactType.VIBER) { otherOpened++ })
        view.measure(rowWidth, unspecified)

        // The second model has five types and is measured again, so the layout is rebuilt for the
        // new list.
        view.setModel(
            model(ContactType.PHONE, ContactType.EMAIL, ContactType.SKYPE, ContactType.TELEGRAM, ContactType.VIBER) {
                otherOpened++
            }
        )
        view.measure(rowWidth, unspecified)
        // Children that did not fit are measured at zero width. The last visible child is taken as
        // the "more" button.
        view.children.last { it.measuredWidth != 0 }.performClick()

        // The counter is 1 only if the click reached `otherContactsAction` and not a contact-type
        // action.
        assertEquals(1, otherOpened)
    }

    @Test
    fun `without proxying all contacts the more button offers every contact type that did not fit`() {
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val buttonWidth = SbisRoundButton(context).apply { size = SbisRoundButtonSize.S }
            .also { it.measure(unspecified, unspecified) }.measuredWidth
        val items = listOf(ContactType.EMAIL, ContactType.SKYPE, ContactType.TELEGRAM, ContactType.VIBER)
            .map { ContactCreationAction.CreationContact(it) }
        var offered: List<ContactCreationAction>? = null
        val view = ContactTypeSelectorView(context)
        view.setModel(
            ContactsSelectorModel(items, isProxyAllContactsOnMoreButtonClick = false).apply {
                // Records the actions the "more" button hands over.
                otherContactsAction = { offered = it.actions }
                contactSelectorClickListener = {}
            }
        )
        view.measure(MeasureSpec.makeMeasureSpec(buttonWidth * 7 / 2, MeasureSpec.EXACTLY), unspecified)
        view.children.last { it.measuredWidth != 0 }.performClick()

        // `drop(2)` expects the last two of the four types. So two type buttons plus the "more"
        // button fit in 3.5 button widths, and only the hidden types are offered.
        assertEquals(items.drop(2), offered)
    }
}
