/*
 * Turns a panel group pack into a panel group with the same id, holding element contents sorted by
 * each element's order; sortedBy is stable, so equal orders keep their original order.
 */
package ru.gardetra.sbis.edo.doc.card

internal object GroupPackToGroup: (PanelGroupPack) -> PanelBlock.Group {

    override fun invoke(groupPack: PanelGroupPack): PanelBlock.Group =
        PanelBlock.Group(
            groupPack.id,
            groupPack.elements
                .sortedBy { it.order }
                .map {
                    it.content
                }
        )
}
