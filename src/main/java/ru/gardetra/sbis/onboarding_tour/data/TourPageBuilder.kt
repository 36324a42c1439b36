package ru.gardetra.sbis.onboarding_tour.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/**
 * Построитель страницы тура.
 */
class TourPageBuilder {

    @StringRes
    var title: Int = 0

    @StringRes
    var description: Int = 0

    @DrawableRes
    var image: Int = 0

    /** Заголовок кнопки перехода дальше, null - заголовок по умолчанию. */
    @StringRes
    var nextButtonTitle: Int? = null

    private var permissions: List<String> = emptyList()

    /** Разрешения, которые запрашиваются при уходе со страницы. */
    fun permissions(block: TourPermissionsBuilder.() -> Unit) {
        permissions = TourPermissionsBuilder().apply(block).permissions
    }

    internal fun build(bannerButtonType: BannerButtonType) =
        TourPage(title, description, image, permissions, nextButtonTitle, bannerButtonType)
}
