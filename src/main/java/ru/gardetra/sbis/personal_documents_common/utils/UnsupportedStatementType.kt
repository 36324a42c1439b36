package ru.gardetra.sbis.personal_documents_common.utils

import java.util.UUID

/** Неподдерживаемый тип заявления */
class UnsupportedStatementType(val statementUuid: UUID) : Exception()
