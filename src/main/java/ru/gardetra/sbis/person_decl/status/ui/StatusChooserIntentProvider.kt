package ru.gardetra.sbis.person_decl.status.ui

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик активити выбора статуса.
 */
interface StatusChooserIntentProvider : Feature
