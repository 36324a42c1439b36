package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Страница онбординга по фичам.
 *
 * @property description @see [BasePage.description].
 *
 * @property image @see [BasePage.image].
 *
 * @property button @see [BasePage.button].
 *
 * @property style @see [BasePage.style].
 *
 * @property permissions Системные разрешения, которые запрашивает страница онбординга.
 *
 * @property action Пользовательская операция, выполняемая при посещении этой страницы.
 *
 * @property suppressed Поведение начального и финального событий онбординга,
 *                      используем когда фича имеет несколько видов и онбординг нужно проводить только один раз,
 *                      можно например перенести его на конкретный экран, чтобы пользователь не возвращался куда не надо
 */
data class FeaturePage(
    override val description: Description,
    override val image: Image,
    override var button: Button,
    override val style: Style,
    var permissions: SystemPermissions = SystemPermissions.EMPTY,
    var action: CustomAction = CustomAction.EMPTY,
    val suppressed: SuppressBehaviour = SuppressBehaviour.NOTHING
) : BasePage {

    /**
     * Because uuid is declared outside the constructor, it is excluded from equals, hashCode and
     * copy, and copies get an empty uuid.
     */
    override var uuid = ""

    companion object {
        /**
         * This uses the constructor defaults: no permissions, CustomAction.EMPTY and
         * SuppressBehaviour.NOTHING.
         */
        internal fun emptyInstance() = FeaturePage(
            Description.EMPTY,
            Image.EMPTY,
            Button.EMPTY,
            Style.EMPTY
        )
    }
}
