/*
 * Plain enum of document kinds, used as the keys of DocModel.docTypes.
 */
package ru.gardetra.sbis.application.generated

enum class DocDeliveryEnum {

    COPY_DISMISSAL,

    COPY_TRANSFER,

    COPY_EMPLOYMENT_BOOK,

    COPY_PERSON_CARD,

    EXTRACT_ORDER,

    EXTRACT_EMPLOYMENT_BOOK,

    EXTRACT_ACT,

    OTHER;
}
