package ru.gardetra.sbis.certificate_selection_decl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.mobile.docflow.generated.CertInfo

/**
 * Класс инкапсуляции списков сертификатов по видам доступности для пользователя:
 * доступных ([available]), недоступных на устройстве ([unavailable]) и не подходящих
 * по установленным критериям ([unacceptable]).
 *
 * @property available сертификаты, доступные для использования на устройстве.
 * @property unavailable сертификаты, недоступные для использования на устройстве.
 * @property unacceptable сертификаты, которые не подходят по установленным критериям и поэтому недоступны для использования.
 */
@Parcelize
class CertificatesByAvailability(
    val available: Set<Certificate> = emptySet(),
    val unavailable: Set<CertInfo> = emptySet(),
    val unacceptable: Set<CertInfo> = emptySet()
) : Parcelable {

    /**
     * Признак того, что хотя бы один из составных списков не пуст.
     * @return true, если в каком-либо из исходных списков сертификатов есть хотя бы один объект,
     * иначе - false.
     */
    fun isNotEmpty() = available.isNotEmpty() || unavailable.isNotEmpty() || unacceptable.isNotEmpty()
}
