package ru.gardetra.sbis.widget_player.converter.element.decor

/** Внешний декоратор, представляющий какой-либо модификатора хайлайта в тексте. */
interface TextHighlightElement : DecorationElement {

    /** Следует навесить переданный [TextHighlight] в виде декоратора вью, которые представляет исходный WML-элемент. */
    var textHighlight: TextHighlight?
}
