package ru.gardetra.sbis.wtm_doc.generated

/** Флаги, влияющие на синхронизацию документа */
typealias TimeOffSyncFlags = Long
