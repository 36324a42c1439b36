package ru.gardetra.sbis.edo.doc.card.extension.toolbar

import android.view.View
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/** Параметры содержимого тулбара. */
sealed interface DocCardToolbarContent {

    /**
     *Содержимое отображается в тулбаре в виде логотипа.
     * @property value объект с данными логотипа.
     * @property clickHandler обработчик нажатия на элемент в тулбаре.
     */
    class Logo(
        val value: SbisTopNavigationContent.Logo,
        val clickHandler: ((UIHost) -> Unit)?
    ) : DocCardToolbarContent

    /**
     * Содержимое отображается в тулбаре в виде заголовка.
     * @property value объект с данными заголовка.
     * @property isSingleLine `true` если заголовок должен быть в одну строку.
     * @property clickHandler обработчик нажатия на элемент в тулбаре.
     */
    class SmallTitle(
        val value: SbisTopNavigationContent.SmallTitle,
        val isSingleLine: Boolean,
        val clickHandler: ((UIHost) -> Unit)?
    ) : DocCardToolbarContent

    /**
     * Содержимое отображается в тулбаре в виде заголовка и списка.
     * @property value объект с данными списка.
     * @property clickHandler обработчик нажатия на элемент в тулбаре.
     */
    class List(
        val value: SbisTopNavigationContent.SmallTitleListContent,
        val clickHandler: ((UIHost) -> Unit)?
    ) : DocCardToolbarContent

    /**
     * Произвольное содержимое тулбара.
     * @property value функция, формирующая представление содержимого по хосту и представлению.
     */
    class Applied(
        val value: (UIHost, View) -> View
    ) : DocCardToolbarContent
}
