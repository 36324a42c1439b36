package ru.gardetra.sbis.design.design_menu.dividers

/**
 * Разделитель пунктов меню с текстом.
 */
sealed interface TextDividerInternal : Divider {
    /**
     * Текст, отображаемый в разделителе.
     */
    val text: String

    /**
     * Когда размер текста меньше ширины родительской вью, то [titleAlignment] позволяет указать, к какому ее краю будет прижат текст.
     *
     * Когда заголовок занимает все пространство, но при этом и его размера на один символ меньше, чем
     * ширина на которой он отображается, то [titleAlignment] не оказывает влияния и задает выравнивание самого текста,
     * обычно это вступает в силу по достижении нескольких строк заголовка.
     *
     * @see TextDividerAlignment
     */
    val titleAlignment: TextDividerAlignment
}
