package ru.gardetra.sbis.consultations.generated

/**
 * @generated
 */
typealias ItemWithIndexOfConsultationListElementModel = ru.gardetra.sbis.service.generated.ItemWithIndex<ConsultationListElementModel>
