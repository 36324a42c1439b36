/*
 * Checks the generated binding of the repost comment layout. The comment text view is hidden while
 * the comment is empty and shown with its text otherwise, and the divider's background takes the
 * given color. JUnit creates a new instance for each test, so each test inflates its own binding.
 */
package ru.gardetra.sbis.news.databinding

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Комментарий репоста в ленте новостей: разметка связывается через привязки модуля новостей,
 * комментарий скрыт, пока пуст, разделитель окрашен в заданный цвет.
 */
@RunWith(RobolectricTestRunner::class)
class NewsRepostCommentNewsListContainerBindingTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    private val binding = NewsRepostCommentNewsListContainerBinding.inflate(LayoutInflater.from(application))

    /**
     * The root's first child is the comment and its second child is the divider; changing the
     * child order in the layout breaks these getters.
     */
    private val comment: TextView get() = (binding.root as ViewGroup).getChildAt(0) as TextView

    private val divider: View get() = (binding.root as ViewGroup).getChildAt(1)

    @Test
    fun `empty comment is hidden, a comment is shown`() {
        binding.setRepostComment(SpannableString(""))
        // Binding changes are applied lazily; executePendingBindings runs them now, so the views
        // are checked after the update.
        binding.executePendingBindings()
        assertEquals(View.GONE, comment.visibility)

        binding.setRepostComment(SpannableString("Поздравляем!"))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, comment.visibility)
        assertEquals("Поздравляем!", comment.text.toString())
    }

    @Test
    fun `divider takes the given color`() {
        binding.setRepostDividerColor(Color.RED)
        binding.executePendingBindings()

        assertEquals(Color.RED, (divider.background as ColorDrawable).color)
    }
}
