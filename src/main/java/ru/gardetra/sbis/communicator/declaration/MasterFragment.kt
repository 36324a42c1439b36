package ru.gardetra.sbis.communicator.declaration

/**
 * Признак фрагмента реестра (мастер-части) в хосте.
 */
interface MasterFragment
