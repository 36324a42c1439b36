package ru.gardetra.sbis.certificate_copying.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Store копирования сертификата.
 */
internal interface CopyingStore : Store<CopyingIntent, CopyingState, CopyingLabel>
