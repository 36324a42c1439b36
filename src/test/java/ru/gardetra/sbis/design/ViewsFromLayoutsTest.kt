/*
 * Builds design components in a themed Robolectric context and checks the state each one comes up
 * in. A lunch row's check mark must pass its checked state to its drawable state. One checkbox
 * drawable provider must hand out separate background layers. The period picker's single date
 * field must start hidden. A text field with a state-list background must start unfocused. An
 * audio comment's binding must point at the view found by its id.
 */
package ru.gardetra.sbis.design

import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.saby.my.fragments
import ru.gardetra.saby.my.until
import ru.gardetra.saby.my.views
import ru.gardetra.sbis.achievements.feature.document.ui.cells.comment.CommentAudioVHHelper
import ru.gardetra.sbis.calendar.events.lunch.presentation.adapter.CalendarLunchDayOfWeekItemHolder
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.drawable.SbisCheckboxDrawableProvider
import ru.gardetra.sbis.design.period_picker.feature.SbisPeriodPickerFeatureImpl
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Компоненты дизайна строятся из разметок приложения: флажок, скрытое поле даты, поле ввода с фоном по состояниям
 * и голосовое сообщение со своим id.
 */
@RunWith(RobolectricTestRunner::class)
class ViewsFromLayoutsTest {

    /**
     * Wrapping the application in BaseAppTheme lets layouts that use theme attributes inflate
     * outside an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)

    @Test
    fun `a lunch day row builds its check mark, whose checked state reaches the drawable state`() {
        // A bare FrameLayout serves only as the parent for inflating the row.
        val holder = CalendarLunchDayOfWeekItemHolder(FrameLayout(context))

        val mark = holder.itemView.findViewById<SbisCheckboxView>(
            ru.gardetra.sbis.calendar.events.lunch.R.id.calendar_lunch_day_of_week_mark
        )!!
        mark.isChecked = true

        // Setting isChecked must refresh drawableState, so state_checked is present right after
        // the assignment.
        assertTrue(mark.drawableState.contains(android.R.attr.state_checked))
    }

    @Test
    fun `two check marks of one provider do not share their tinted background`() {
        val provider = SbisCheckboxDrawableProvider()

        val red = provider.getDrawable(context) { background(Color.RED) } as LayerDrawable
        val blue = provider.getDrawable(context) { background(Color.BLUE) } as LayerDrawable

        // Layer 0 holds the tinted background; distinct instances mean tinting one checkbox cannot
        // recolour the other.
        assertNotSame(red.getDrawable(0), blue.getDrawable(0))
    }

    @Test
    fun `the period picker opens with its single date field hidden`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // The picker is shown as a fragment of this activity, which is why the test searches the
        // fragment tree afterwards.
        SbisPeriodPickerFeatureImpl().showPeriodPicker(activity, activity.supportFragmentManager)
        // the picker loads its months off the main thread and hands them to it: the test waits for them, so that
        // no load of this test posts to the main thread of the next one
        until("the picker's months") {
            // Collects every view under every fragment view and waits until some RecyclerView has
            // at least one item.
            fragments(activity).mapNotNull { it.view }.flatMap(::views).filterIsInstance<RecyclerView>()
                .any { (it.adapter?.itemCount ?: 0) > 0 }
        }

        val id = ru.gardetra.sbis.design.period_picker.R.id.single_date_input
        // The field may sit in a child fragment, so findView searches nested fragment managers
        // too.
        val field = findView(activity.supportFragmentManager.fragments, id)
        assertEquals(View.GONE, field.visibility)
    }

    @Test
    fun `a text field whose layout gives it a background by state builds unfocused`() {
        // The attribute set gives the field a selector background, which reacts to state, through
        // android:background.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.background, "@android:drawable/list_selector_background").build()

        val field = TextInputView(context, attrs)

        // A freshly built field must not report state_focused.
        assertFalse(field.drawableState.contains(android.R.attr.state_focused))
    }

    @Test
    fun `an achievement's audio comment keeps the id that its binding looks up`() {
        val helper = CommentAudioVHHelper()

        val holder = helper.createViewHolder(FrameLayout(context))

        // assertSame requires the very same view instance, not just one of the same type.
        assertSame(
            holder.binding.achievementCommentAudioPlayer,
            holder.itemView.findViewById(ru.gardetra.sbis.achievements.R.id.achievement_comment_audio_player)
        )
    }

    /**
     * Each fragment's own view is checked first, then its child fragments recursively. runCatching
     * turns a branch with no match, which makes firstNotNullOf throw, into null so the search
     * moves on. Only the top-level call throws when no fragment holds the id.
     */
    private fun findView(fragments: List<Fragment>, id: Int): View = fragments.firstNotNullOf { fragment ->
        fragment.view?.findViewById<View>(id) ?: runCatching { findView(fragment.childFragmentManager.fragments, id) }.getOrNull()
    }
}
