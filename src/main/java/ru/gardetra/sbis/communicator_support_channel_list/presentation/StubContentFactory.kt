package ru.gardetra.sbis.communicator_support_channel_list.presentation

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Фабрика заглушки, которая всегда отдаёт готовое содержимое [content].
 */
internal class StubContentFactory(private val content: StubViewContent) : (Context) -> StubViewContent {
    override fun invoke(context: Context): StubViewContent = content
}
