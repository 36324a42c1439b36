package ru.gardetra.sbis.toolbox_decl.dashboard

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экранов дашбордов.
 */
interface DashboardScreenProvider : Feature
