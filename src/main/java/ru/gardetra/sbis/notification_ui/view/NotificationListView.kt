/*
 * Extends the configurable stub list with a document item view pool that is built on first access.
 * When a StaggeredGridLayoutManager is in use, a scroll to position 0 is posted with a 20 ms delay
 * and every other scroll runs at once. The information view from the base class is kept, and only
 * its background is set to the default color.
 */
package ru.gardetra.sbis.notification_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentItemViewPool
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentItemViewPoolOwner
import ru.gardetra.sbis.notification_ui.view.documentlistview.createDocumentItemViewPool

/**
 * [ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView] с пулом view для элементов
 * списка документов.
 */
class NotificationListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConfigurableStubListView(context, attributeSet, defStyleAttr),
    DocumentItemViewPoolOwner {

    /**
     * Пул view для элементов списка документов, создаётся при первом обращении.
     */
    override val documentItemViewPool: DocumentItemViewPool by lazy {
        // Lazy creation means no pool exists until a child or adapter first asks for it.
        createDocumentItemViewPool()
    }

    override fun scrollToPosition(position: Int) {
        // Скролл на нулевую позицию при StaggeredGridLayoutManager выполняется с небольшой задержкой
        if (position == 0 && layoutManager is StaggeredGridLayoutManager) {
            // Only position 0 with a staggered grid takes this path; the scroll is posted to this
            // view's message queue and runs 20 ms later, not synchronously.
            postDelayed({ super.scrollToPosition(position) }, 20)
        } else super.scrollToPosition(position)
    }
    /**
     * The parent builds the stub, and its own context is used to resolve the default background
     * color.
     */
    override fun createInformationView(container: ViewGroup): StubView =
        super.createInformationView(container).also {
            it.setBackgroundColor(BackgroundColor.DEFAULT.getValue(it.context))
        }
}
