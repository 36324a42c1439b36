package ru.gardetra.sbis.statement_documents.domain.entity

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/** Разрешения для работы с документом заявления. */
@ExcludeFromCoverageGenerated
data class Permissions(
        /** Можно ли добавлять пользовательские вложения. */
        val canAddAttachments: Boolean,
        /** Возможность редактирования документа. */
        val canEdit: Boolean,
        /** Возможность удаления документа. */
        val canDelete: Boolean
)
