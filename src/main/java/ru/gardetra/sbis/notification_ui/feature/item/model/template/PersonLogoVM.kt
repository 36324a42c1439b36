package ru.gardetra.sbis.notification_ui.feature.item.model.template

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.theme.global_variables.ImageSize

/**
 * VM картинки для двоек.
 *
 * @property photoData       Данные логотипа. @see [PhotoData].
 * @property imageSize       Размер логотипа. @see [ImageSize].
 */
data class PersonLogoVM(
    val photoData: PhotoData,
    override val imageSize: ImageSize
) : LogoVM
