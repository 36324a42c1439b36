package ru.gardetra.sbis.mobile.docflow.generated
