package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 *
 * Приложения, к которым привязаны базы знаний
 */
@Keep
enum class KnowledgeBaseApplication {
    /**
     * Passed to getKnowledgeBaseMode and refreshKnowledgeBaseMode to select an application.
     */
    COMPANY_WIKI,
    MY_INSTRUCTIONS
}
