package ru.gardetra.sbis.mvp.multiselection

/**
 * Менеджер результата множественного выбора [RESULT], передающий его между экранами одного компонента.
 */
interface MultiSelectionResultManager<RESULT>
