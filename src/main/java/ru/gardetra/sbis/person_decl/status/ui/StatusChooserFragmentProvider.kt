package ru.gardetra.sbis.person_decl.status.ui

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана выбора статуса.
 */
interface StatusChooserFragmentProvider : Feature
