package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.additional_states

import android.os.Parcelable

/**
 * Обобщенный интрефейс для описания состояний, которые должны восстанавливаться,
 * но не вписываются в общую логику DocumentState.
 *
 * Например, см. [Extensibility].
 */
interface AdditionalState : Parcelable
