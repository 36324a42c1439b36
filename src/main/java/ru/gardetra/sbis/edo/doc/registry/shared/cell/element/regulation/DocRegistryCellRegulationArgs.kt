/*
 * Generic argument holder for the regulation cell, bound to models exposing rpDocument; it
 * declares no members.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.regulation

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc

class DocRegistryCellRegulationArgs<Model : DocRegistryCellModelRpDoc>
