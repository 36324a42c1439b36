/*
 * Pairs a DocInfoFilter with a DocInfoDto result, empty with NONE error by default.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultWithFilterOfDocInfoFilterDocInfoDto = ReadResultWithFilter<DocInfoFilter, DocInfoDto>
