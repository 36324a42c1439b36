package ru.gardetra.sbis.certificate_copying_decl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Носитель сертификата.
 */
@Parcelize
sealed class Method : Parcelable {

    /**
     * Камера. Для импорта - чтение QR-кода, для экспорта - создание QR-кода.
     */
    @Parcelize
    object Camera : Method()

    /**
     * Локальное хранилище - файлы.
     *
     * @property fileTypes допустимые расширения файлов
     */
    @Parcelize
    class LocalStorage(val fileTypes: Set<FileType>) : Method()

}
