package app.home.callbacks

import app.db.entities.FavouriteSummary

/**
 * Runs on the caller's context and returns the DAO result unchanged.
 */
internal suspend fun insertHistoryTask(vm: HomeViewModel, entry: FavouriteSummary) =
    vm.daos.history.insert(entry)
