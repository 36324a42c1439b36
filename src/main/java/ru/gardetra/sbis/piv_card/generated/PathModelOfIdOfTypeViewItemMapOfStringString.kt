/*
 * Internal alias for PathModel over a MapOfStringString dictionary and a nested type PathModel.
 */
package ru.gardetra.sbis.piv_card.generated

internal typealias PathModelOfIdOfTypeViewItemMapOfStringString = PathModel<PathModel.Dictionary<MapOfStringString>, PathModel<SyntheticId<Type>, ViewItem.Type>>
