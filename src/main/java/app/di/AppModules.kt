/*
 * Defines the Koin graph. There is one Room database, the five DAOs taken from it as singletons,
 * the two repositories, and the two view models, which are built by the viewModel definition and
 * kept for their owner.
 */
package app.di

import androidx.room.Room
import app.db.AppDatabase
import app.home.callbacks.HomeRepository
import app.home.callbacks.HomeViewModel
import app.ui.actions.TranslationViewModel
import app.translator.ui.TranslatorRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The app's Koin definitions, loaded by app.koin.KoinInitializer. */
object AppModules {
    @JvmField
    val modules = module {
        // This is the one database for the Koin container, opened under AppDatabase.NAME. Because
        // it is defined with single, it is built lazily on first use.
        single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, AppDatabase.NAME).build() }
        // Each DAO definition asks the container for the database above, so every DAO shares that
        // one database.
        single { get<AppDatabase>().langSDao() }
        single { get<AppDatabase>().languageCDao() }
        single { get<AppDatabase>().translationDao() }
        single { get<AppDatabase>().transVDao() }
        single { get<AppDatabase>().transMulDao() }
        single { TranslatorRepository() }
        // Koin resolves each get() by the type of the matching constructor parameter, so each type
        // needed must have exactly one definition in this module.
        single { HomeRepository(androidContext(), get(), get(), get(), get(), get(), get()) }
        viewModel { HomeViewModel(get()) }
        viewModel { TranslationViewModel(get()) }
    }
}
