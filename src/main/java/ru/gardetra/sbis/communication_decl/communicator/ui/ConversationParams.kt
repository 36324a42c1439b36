package ru.gardetra.sbis.communication_decl.communicator.ui

import android.os.Parcelable

/**
 * Параметры открытия переписки.
 */
interface ConversationParams : Parcelable
