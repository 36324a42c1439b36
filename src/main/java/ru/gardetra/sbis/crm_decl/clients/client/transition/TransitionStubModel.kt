package ru.gardetra.sbis.crm_decl.clients.client.transition

import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import kotlinx.parcelize.Parcelize

/**
 * Модель состояния заглушки
 *
 * @param toolbarTitle Заголовок тулбара
 * @param toolbarSubTitleRes Вспомогательный заголовок тулбара
 * @param stubMessageRes Основной текст заглушки
 * @param stubDetailsRes Дополнительный текст заглушки (под кнопкой)
 */
@Parcelize
data class TransitionStubModel(
    val toolbarTitle: String,
    @StringRes val toolbarSubTitleRes: Int,
    @StringRes val stubMessageRes: Int,
    @StringRes val stubDetailsRes: Int = ResourcesCompat.ID_NULL,
) : Parcelable
