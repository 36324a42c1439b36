package ru.gardetra.sbis.edo.doc.card

private object GroupPackToGroup: (GroupPack) -> PanelBlock.Group {

    override fun invoke(groupPack: GroupPack): PanelBlock.Group =
        PanelBlock.Group(
            groupPack.id,
            groupPack.elements
                .sortedBy { it.order }
                .map {
                    it.content
                }
        )
}
