/*
 * Plugs StubView into the list as its information view. The view is filled either from a
 * SimpleInformationView.Content converted by toStubViewContent, or from ready StubViewContent.
 * Ready content is parked in stubContent and shown by requesting the information view with null
 * content, so applyInformationViewData takes the parked value once and clears it.
 */
package ru.gardetra.sbis.design.stubview.support

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.text_span.SimpleInformationView

/**
 * Список, показывающий вместо пустого содержимого заглушку [StubView] по
 * [SimpleInformationView.Content].
 */
open class StubSupportListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AbstractListView<StubView, SimpleInformationView.Content>(context, attrs, defStyleAttr) {

    /**
     * Стандартная настройка списка: вертикальный [LinearLayoutManager] и адаптер [adapter].
     */
    fun configureDefault(adapter: RecyclerView.Adapter<*>?) {
        layoutManager = LinearLayoutManager(context)
        setAdapter(adapter)
    }

    /**
     * Each information view is a new StubView built with the parent's context.
     */
    override fun createInformationView(parent: ViewGroup): StubView = StubView(parent.context)

    /** Готовое содержимое заглушки, ожидающее показа через [showInformationViewData]. */
    private var stubContent: StubViewContent? = null

    /** Показать заглушку с готовым содержимым [content]. */
    fun showInformationViewData(content: StubViewContent) {
        stubContent = content
        // The cast picks the inherited overload for SimpleInformationView.Content instead of
        // calling this method again.
        showInformationViewData(null as SimpleInformationView.Content?)
    }

    override fun applyInformationViewData(view: StubView, content: SimpleInformationView.Content?) {
        // Non-null content always wins. With null, the parked content is used and reset, so a
        // later null apply clears the stub.
        view.content = content?.toStubViewContent() ?: stubContent.also { stubContent = null }
    }
}
