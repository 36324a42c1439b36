package ru.gardetra.sbis.motivation.feature.common.view

import ru.gardetra.sbis.motivation.feature.common.domain.entity.BlockEntity

/**
 * Обертка повторно используемых вью моделей для передачи в блоки.
 *
 * @property type - тип модели.
 * @property entity - сущность модели.
 */
data class BlockData(val type: BlockType, val entity: BlockEntity)
