package ru.gardetra.sbis.meetings_common.landing

/**
 * View model лендинга
 *
 * @property eventStyle Тип события
 * @property landingBlocksVM View model блоков лендинга
 * @property colors Цвета
 * @property banner Баннер события
 * @property buttonVM View model кнопки
 */
data class LandingVM(
    val eventStyle: EventStyle,
    val landingBlocksVM: LandingBlocksVM,
    val colors: ColorsVM,
    val banner: BannerVM? = null,
    val buttonVM: ButtonColorsVM? = null
)
