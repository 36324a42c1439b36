/*
 * Plain enum of application kinds, with no values or behaviour attached to its constants.
 */
package ru.gardetra.sbis.application.generated

enum class ApplicationType {

    MATERIAL,

    PERSONAL_INFO,

    TAX,

    DOC,

    CERTIFICATE,

    DISMISSAL,
    
    FREE_FORM,

    STATIC_HEADER;
}
