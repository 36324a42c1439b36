package ru.gardetra.sbis.abonents.generated

/**
 * @generated
 */
typealias PathModelOfIdOfAbonentViewModelMapOfStringString = ru.gardetra.sbis.service.generated.PathModel<IdOfAbonentViewModel, HashMap<String, String>>
