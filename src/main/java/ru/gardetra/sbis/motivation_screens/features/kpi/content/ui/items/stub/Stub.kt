package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.stub

import ru.gardetra.sbis.list.view.item.Item

/**
 * Model data for KPI indicators.
 *
 *
 * @param text content stub text.
 */
data class Stub(
    val text: String,
    val showStub: () -> Unit,
    val hideStub: () -> Unit
) {
    fun toItem(): Item<Stub, StubViewHolder> = Item(this, StubVHHelper())

    // Only the text takes part in equality; the actions are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stub) return false
        return text == other.text
    }

    /**
     * Hash uses text alone to agree with equals, so stubs that differ only in actions are treated
     * as the same.
     */
    override fun hashCode(): Int = text.hashCode()
}
