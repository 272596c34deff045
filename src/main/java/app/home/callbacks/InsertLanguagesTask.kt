/*
 * Converts simplified languages into language entities and stores them through the repository's
 * language DAO, in one batch or as a single row.
 */
package app.home.callbacks

import app.db.entities.LanguageCEntity
import com.valretec.translator.dataclasses.SimplifiedLanguage

internal suspend fun insertLanguagesTask(vm: HomeViewModel, languageList: List<SimplifiedLanguage>) {
    // With two or more entries, for example three, one insertAll call stores three entities, and
    // country name and country code are left null.
    if (languageList.size > 1) {
        val existingEntities = ArrayList<LanguageCEntity>()
        languageList.forEach {
            existingEntities.add(LanguageCEntity(englishLangName = it.nameEN, localLangName = it.local, langCountry = null, countryCode = null, langBcp47Code = it.CC2, lanIso3Code = it.CC3))
        }
        vm.repository.multiDao.insertAll(existingEntities)
    } else if (languageList.isNotEmpty()) {
        val theLanguage = LanguageCEntity(
            englishLangName = languageList[0].nameEN,
            localLangName = languageList[0].local,
            langCountry = languageList[0].countryName2,
            countryCode = languageList[0].CC,
            langBcp47Code = languageList[0].CC2,
            lanIso3Code = languageList[0].CC3,
        )
        vm.repository.multiDao.insert(theLanguage)
    }
}
