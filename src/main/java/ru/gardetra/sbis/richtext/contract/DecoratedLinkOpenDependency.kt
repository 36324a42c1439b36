package ru.gardetra.sbis.richtext.contract

import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Зависимости открытия декорированных ссылок богатого текста.
 */
interface DecoratedLinkOpenDependency : OpenLinkController.Provider, WebViewFeature
