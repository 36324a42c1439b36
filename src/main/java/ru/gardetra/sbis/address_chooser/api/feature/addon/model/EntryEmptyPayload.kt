package ru.gardetra.sbis.address_chooser.api.feature.addon.model

import kotlinx.parcelize.Parcelize

/**
 * Пустые данные, которые передаются из контроллера в контейнер.
 */
@Parcelize
object EntryEmptyPayload : EntryData
