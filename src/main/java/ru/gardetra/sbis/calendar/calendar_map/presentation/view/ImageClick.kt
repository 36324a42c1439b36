package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import ru.gardetra.sbis.calendar.generated.Image

/**
 * Обработка нажатия на фото
 *
 * @param images фото
 * @param position позиция
 */
data class ImageClick(val images: List<Image>, val position: Int)
