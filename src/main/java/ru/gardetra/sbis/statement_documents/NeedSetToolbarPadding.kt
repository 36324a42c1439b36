package ru.gardetra.sbis.statement_documents

/** Маркерный интерфейс, проверяемый во View. */
interface NeedSetToolbarPadding
