package ru.gardetra.sbis.staffdoc.generated
