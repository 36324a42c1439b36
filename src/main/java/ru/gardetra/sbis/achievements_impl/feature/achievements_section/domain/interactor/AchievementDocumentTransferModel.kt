package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument

/** Сущность, содержащая поля блока "Достижения" и ключ документа. */
data class AchievementDocumentTransferModel(
        /** Поля блока "Достижения". */
        val document: AchievementDocument,

        /** Ключ документа этого блока. */
        val key: String
)
