/*
 * Checks that PresenterLifecycleSectionBinder.bind links a presenter to a ListSection and a
 * Lifecycle, so that once the lifecycle reaches DESTROYED the presenter no longer holds its view.
 * The section uses a DefaultListController and an adapter with no items. The test binds first,
 * then attaches the section and the presenter's view, then moves the owner to DESTROYED and
 * expects the view field to be null.
 */
package ru.gardetra.sbis.mvp.adapter.sectioned.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.base_components.adapter.sectioned.content.DefaultListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер привязанной секции отпускает её представление, когда владелец секции уничтожен.
 */
@RunWith(RobolectricTestRunner::class)
class PresenterLifecycleSectionBinderTest {

    /**
     * The adapter reports zero items, and onCreateViewHolder throws, so the test fails if the
     * section ever tries to build a row.
     */
    private class EmptyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListSectionAdapter<Any> {
        override fun getSectionItem(position: Int): Any? = null
        override fun getItemCount() = 0
        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = throw UnsupportedOperationException()
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    /**
     * The presenter keeps the attached view in a public field, so the test can see whether
     * detachView ran.
     */
    private class Presenter : BasePresenter<String> {
        var view: String? = null
        override fun attachView(view: String) {
            this.view = view
        }
        override fun detachView() {
            view = null
        }
        override fun onDestroy() = Unit
    }

    @Test
    fun `presenter drops the view when the owner is destroyed`() {
        val owner = object : LifecycleOwner {
            // createUnsafe builds a registry that skips the main-thread check on state changes.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // Jumping from INITIALIZED to RESUMED makes the registry dispatch ON_CREATE, ON_START and
        // ON_RESUME in order. The later move to DESTROYED dispatches ON_PAUSE, ON_STOP and
        // ON_DESTROY.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val section = ListSection<Any, ListController, EmptyAdapter>(DefaultListController(), EmptyAdapter())
        val presenter = Presenter()
        // bind runs before the section and the presenter are attached; the only expectation is
        // that the view is gone after destruction.
        PresenterLifecycleSectionBinder.bind(section, owner.lifecycle, presenter, "section")
        section.attachToView()
        presenter.attachView("section")

        owner.registry.currentState = Lifecycle.State.DESTROYED

        assertEquals(null, presenter.view)
    }
}
