package ru.gardetra.sbis.message_panel.feature

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича панели сообщений.
 */
interface MessagePanelFeature : Feature
