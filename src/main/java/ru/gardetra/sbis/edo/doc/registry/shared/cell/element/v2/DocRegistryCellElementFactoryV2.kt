package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2.DocRegistryActiveEventElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info.v2.DocRegistryAddInfoElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.v2.DocRegistryAttachmentsElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.v2.DocRegistryPassageCommentElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor.v2.DocRegistryContractorElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2.DocRegistryCellDateElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2.DocRegistryExecutorInfoElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2.DocRegistryPersonNameElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2.DocRegistryPersonPhotoElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.v2.DocRegistryStatusIconsElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.v2.DocRegistryIconElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.priority.DocRegistryPriorityElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.regulation.v2.DocRegistryRegulationElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.v2.DocRegistrySingleLineElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.v2.DocRegistrySumElementFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.v2.DocRegistryTwoLinesElementFactory

/**
 * Конструктор элемента ячейки реестра.
 */
interface DocRegistryCellElementFactoryV2 :
    DocRegistrySumElementFactory,
    DocRegistryCellDateElementFactory,
    DocRegistryActiveEventElementFactory,
    DocRegistryAddInfoElementFactory,
    DocRegistryAttachmentsElementFactory,
    DocRegistryPassageCommentElementFactory,
    DocRegistryContractorElementFactory,
    DocRegistryExecutorInfoElementFactory,
    DocRegistryPersonNameElementFactory,
    DocRegistryPersonPhotoElementFactory,
    DocRegistryStatusIconsElementFactory,
    DocRegistryIconElementFactory,
    DocRegistryRegulationElementFactory,
    DocRegistrySingleLineElementFactory,
    DocRegistryTwoLinesElementFactory,
    DocRegistryPriorityElementFactory
