package ru.gardetra.sbis.communicator_support_consultation_list.feature

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * Контракт на список чатов с тех поддержкой
 * */
interface SupportConsultationListFeatureContract {
    /**
     * Фрагмент списка чатов с тех поддержкой
     * */
    val fragment: Fragment

    /**
     * Канал с информацией о выбранном чаты с теха поддержки
     * [SupportConsultationListFeatureContract]
     * */
    fun selectedConsultation(): Flow<UUID>
}
