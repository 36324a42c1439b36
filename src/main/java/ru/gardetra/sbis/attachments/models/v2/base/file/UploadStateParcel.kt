package ru.gardetra.sbis.attachments.models.v2.base.file

import android.os.Parcel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.Parceler
import ru.gardetra.sbis.attachments.models.property.UploadState

/**
 * Сохраняет в Parcel текущее значение потока состояния загрузки; при чтении создаёт новый поток с этим значением.
 */
object UploadStateParcel : Parceler<MutableStateFlow<UploadState>> {

    override fun create(parcel: Parcel): MutableStateFlow<UploadState> =
        MutableStateFlow(parcel.readParcelable(UploadState::class.java.classLoader)!!)

    override fun MutableStateFlow<UploadState>.write(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(value, flags)
    }
}
