package ru.gardetra.sbis.design.message_view.utils

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Открытие декорированных ссылок из сообщений.
 */
interface MessageDecoratedLinkOpener : Feature
