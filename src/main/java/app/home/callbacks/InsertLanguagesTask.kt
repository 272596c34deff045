package app.home.callbacks

import app.db.entities.LanguageCEntity
import com.valretec.translator.dataclasses.SimplifiedLanguage

internal suspend fun insertLanguagesTask(vm: HomeViewModel, languageList: List<SimplifiedLanguage>) {
    // Several languages go in one insertAll with null countryName2 and CC; a single one keeps
    // both. An empty list inserts nothing.
    if (languageList.size > 1) {
        val existingEntities = ArrayList<LanguageCEntity>()
        languageList.forEach {
            existingEntities.add(LanguageCEntity(it.nameEN, it.local, null, null, it.CC2, it.CC3, 1))
        }
        vm.daos.languageC.insertAll(existingEntities)
    } else if (languageList.isNotEmpty()) {
        val theLanguage = LanguageCEntity(
            languageList[0].nameEN,
            languageList[0].local,
            languageList[0].countryName2,
            languageList[0].CC,
            languageList[0].CC2,
            languageList[0].CC3,
            1
        )
        vm.daos.languageC.insert(theLanguage)
    }
}
