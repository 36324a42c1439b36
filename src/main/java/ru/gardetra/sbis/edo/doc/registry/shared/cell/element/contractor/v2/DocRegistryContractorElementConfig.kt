package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor.v2

/**
 * Конфиг для создания элемента контрагента.
 **/
class DocRegistryContractorElementConfig
