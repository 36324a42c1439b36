package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Тип связи */
@Keep
enum class LinkType() {
    /**
     * Контрольная точка */
    MILESTONE,
    /**
     * Подзадача */
    SUBTASK,
    /**
     * Ссылка на документ */
    BASEDOC,
    /**
     * Ссылка на диалог */
    DIALOG;
}
