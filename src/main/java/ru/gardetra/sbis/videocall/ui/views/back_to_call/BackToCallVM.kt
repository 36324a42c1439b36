package ru.gardetra.sbis.videocall.ui.views.back_to_call

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Модель содержащая фотографии собеседников и заголовок для банера
 * возврата в звонок
 */
@Parcelize
data class BackToCallVM(
    val photos: List<PhotoData>,
    val title: String
) : Parcelable {

    /**
     * Действие возврата в звонок
     */
    @IgnoredOnParcel
    var backInCallAction: (() -> Unit)? = null

    /**
     * Действие завершения звонка
     */
    @IgnoredOnParcel
    var finishCallAction: (() -> Unit)? = null
}
