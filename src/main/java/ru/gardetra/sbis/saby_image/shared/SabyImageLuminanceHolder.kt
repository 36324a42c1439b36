package ru.gardetra.sbis.saby_image.shared

import ru.gardetra.sbis.saby_image.decl.SabyImageLuminance

/**
 * Хранилище для [SabyImageLuminance], рассчитанного при загрузке изображения.
 */
class SabyImageLuminanceHolder : SabyImageLuminanceProvider {

    /** Значение может выставляться и читаться из разных потоков. */
    @Volatile
    internal var luminance: SabyImageLuminance? = null

    override fun provideLuminance(): SabyImageLuminance? = luminance
}
