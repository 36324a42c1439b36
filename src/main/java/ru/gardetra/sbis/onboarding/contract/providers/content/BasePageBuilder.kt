package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Общий класс для построения страниц контента.
 *
 * Значения [description], [image] и [button] вычисляются при чтении: если они не были заданы явно,
 * используются [descriptionResId], [imageResId] и кнопка по умолчанию (если [defaultButton] установлено в `true`).
 */
internal abstract class BasePageBuilder<T : BasePage> : PageBuilder<T>() {
    @StringRes
    var descriptionResId: Int = 0

    @DrawableRes
    var imageResId: Int = 0

    /**
     * The getter falls back to descriptionResId whenever the stored value equals EMPTY by
     * data-class equality, so an explicitly set Description() is treated as unset.
     */
    var description: Description = Description.EMPTY
        get() {
            return if (field != Description.EMPTY) field
            else Description(descriptionResId)
        }

    var image: Image = Image.EMPTY
        get() {
            return if (field != Image.EMPTY) field
            else Image(imageResId)
        }

    /**
     * An explicit button wins. Otherwise, when defaultButton is true, a new default is created on
     * each read; when it is false, EMPTY is returned.
     */
    var button: Button = Button.EMPTY
        get() {
            return when {
                field != Button.EMPTY -> field
                defaultButton -> createDefaultButton()
                else -> field
            }
        }

    var style: Style =  Style.EMPTY

    open var defaultButton = false

    fun description(block: DescriptionBuilder.() -> Unit) {
        description = DescriptionBuilder().apply(block).build()
    }

    fun image(block: ImageBuilder.() -> Unit) {
        image = ImageBuilder().apply(block).build()
    }

    fun button(block: ButtonBuilder.() -> Unit) {
        button = ButtonBuilder().apply(block).build()
    }

    fun style(block: StyleBuilder.() -> Unit) {
        style = StyleBuilder().apply(block).build()
    }

    /**
     * The base builder has no default button, so enabling defaultButton alone still yields EMPTY
     * here.
     */
    open fun createDefaultButton(): Button = Button.EMPTY
}
