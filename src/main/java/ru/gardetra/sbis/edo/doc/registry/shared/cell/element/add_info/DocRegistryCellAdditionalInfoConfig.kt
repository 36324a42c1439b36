package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc

/**
 * Конфигуратор для элемента ячейки реестра на основе [DocRegistryAddInfoView].
 * @param Model тип используемой viewModel
 * @property shouldShortenNumbers Следует ли сокращать длинные номера в строках
 */
class DocRegistryCellAdditionalInfoConfig<Model : DocRegistryCellModelRpDoc>(
    val shouldShortenNumbers: Boolean = true
)
