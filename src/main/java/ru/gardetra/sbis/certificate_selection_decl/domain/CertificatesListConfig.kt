package ru.gardetra.sbis.certificate_selection_decl.domain

import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.certificate_selection_decl.R

/**
 * Класс-конфигуратор представления списка сертификатов.
 *
 * @property title идентификатор ресурса текстового заголовка.
 * @property headers параметры секционных заголовков списка.
 * Подробнее - в описании класса [CertificatesListConfig.Headers].
 * @property hasUnsupported признак необходимости отображения недоступных на устройстве сертификатов.
 * @property hasMarker признак необходимости отображения маркера ЭП для сертификатов [ru.gardetra.sbis.cryptography.generated.Certificate]
 * и сертификатов, которые еще не переданы из приложения.
 * @property hasRemoveOption признак необходимости отображения кнопки очистки выбора.
 */
@Parcelize
class CertificatesListConfig(
    @StringRes val title: Int? = null,
    val headers: Headers? = null,
    val hasUnsupported: Boolean = true,
    val hasMarker: Boolean = true,
    val hasRemoveOption: Boolean = true
) : Parcelable {

    /**
     * Класс-конфигуратор секционных заголовков списка сертификатов.
     *
     * @property available идентификатор ресурса текстового заголовка секции доступных сертификатов.
     * @property unavailable параметры заголовков секции недоступных на устройстве сертификатов.
     * Подробнее- в описании класса [Headers.UnavailableCertificates] .
     */
    @Parcelize
    class Headers(
        @StringRes val available: Int? = null,
        val unavailable: UnavailableCertificates? = null
    ) : Parcelable {

        /**
         * Класс-конфигуратор секции недоступных на устройстве сертификатов.
         *
         * @property singleSectionOne идентификатор ресурса заголовка секции системных сертификатов (при наличии всего одной секции недоступных сертификатов), когда в ней только один сертификат.
         * @property singleSectionMany идентификатор ресурса заголовка секции системных сертификатов (при наличии всего одной секции недоступных сертификатов), когда в ней несколько сертификатов.
         * @property nonSingleSectionOne идентификатор ресурса заголовка секции системных сертификатов (при наличии 2-х секций недоступных сертификатов), когда в ней только один сертификат.
         * @property nonSingleSectionMany идентификатор ресурса заголовка секции системных сертификатов (при наличии 2-х секций недоступных сертификатов), когда в ней несколько сертификатов.
         */
        @Parcelize
        class UnavailableCertificates(
            @StringRes val singleSectionOne: Int = R.string.certselect_unavailable_header_single_section_one,
            @PluralsRes val singleSectionMany: Int = R.plurals.certselect_unavailable_header_single_section_many,
            @StringRes val nonSingleSectionOne: Int = R.string.certselect_unavailable_header_non_single_section_one,
            @PluralsRes val nonSingleSectionMany: Int = R.plurals.certselect_unavailable_header_non_single_section_many
        ) : Parcelable
    }
}
