/*
 * Inserts one multi-translation history entry through the repository's history DAO.
 */
package app.home.callbacks

import com.valretec.translator.persistance.db.entity.TransMulEntity

internal suspend fun insertHistoryTask(vm: HomeViewModel, entry: TransMulEntity) =
    vm.repository.multiHistoryDao.insert(entry)
