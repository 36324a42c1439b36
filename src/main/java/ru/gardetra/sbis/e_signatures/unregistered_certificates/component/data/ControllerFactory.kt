package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data

import android.os.Parcelable

/**
 * Фабрика для создания объектов внутренней бизнес логики.
 * Аннотация [Parcelable] позволяет сохранять бизнесс логику при пересоздании активити androidx
 *
 * @param T тип внутреннего объекта бизнес логики
 * @see UnregisteredCertificatesApi
 */
interface ControllerFactory<T> : Parcelable {
    /**
     * Создает объект внутренней бизнес логики
     *
     * @return внутренний объект бизнес логики
     */
    fun createController(): T
}
