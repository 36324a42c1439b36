/*
 * Checks that `BaseDelegateAdapter` sends an item to the delegate registered for its type. The
 * adapter registers one delegate under `TYPE`, and that delegate creates a `TextView` holder. The
 * holder writes "item:subType" into the view. Setting one item `BaseItem(TYPE, 2, "a")`, creating
 * the holder for its view type and binding it must give "a:2".
 */
package ru.gardetra.sbis.base_components.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Холдер элемента создаёт делегат его типа, данные элемента привязываются вместе с подтипом вида.
 */
@RunWith(RobolectricTestRunner::class)
class BaseDelegateAdapterTest {

    /**
     * The bound text joins the data and the subtype, so one assertion covers both.
     */
    private class TextHolder(view: TextView) : AbstractBaseItemViewHolder<String>(view) {
        override fun bindHolder(item: String, subType: Int) {
            (itemView as TextView).text = "$item:$subType"
        }
    }

    private class Adapter : BaseDelegateAdapter<BaseItem<*>>() {
        init {
            // Only this one delegate is registered, under `TYPE`, so any other view type has no
            // delegate here.
            addDelegate(TYPE, object : BaseViewHolderDelegate<String, TextHolder>() {
                override fun onCreateViewHolder(group: ViewGroup, viewType: Int) = TextHolder(TextView(group.context))
            })
        }
    }

    @Test
    fun `delegate of item type creates and binds holder`() {
        val adapter = Adapter()
        adapter.setContent(listOf(BaseItem(TYPE, 2, "a")))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // `getItemViewType(0)` must return `TYPE` (7) for the delegate above to be chosen.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        // "a:2" shows the holder received the data "a" and the subtype 2 from the item.
        assertEquals("a:2", (holder.itemView as TextView).text.toString())
    }

    private companion object {
        /**
         * The view type used both to register the delegate and to build the item, so the two
         * always match.
         */
        const val TYPE = 7
    }
}
