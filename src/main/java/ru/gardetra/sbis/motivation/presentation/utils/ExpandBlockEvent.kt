package ru.gardetra.sbis.motivation.presentation.utils

import ru.gardetra.sbis.motivation.feature.common.view.BlockType

/**
 * DTO для хранения типа блока и его видимости
 */
data class ExpandBlockEvent(
    val expandBlock: Pair<BlockType, Boolean>
)
