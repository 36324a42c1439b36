package ru.gardetra.sbis.docflow.generated
