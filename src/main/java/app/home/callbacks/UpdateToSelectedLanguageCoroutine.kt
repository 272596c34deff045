/*
 * Inserts the selected language and writes a positive returned id back into the same LangSEntity
 * object.
 */
package app.home.callbacks

import app.entities.LangSEntity

class UpdateToSelectedLanguageCoroutine(
    private val viewModel: HomeViewModel,
    private val language: LangSEntity,
) {
    suspend fun invokeSuspend() {
        val id = viewModel.repository.selectedLanguageDao.insert(language)
        if (id > 0) {
            language.id = id
        }
    }
}
