package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc

/** Deprecated. используется как аргумент. */
@Deprecated(message = "Передавайте DocRegistryCellTwoPartTextFactory напрямую")
data class DocRegistryCellTwoPartTextArgs<Model : DocRegistryCellModelRpDoc>(
    val textFactory: DocRegistryCellTwoPartTextFactory<Model>
)
