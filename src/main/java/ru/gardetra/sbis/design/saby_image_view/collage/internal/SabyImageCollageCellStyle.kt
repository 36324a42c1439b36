package ru.gardetra.sbis.design.saby_image_view.collage.internal

import ru.gardetra.sbis.saby_image.decl.collage.SabyImageCollageCrop
import ru.gardetra.sbis.saby_image.decl.collage.SabyImageCollageDecorator

/**
 * Настройки отрисовки ячеек коллажа.
 *
 * @property crop способ обрезки единственного изображения коллажа.
 * @property decorator декоратор, рисующий поверх коллажа.
 */
internal class SabyImageCollageCellStyle(
    var crop: SabyImageCollageCrop? = null,
    var decorator: SabyImageCollageDecorator? = null
)
