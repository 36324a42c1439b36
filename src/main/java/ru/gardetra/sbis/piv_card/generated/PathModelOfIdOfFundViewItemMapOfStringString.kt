/*
 * Internal alias for PathModel over a MapOfStringString dictionary and a nested fund PathModel.
 */
package ru.gardetra.sbis.piv_card.generated

internal typealias PathModelOfIdOfFundViewItemMapOfStringString = PathModel<PathModel.Dictionary<MapOfStringString>, PathModel<SyntheticId<Fund>, ViewItem.Fund>>
