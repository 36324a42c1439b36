package ru.gardetra.sbis.onboarding.contract.providers.content

import ru.gardetra.sbis.onboarding.R

/**
 * Строитель страниц фич онбординга.
 */
internal class FeaturePageBuilder : BasePageBuilder<FeaturePage>() {
    /**
     * Duplicates are not filtered, and permission() always returns true because adding to a
     * mutable list always succeeds.
     */
    private val permissionList = mutableListOf<String>()
    private var customAction = CustomAction.EMPTY

    /**
     * Настройка системных запросов для страницы онбординга.
     *
     * @param permission Системное разрешение, запрашиваемое страницей.
     */
    fun permission(permission: String): Boolean = permissionList.add(permission)

    /**
     * Контроллер передает управление в обработчик действий.
     */
    fun action(builder: ActionBuilder.() -> Unit) {
        // Each call replaces the previous action instead of merging with it.
        customAction = ActionBuilder().apply(builder).build()
    }

    /**
     * @property suppressed  поведение начального и финального событий онбординга
     * Используем когда фича имеет несколько видов и онбординг нужно проводить только один раз,
     * можно например перенести его на конкретный экран, чтобы пользователь не возвращался куда не надо
     */
    var suppressed: SuppressBehaviour = SuppressBehaviour.NOTHING

    override fun createDefaultButton(): Button = Button(R.string.onboarding_start_work)

    /**
     * Build reads the property getters, so the description, image and button fallbacks apply here
     * whatever order the setters were called in.
     */
    override fun build(): FeaturePage = FeaturePage(
        description,
        image,
        button,
        style,
        SystemPermissions(permissionList),
        customAction,
        suppressed
    )

}
