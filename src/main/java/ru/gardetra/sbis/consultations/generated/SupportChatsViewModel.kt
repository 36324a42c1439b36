package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Элемент списка чатов поддержки; его поля заполняет нативная часть.
 */
@Keep
class SupportChatsViewModel
